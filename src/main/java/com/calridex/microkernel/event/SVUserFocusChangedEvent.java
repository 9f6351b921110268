/*
 * Event carrying a user id whose follow state changed and an int for the page it came from.
 */
package com.calridex.microkernel.event;

/**
 * 短视频 用户关注状态变化事件
 */
public class SVUserFocusChangedEvent {

    public String userId;
    public int fromPage;

    public SVUserFocusChangedEvent(String userId, int fromPage) {
        this.userId = userId;
        this.fromPage = fromPage;
    }
}
