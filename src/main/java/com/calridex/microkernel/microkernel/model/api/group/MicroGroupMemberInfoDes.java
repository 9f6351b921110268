package com.calridex.microkernel.microkernel.model.api.group;

/**
 * 群成员详细信息，字段与设置群成员信息（set_member_info）的一致
 */
public class MicroGroupMemberInfoDes {
    public String groupNickname;
    public String region;
    public String phone;
    public String WeChat;
    public String Alipay;
}
