/*
 * Plain holder with no Room annotations: id, account, portrait, nickname, region, phone and two
 * spelling strings, held by FriendShipInfo as its user. When Room fills it, each field takes the
 * result column of the same name, while table user names these columns differently (portrait_uri,
 * name, phone_number, st_account, name_spelling, order_spelling). A query therefore has to alias
 * them to these field names.
 */
package com.calridex.microkernel.db.model;


/**
 * The user side of a friendship query (columns of table user).
 */
public class FriendDetailInfo {
    private String id;

    private String stAccount;

    private String portraitUri;

    private String nickname;

    private String region;

    private String phone;

    /**
     * nameSpelling and orderSpelling are two separate strings, mirroring the separate
     * name_spelling and order_spelling columns of UserInfo.
     */
    private String nameSpelling;

    private String orderSpelling;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStAccount() {
        return stAccount;
    }

    public void setStAccount(String stAccount) {
        this.stAccount = stAccount;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public String getOrderSpelling() {
        return orderSpelling;
    }

    public void setOrderSpelling(String orderSpelling) {
        this.orderSpelling = orderSpelling;
    }

}
