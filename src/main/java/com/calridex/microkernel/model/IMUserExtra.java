/*
 * Holds a user's live flag, online status code and its text description.
 */
package com.calridex.microkernel.model;

public class IMUserExtra {
    public boolean isLive;
    public int onlineStatus;
    public String onlineStatusDesc;
}
