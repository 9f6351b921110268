/*
 * Stand-in for io.rong.imkit.manager.SendImageManager of the RongCloud IMKit (not served): sends
 * pictures to a conversation, one image message each (the SDK uploads the files first).
 */
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

public class SendImageManager {

    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    private SendImageManager() {
    }

    public void sendImages(Conversation.ConversationType conversationType, String targetId, List<Uri> imageList,
                           boolean isFull, boolean isDestruct, long destructTime) {
        // Every picture is sent at once with no callback, whereas IMKit's own manager queues them
        // and starts each one only after the previous one finishes.
        for (Uri uri : imageList) {
            ImageMessage content = ImageMessage.obtain(uri, uri, isFull);
            if (isDestruct) {
                content.setDestructTime(destructTime);
            }
            RongIM.getInstance().sendMediaMessage(Message.obtain(targetId, conversationType, content), null, null,
                    (IRongCallback.ISendMediaMessageCallback) null);
        }
    }

    public void sendImages(Conversation.ConversationType conversationType, String targetId, List<Uri> imageList, boolean isFull) {
        sendImages(conversationType, targetId, imageList, isFull, false, 0);
    }
}
