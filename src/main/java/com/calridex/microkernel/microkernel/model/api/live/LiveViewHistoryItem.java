/*
 * Plain record of one watched user in the view history, with profile fields, the addTime string,
 * and the isLive and isAttention flags.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class LiveViewHistoryItem {
    public String userName;
    public String uid;
    public String avatar;
    public String realName;
    public String nickName;
    public String sex;
    public String id;
    public String addTime;
    public String liveSn;
    public String signature;
    public boolean isLive;
    public boolean isAttention;


}
