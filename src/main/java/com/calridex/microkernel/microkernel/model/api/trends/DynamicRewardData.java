/*
 * Records one reward on a trends item. Under Gson, the JSON keys dataID and giftID fill dataId and
 * giftId, while coinID uses the field name as its key.
 */
package com.calridex.microkernel.microkernel.model.api.trends;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class DynamicRewardData {
    public int dynamicType;
    @SerializedName("dataID")
    public String dataId;
    @SerializedName("giftID")
    public String giftId;
    public int coinID;
    public BigDecimal coinPrice;
    public String giftName;
    public Date rewardTimeDesc;
    public DynamicRewardFromUser fromUser;
    public String maxIcon;
    public String miniIcon;
    public String id;
    public Date rewardTime;
    public Date createTime;
}
