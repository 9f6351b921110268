/*
 * Holds an invited user's name, portrait, and join time as both number and text.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class InviteUserInfo {

    public String nickName;
    public String portraitUri;
    public long joinTime;
    public String joinTimeAt;
}
