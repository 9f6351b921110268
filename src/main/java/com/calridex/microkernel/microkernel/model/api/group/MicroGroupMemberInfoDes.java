package com.calridex.microkernel.microkernel.model.api.group;

/**
 * The answer of chat/group/get_member_info: what a member shows about itself in one group.
 */
public class MicroGroupMemberInfoDes {
    private String groupNickname;
    private String region;
    private String phone;
    private String memberDesc;

    public String getGroupNickname() {
        return groupNickname;
    }

    public String getRegion() {
        return region;
    }

    public String getPhone() {
        return phone;
    }

    public String getMemberDesc() {
        return memberDesc;
    }
}
