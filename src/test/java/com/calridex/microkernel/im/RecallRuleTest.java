/*
 * Checks IMManager.canShowRecall against the recall rule: only a sent message of one's own, no
 * more than two minutes old, may be recalled.
 */
package com.calridex.microkernel.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The recall rule the sticker and DT image providers offer recall by: own sent messages, within two minutes. */
@RunWith(RobolectricTestRunner.class)
public class RecallRuleTest {

    /**
     * Builds a SENT text message whose sent time lies age milliseconds before now, in the given
     * direction.
     */
    private static UIMessage message(Message.MessageDirection direction, long age) {
        Message message = Message.obtain("bob", Conversation.ConversationType.PRIVATE, TextMessage.obtain("x"));
        message.setMessageDirection(direction);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(System.currentTimeMillis() - age);
        return UIMessage.obtain(message);
    }

    @Test
    public void onlyOwnRecentMessagesCanBeRecalled() {
        // One minute old and sent is recallable. Three minutes old is past the limit. A received
        // message is refused even at age 0.
        assertTrue(IMManager.canShowRecall(message(Message.MessageDirection.SEND, 60_000)));
        assertFalse(IMManager.canShowRecall(message(Message.MessageDirection.SEND, 3 * 60_000)));
        assertFalse(IMManager.canShowRecall(message(Message.MessageDirection.RECEIVE, 0)));
    }
}
