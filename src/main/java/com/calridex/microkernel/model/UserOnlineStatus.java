/*
 * Holds a user's id, live flag and last-online description.
 */
package com.calridex.microkernel.model;

public class UserOnlineStatus {
    //用户ID
    public String userId;
    //是否是接通或者挂断第一次通话
    public boolean isLive;

    //上次在线时间
    public String onlineDesc;
}
