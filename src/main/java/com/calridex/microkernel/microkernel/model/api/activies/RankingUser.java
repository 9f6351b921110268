/*
 * Holds one user's entry on a ranking, with flags, level and VIP values; BigDecimal keeps points
 * and the sort score exact.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.math.BigDecimal;

public class RankingUser {
    public String bookingTime;          //	预订时间
    public boolean isHot;               //	是否热门名字
    public boolean isNew;               //	是否新人机会
    public boolean isPretty;
    public String nickName;
    public String portraitUri;
    public BigDecimal points;          //	乐享币
    public int rank;                    //	第几名
    public int level;                   //	用户等级
    public String rankingDate;          //	排名日期	string
    /**
     * userID is an int here, while VipState keeps it as a string.
     */
    public int userID;
    public String chatID;
    public int vipStatus;
    public int vipLevel;

    public BigDecimal exper;          //	用来排序的分数

}
