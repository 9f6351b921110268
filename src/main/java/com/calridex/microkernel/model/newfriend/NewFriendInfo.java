/*
 * Public fields filled directly, with no accessors. nickName is kept as its own field next to the
 * user object.
 */
package com.calridex.microkernel.model.newfriend;

import com.calridex.microkernel.model.UserSimpleInfo;

/**
 * 新朋友（好友申请列表的一项）：申请的另一方、昵称、附言与状态（{@link com.calridex.microkernel.db.model.FriendStatus} 的值）
 */
public class NewFriendInfo {
    public UserSimpleInfo user;
    public String nickName;
    public String msg;
    public int status;
}
