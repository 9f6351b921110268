package com.calridex.microkernel.model;

/**
 * 加人入群的结果：每个被加的用户一项（建群、邀请入群的返回）
 */
public class AddMemberResult {
    //用户id
    public String id;
    //加入状态
    public int status;
}
