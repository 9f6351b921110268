/*
 * Robolectric tests that drive the chat screen to check that a sticker from alice appears in both
 * her chat and bob's, that bob can collect it from its long-press menu, and that alice can recall
 * it. Each test connects as one user, opens a chat, sends through the ImTestSupport rule, and then
 * reconnects as the other user to check what the backend delivered. The helpers work on the live
 * view tree. stickers() forces a layout and gathers every DTStoreMessageView. findList() locates
 * the menu's ListView inside the latest dialog, and collectFromMenu() combines the two to tap the
 * first menu entry.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.view.ViewGroup;

import com.calridex.microkernel.im.message.DTStickerMessage;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;
import com.calridex.microkernel.ScreenSupport;
import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.store.StoreManager;
import com.valnezo.store.data.CollectionManager;
import com.valnezo.store.widget.DTStoreMessageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job: a sticker sent in a private chat shows as a sticker in the sender's and the receiver's chat. */
@RunWith(RobolectricTestRunner.class)
public class StickerChatJobTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * ImTestSupport rule and its own backend state.
     */
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void stickerShowsOnBothSides() {
        im.connectAs("alice");
        ActivityController<ConversationActivity> chat = ImTestSupport.openChat("bob", "Bob");
        ConversationFragmentEx fragment = ImTestSupport.fragment(chat);
        DTStickerMessage sticker = new DTStickerMessage();
        sticker.code = "wave01";
        im.send(fragment.getConversationType(), fragment.getTargetId(), sticker);
        // stickers() lays the screen out again on every poll, so rows that arrive after the send
        // are counted as soon as they are created.
        waitUntil(() -> stickers(chat).size() == 1);
        assertEquals("wave01", stickers(chat).get(0).getStickerCode());
        // Alice's activity is taken through pause, stop and destroy before the session switches to
        // bob.
        chat.pause().stop().destroy();

        // From here the sticker can only reach bob's chat through the backend, because bob never
        // sent it.
        im.connectAs("bob");
        ActivityController<ConversationActivity> bobChat = ImTestSupport.openChat("alice", "Alice");
        waitUntil(() -> stickers(bobChat).size() == 1);
        assertEquals("wave01", stickers(bobChat).get(0).getStickerCode());

        // 收藏 from the sticker's menu stores it in the collection; a second 收藏 is refused as
        // already collected, which the menu reports the same way
        collectFromMenu(stickers(bobChat).get(0));
        assertEquals("已收藏", ScreenSupport.latestToast());
        assertTrue(collected("wave01"));
        collectFromMenu(stickers(bobChat).get(0));
        assertEquals("已收藏", ScreenSupport.latestToast());
        // Calling the store directly confirms that the refusal shown in the menu comes from the
        // store: a second collect must reach onFailure with ERROR_ALREADY_COLLECTED, and onSuccess
        // fails the test.
        StoreManager.collect(CollectionManager.ImageType.STICKER, "wave01", new DTOutcomeListener() {
            @Override
            public void onSuccess() {
                fail("collected twice");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                assertEquals(StoreManager.ERROR_ALREADY_COLLECTED, errorCode);
            }
        });
    }

    /** Long-presses the sticker as a user does and taps 收藏 in its menu. */
    private static void collectFromMenu(View sticker) {
        // Starting at the sticker view, the loop climbs through its ancestors until one of them
        // consumes the long click, which is the view that owns the menu.
        View v = sticker;
        while (!v.performLongClick()) {
            v = (View) v.getParent();
        }
        // The menu is the most recent AlertDialog. Position 0 with id 0 is the 收藏 entry, and no
        // item view is needed for performItemClick.
        ListView items = findList(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        items.performItemClick(null, 0, 0);
    }

    /**
     * The one-element array lets the lambda write a result that the method can return afterwards.
     */
    private static boolean collected(String code) {
        boolean[] found = new boolean[1];
        // The store is queried by the MD5 hex of the code, not by the code itself. found[0] is
        // read right after the call, so the method returns false unless the callback has already
        // run.
        StoreManager.hasCollected(CollectionManager.ImageType.STICKER, StoreManager.md5Hex(code), exists -> found[0] = exists);
        return found[0];
    }

    @Test
    public void theSenderRecallsAStickerFromItsMenu() {
        im.connectAs("alice");
        ActivityController<ConversationActivity> chat = ImTestSupport.openChat("bob", "Bob");
        DTStickerMessage sticker = new DTStickerMessage();
        sticker.code = "wave01";
        im.send(Conversation.ConversationType.PRIVATE, "bob", sticker);
        waitUntil(() -> stickers(chat).size() == 1);
        UIMessage sent = ImTestSupport.fragment(chat).getMessages().get(0);
        // The template's long-click handler is invoked directly with the sticker view, its content
        // and the sent UIMessage, which opens the same menu a user would see.
        RongIM.getInstance().getMessageTemplate(DTStickerMessage.class).onItemLongClick(stickers(chat).get(0), 0, sticker, sent);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = findList(menu.getWindow().getDecorView());
        // The sender's menu has three entries, and position 2 is the recall entry.
        assertEquals(3, items.getAdapter().getCount());
        items.performItemClick(null, 2, 2); // 撤回消息
        // Once recalled, the first local message's content is replaced by a
        // RecallNotificationMessage.
        waitUntil(() -> ImTestSupport.fragment(chat).getMessages().get(0).getContent() instanceof RecallNotificationMessage);
        chat.pause().stop().destroy();

        im.connectAs("bob");
        // Bob asks the server for up to 10 of the latest private messages with alice. The
        // condition requires exactly one message and requires it to be the recall notice, so the
        // sticker must not be delivered as well.
        waitUntil(() -> {
            List<Message> got = ImTestSupport.ask(cb -> RongIMClient.getInstance()
                    .getLatestMessages(Conversation.ConversationType.PRIVATE, "alice", 10, cb));
            return got.size() == 1 && got.get(0).getContent() instanceof RecallNotificationMessage;
        });
    }

    /**
     * The search is depth-first in child order and returns the first ListView it finds, or null if
     * there is none. The loop condition tests for ViewGroup before each cast, so a leaf view that
     * is not a ListView yields null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<DTStoreMessageView> stickers(ActivityController<ConversationActivity> chat) {
        View root = chat.get().getWindow().getDecorView();
        // An exact 1080×1920 measure and layout forces the rows added since the last pass to be
        // created and placed before the tree is walked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<DTStoreMessageView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    /**
     * The walk does not descend into a DTStoreMessageView, so any views nested inside one are not
     * counted again.
     */
    private static void collect(View view, List<DTStoreMessageView> found) {
        if (view instanceof DTStoreMessageView) {
            found.add((DTStoreMessageView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
