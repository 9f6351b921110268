/*
 * Holds a user's level, VIP values and experience progress; the gap and current experience are
 * doubles, while the next-level target is an int.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class UserExpLevel {

    public int vipLevel;
    public int vipStatus;
    public double nextLevelGap;

    public int nextLevelRatio; // 下一个升级，升级百分比。
    public int nextLevelExper;
    public double currExper;    // 经验值
    public int userLevel;       //	用户等级
    public String nickName;     //	用户昵称
    public int userId;          //	用户ID	number（integer）
    public String vipExpireTime; // string	vip过期时间
    public String upSpeed;

}
