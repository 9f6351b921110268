package com.calridex.microkernel.microkernel.model.api.live;

import java.io.File;

/**
 * One line of the live-room chat list. msgType: 1 text, 2 gift, 3 manager notice, 4 welcome;
 * userType: 1 viewer, 2 admin, 3 streamer.
 */
public class ChatItem {

    public int msgType = 1;
    public int userType = 1;
    public String name;
    public String content;
    public String giftName;
    public File giftImage;

    public ChatItem() {
    }

    /** A line sent by a user: the streamer outranks an admin. */
    public static ChatItem build(String name, String content, boolean isOwner, boolean isAdmin) {
        ChatItem item = new ChatItem();
        item.name = name;
        item.content = content;
        item.userType = isOwner ? 3 : (isAdmin ? 2 : 1);
        return item;
    }

    /** A notice of the room's management (shown as plain text). */
    public static ChatItem buildManagerMsg(String content) {
        ChatItem item = new ChatItem();
        item.msgType = 3;
        item.content = content;
        return item;
    }
}
