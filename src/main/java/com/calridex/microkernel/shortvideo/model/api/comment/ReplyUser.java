/*
 * Id and nickname of the user a comment replies to; SVComment treats userId 0 as no reply target.
 */
package com.calridex.microkernel.shortvideo.model.api.comment;

public class ReplyUser {
    public int userId;
    public String nickName;
}
