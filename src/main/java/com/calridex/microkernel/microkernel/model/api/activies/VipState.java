/*
 * Holds a user's VIP state; userID and chatID are strings here, and the expiry time is text.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class VipState {

    public String portraitUri;
    public String nickName;
    public String userID;
    public String chatID;
    public int vipStatus; //	vip状态（0:普通用户,1:vip过期用户,2:vip用户)	number（integer）
    public int vipLevel;
    public String vipExpireTime;
}
