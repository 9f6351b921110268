/*
 * Describes the user who sent an invite by nickname, portrait, gender, ids and real name.
 */
package com.calridex.microkernel.model;

public class UserInviter {
    public String nickname;
    public String portraitUri;
    public String gender;
    //邀请者的userId
    public String userId;
    //邀请者的ChatId
    public String chatId;
    //邀请者的姓名
    public String realName;
}
