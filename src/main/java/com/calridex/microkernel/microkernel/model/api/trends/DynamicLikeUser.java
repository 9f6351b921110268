/*
 * Records one like on a trends item. Under Gson, the JSON key likeID fills likeId, and the other
 * fields match their own names.
 */
package com.calridex.microkernel.microkernel.model.api.trends;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DynamicLikeUser {
    public String userId;
    public String nickName;
    public String portraitUri;
    @SerializedName("likeID")
    public String likeId;
    public long createTime;
    public String dataId;
    public Date createTimeAt;
}
