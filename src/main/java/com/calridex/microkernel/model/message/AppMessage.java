/*
 * Message row whose fields map to Room columns by name. Its body is a JSON string that is parsed
 * lazily into a typed content object, with the class chosen from classify.
 */
package com.calridex.microkernel.model.message;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.google.gson.Gson;

public class AppMessage {
    /**
     * 唯一id
     */
    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "classify")
    private int classify;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "desc")
    private String desc;

    @ColumnInfo(name = "from_user_id")
    private String fromUserId;

    @ColumnInfo(name = "icon_url")
    private String iconUrl;

    @ColumnInfo(name = "body")
    private String body;

    @ColumnInfo(name = "send_time")
    private String sendTime;

    /**
     * Room does not map this field to a column; it caches the object that getMessageContent
     * parses.
     */
    @Ignore
    private BaseAppMessageContent messageContent;

    public String getBody() {
        return body;
    }

    public int getClassify() {
        return classify;
    }

    public String getDesc() {
        return desc;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * On the first call, parses body with Gson. Classify 1 gives InteractiveMessage, 6 gives
     * GreetMessage, and any other value, including out-of-range ones, gives SpecialMessage. It
     * then copies this row's id and classify into the result and caches it. Later setBody or
     * setClassify calls do not clear the cache, so the object parsed first keeps being returned.
     */
    public BaseAppMessageContent getMessageContent() {
        if (messageContent == null) {
            switch (Classify.getClassify(classify)) {
                case INAV_MESSAGE:
                    messageContent = new Gson().fromJson(body, InteractiveMessage.class);
                    break;
                case GREET_MESSAGE:
                    messageContent = new Gson().fromJson(body, GreetMessage.class);
                    break;
                default:
                    messageContent = new Gson().fromJson(body, SpecialMessage.class);
                    break;
            }
            messageContent.setId(id);
            messageContent.setClassify(classify);
        }
        return messageContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each constant's value equals its declaration position, 0 through 8.
     */
    public enum Classify {
        EMPTY_MESSAGE(0),
        INAV_MESSAGE(1),
        FANS_MESSAGE(2),
        SYS_MESSAGE(3),
        SERVE_MESSAGE(4),
        WALLET_MESSAGE(5),
        GREET_MESSAGE(6),
        CHARGE_MESSAGE(7),
        SCAN_PAY_MESSAGE(8);

        int value;

        Classify(int value) {
            this.value = value;
        }

        /**
         * Looks up by position in values(), not by the value field, so it matches only while the
         * constants stay declared in value order. For example, 6 gives values()[6], which is
         * GREET_MESSAGE, while 9 or -1 gives EMPTY_MESSAGE. Reordering or inserting constants
         * would change which message class AppMessage parses.
         */
        public static Classify getClassify(int classify) {
            if (classify >= 0 && classify < values().length) {
                return values()[classify];
            }
            return EMPTY_MESSAGE;
        }

        public int getValue() {
            return value;
        }
    }
}
