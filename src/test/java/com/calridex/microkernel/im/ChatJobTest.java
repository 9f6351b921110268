/*
 * Tests the chat screens end to end. User "2" is added to the IM backend and messages are sent as
 * that user to user "1". Each test then logs in through the UI, waits for the chat tab's
 * RecyclerView to fill, and taps a row. Robolectric does not launch an activity that a tap starts,
 * so each test builds ConversationActivity itself from the intent TestBackend.nextStarted()
 * returns. waitUntil polls each condition, because lists and messages load asynchronously.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import standin.backend.StartRoutes;

/** Another user's private messages show in the chat tab with the last message and unread count; the multi-select delete removes messages; burn after reading. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * Gives the tests the IM backend and lets them send or connect as any user id.
     */
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void privateChatReachesTheOtherUserAndDeletes() {
        // The sender must exist on the backend; its second argument feeds the nickname "用户100002"
        // that the rows show.
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        // Two messages are sent, so the unread badge should read 2 and the row's content should be
        // the later text.
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", TextMessage.obtain("hello bob"));
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", TextMessage.obtain("are you there"));

        // the chat tab's conversation list shows the row with the last message and the unread count; a tap opens the chat
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        // Rows can appear before their content binds, so the wait also requires row 0 to show the
        // last message.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && "are you there".contentEquals(
                ((TextView) ScreenSupport.rowAt(rows, 0).findViewById(R.id.rc_conversation_content)).getText()));
        View row = ScreenSupport.rowAt(rows, 0);
        assertEquals("2", ((TextView) row.findViewById(R.id.rc_unread_message)).getText().toString());
        ScreenSupport.tap(row);
        // The launch intent recorded by the tap is turned into a live activity here.
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup();
        ConversationFragmentEx fragment = ImTestSupport.fragment(chat);
        // The chat opened from the row must target the sender, "2".
        assertEquals("2", fragment.getTargetId());
        waitUntil(() -> fragment.getMessages().size() == 2);
        // Selects the first of the two messages; the first more-click action then deletes the
        // selection.
        fragment.startMultiSelect(fragment.getMessages().get(0));
        fragment.getMoreClickActions().get(0).onClick(fragment);
        // Reads the stored messages back from the IM client rather than the fragment, so the check
        // covers the deletion itself. The limit of 10 is above the 2 messages sent.
        waitUntil(() -> ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                .getLatestMessages(Conversation.ConversationType.PRIVATE, "2", 10, cb)).size() == 1);
        // Checks that the action used for the delete is the project's MicroDeleteClickActions.
        assertTrue(fragment.getMoreClickActions().get(0) instanceof MicroDeleteClickActions);
    }

    /** A conversation row shows the nickname that the backend holds for its user, not the IM id. */
    @Test
    public void theChatListShowsTheSendersNickname() {
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", TextMessage.obtain("在吗"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && ScreenSupport.texts(ScreenSupport.rowAt(rows, 0)).contains("用户100002"));
    }

    /** A group conversation's row, and the title bar of the chat a tap on it opens, show the name the backend holds for the group, not its id; the bar's back closes the chat. */
    @Test
    public void aGroupConversationShowsTheGroupsName() {
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        // Group membership lives in the backend state "groupMembers", created on first use. Group
        // 9001 holds users 1 and 2, so a message from 2 reaches 1.
        Map<String, Set<String>> groups = im.backend().state("groupMembers", ConcurrentHashMap::new);
        groups.put("9001", ConcurrentHashMap.newKeySet());
        groups.get("9001").addAll(List.of("1", "2"));
        im.sendAs("2", Conversation.ConversationType.GROUP, "9001", TextMessage.obtain("大家好"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && ScreenSupport.texts(ScreenSupport.rowAt(rows, 0)).contains("微核交流群"));
        ScreenSupport.tap(ScreenSupport.rowAt(rows, 0));
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup();
        // The toolbar of the opened chat must carry the group's name, just as the list row does.
        assertNotNull(ScreenSupport.withText(chat.get().findViewById(R.id.toolbar), "微核交流群"));
        ScreenSupport.tap(chat.get(), R.id.im_toolbar_back);
        assertTrue(chat.get().isFinishing());
    }

    @Test
    public void aBurnAfterReadingMessageIsDeletedItsBurnTimeAfterTheReceiverReadsIt() {
        // Sender side: user 1 writes the burn-after-reading message to user 2, using the extension
        // bar's "+" panel.
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", TextMessage.obtain("在吗"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ScreenSupport.tap(ScreenSupport.rowAt(rows, 0));
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup();
        View bar = chat.get().findViewById(R.id.rc_extension);
        ScreenSupport.tapText(bar, "+");
        ScreenSupport.tapText(bar, "阅后即焚");
        ((EditText) ((ViewGroup) ScreenSupport.withText(bar, "发送").getParent()).getChildAt(0)).setText("看完就删");
        ScreenSupport.tapText(bar, "发送");
        ConversationFragmentEx sent = ImTestSupport.fragment(chat);
        // Waits for the message to reach SENT before switching to the receiver, so it is on the
        // backend first.
        waitUntil(() -> sent.getMessages().stream().anyMatch(m -> m.getSentStatus() == Message.SentStatus.SENT
                && m.getContent() instanceof TextMessage && "看完就删".equals(((TextMessage) m.getContent()).getContent())));

        // the receiver reads it in the chat: it shows as burn-after-reading and is gone its 10 seconds later
        IMManager.getInstance().logout();
        im.connectAs("2");
        ConversationFragmentEx read = ImTestSupport.fragment(ImTestSupport.openChat("1", "测试用户"));
        waitUntil(() -> burning(read) != null);
        // The message carries a destruct time of 10 seconds.
        assertEquals(10, burning(read).getContent().getDestructTime());
        // Virtual time on the main looper: after 9 seconds the message is still present; after 11
        // in total it is deleted, and waitUntil allows for that deletion to land asynchronously.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNotNull(burning(read));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> burning(read) == null);
        // Only the earlier "在吗" from user 2 remains in the receiver's chat.
        assertEquals(1, read.getMessages().size());
    }

    /**
     * Returns the first message whose text is the burn message and that is flagged destruct, or
     * null when there is none; the test reads null as deleted.
     */
    private static UIMessage burning(ConversationFragmentEx chat) {
        for (UIMessage m : chat.getMessages()) {
            if (m.getContent() instanceof TextMessage && "看完就删".equals(((TextMessage) m.getContent()).getContent())
                    && m.getContent().isDestruct()) {
                return m;
            }
        }
        return null;
    }
}
