/*
 * Content parsed from an AppMessage body when classify is 1. It records one user action on a post,
 * with the sender, the receiver and a preview. The type, data and action codes are plain ints
 * filled by Gson. The constants name the expected values, but nothing in the class checks a field
 * against them, and a missing key leaves an int at 0, which matches none of the constants.
 */
package com.calridex.microkernel.model.message;

public class InteractiveMessage extends BaseAppMessageContent {
    /**
     * 动态类型
     */
    public static final int DYNAMIC_MOMENT = 1;
    /**
     * Codes for dynamicType.
     */
    public static final int DYNAMIC_SHORT_VIDEO = 2;

    /**
     * 封面数据类型: 用以区分预览封面是图片还是视频
     */
    public static final int DATA_IMAGE = 1;
    /**
     * Codes for dataType. They reuse the numbers 1 and 2 from the dynamic-type codes, so a value
     * only has meaning together with the field it was read from.
     */
    public static final int DATA_VIDEO = 2;

    /**
     * 行为类型: 点赞 打赏 评论 回复评论
     */
    public static final int ACTION_LIKE = 1;
    /**
     * Codes for actionType, running from 1 to 4.
     */
    public static final int ACTION_REWARD = 2;
    public static final int ACTION_COMMENT = 3;
    public static final int ACTION_REPLY_COMMENT = 4;

    /**
     * 数据id
     */
    private String dataId;

    /**
     * 各行为id: 动态、评论、回复id
     */
    private String actionDataId;

    /**
     * 动态类型
     */
    private int dynamicType;

    /**
     * 数据类型和预览封面
     */
    private int dataType;
    /**
     * Public, unlike the other fields, so it can be read or written directly as well as through
     * its getter and setter. Gson fills it in the same way as the rest.
     */
    public String previewUrl;


    /**
     * 行为类型:   点赞、打赏、评论、回复评论
     */
    private int actionType;


    /**
     * 行为内容
     */
    private String actionContent;

    /**
     * 行为标题
     */
    private String actionTitle;

    /**
     * 行为时间
     */
    private long actionTime;


    /**
     * 发送人id
     */
    private String fromUserId;

    /**
     * 接收人id
     */
    private String toUserId;


    /**
     * 发送人昵称
     */
    private String fromNickName;

    /**
     * 发送人头像
     */
    private String fromPortraitUri;

    private String iconUrl;

    /**
     * Gson uses this no-arg constructor when parsing the body.
     */
    public InteractiveMessage() {

    }

    public String getActionContent() {
        return actionContent;
    }

    public String getActionDataId() {
        return actionDataId;
    }

    public long getActionTime() {
        return actionTime;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public int getActionType() {
        return actionType;
    }

    public String getDataId() {
        return dataId;
    }

    public int getDataType() {
        return dataType;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFromPortraitUri() {
        return fromPortraitUri;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setActionDataId(String actionDataId) {
        this.actionDataId = actionDataId;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromPortraitUri(String fromPortraitUri) {
        this.fromPortraitUri = fromPortraitUri;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
