package com.calridex.microkernel.model.nearly;

import java.io.Serializable;

/**
 * A user in the nearby / same-city lists; gender is the shown text (男/女), distanceDesc is
 * worked out by the server.
 */
public class NearlyUser implements Serializable {
    public String userId;
    public long chatId;
    public String nickName;
    public String portraitUri;
    public String city;
    public String gender;
    public String distanceDesc;
    public boolean isFriend;
    public int vipStatus;
    public boolean isPrettyChatID;
}
