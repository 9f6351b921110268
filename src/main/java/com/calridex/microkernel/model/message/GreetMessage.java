/*
 * Content parsed from an AppMessage body when classify is 6. Gson fills the fields from matching
 * JSON keys, and the setters exist for code that builds or edits an instance directly. Keys
 * missing from the JSON leave their fields at the Java defaults, apart from isFriend, which has an
 * explicit initializer.
 */
package com.calridex.microkernel.model.message;

public class GreetMessage extends BaseAppMessageContent {

    /**
     * Because the class has a no-arg constructor, Gson creates instances through it, so this
     * initializer runs and the value stays false when the JSON has no isFriend key.
     */
    private boolean isFriend = false;

    /**
     * 发送用户id
     */
    private String userId;

    /**
     * 发送用户姓名
     */
    private String nickName;

    /**
     * 发送用户头像
     */
    private String portraitUri;

    /**
     * 发送用户性别
     */
    private String gender;

    /**
     * 发送时间
     */
    private String sendTime;

    /**
     * 发送时间时间戳
     */
    private long sendTimeStamp;

    /**
     * 消息内容
     */
    private String msgContent;

    /**
     * 所在群id. 分为单聊和群聊
     */
    private String chatId;

    /**
     * 打招呼来源类型
     */
    private int fromSource;

    /**
     * 打招呼来源说明
     */
    private String fromSourceDesc;


    /**
     * Gson uses this no-arg constructor, which keeps the field initializers in effect during
     * parsing.
     */
    public GreetMessage() {

    }


    public String getChatId() {
        return chatId;
    }

    public int getFromSource() {
        return fromSource;
    }

    public String getFromSourceDesc() {
        return fromSourceDesc;
    }

    public String getGender() {
        return gender;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getSendTime() {
        return sendTime;
    }

    /**
     * Kept separately from the sendTime string; nothing here converts between the two or keeps
     * them in step.
     */
    public long getSendTimeStamp() {
        return sendTimeStamp;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True only when the parsed JSON or setFriend sets it.
     */
    public boolean isFriend() {
        return isFriend;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void setFromSourceDesc(String fromSourceDesc) {
        this.fromSourceDesc = fromSourceDesc;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendTimeStamp(long sendTimeStamp) {
        this.sendTimeStamp = sendTimeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
