/*
 * Holds the profile stored as fromUser in a DynamicData item, as plain public fields. It is
 * Serializable so that a serialized DynamicData can include it.
 */
package com.calridex.microkernel.microkernel.model.api.trends;

import java.io.Serializable;

public class DynamicFromUser implements Serializable {
    public String chatId;
    public boolean isPrettyChatID;
    public String userId;
    public String nickName;
    public String portraitUri;
    public String gender;
    public String age;
    public String city;
    public String province;
    public int vipStatus;
    public int vipLevel;
    public int userLevel;
    public boolean isFriend;
    public boolean isFocus;
    public boolean isOneself;
    public boolean isLive;
}
