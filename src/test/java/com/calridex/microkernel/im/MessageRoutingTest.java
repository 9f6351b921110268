/*
 * Checks where incoming messages end up. Alice sends each of the app's custom message types to
 * bob. The test registers observers on IMManager's routers before bob connects, so everything
 * delivered on connect is caught. It then checks that each message arrives as its own class. An
 * app message is expected both on the app-message router and in the app-message table, and a
 * moment interaction in the moment-interaction table. Chat-room messages are delivered to the live
 * router, and quitting a room leaves only the remaining member on the backend.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.model.MicroAppMessageInfo;
import com.calridex.microkernel.db.model.MomentInteract;
import com.calridex.microkernel.im.message.GroupApplyMessage;
import com.calridex.microkernel.im.message.MicroAppMessage;
import com.calridex.microkernel.im.message.MomentInteractMessage;
import com.calridex.microkernel.im.message.SealContactNotificationMessage;
import com.calridex.microkernel.utils.message.AppMessageDbManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.ContactNotificationMessageProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import standin.backend.ImRoutes;

/**
 * Message routing and the rules under it: the app's message types arrive decoded as their own classes; an
 * app message lands in the receiver's app-message database and on the app-message router; a moment
 * interaction reaches the message centre's table; a contact notification keeps its provider; chat-room
 * messages reach the live room router of the room's members.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRoutingTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    /**
     * Each custom message is built from its encoded JSON, here UTF-8 bytes of the given text.
     */
    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void customMessagesAreRoutedToTheirStores() throws Exception {
        im.connectAs("alice");
        // classify 3 is the value checked later on the router and in the database, and body is
        // itself a JSON string nested inside the outer JSON.
        im.send(Conversation.ConversationType.PRIVATE, "bob", new MicroAppMessage(json("{\"classify\":3,\"title\":\"Paid\",\"body\":\"{}\",\"fromUserId\":\"alice\"}")));
        im.send(Conversation.ConversationType.PRIVATE, "bob", new MomentInteractMessage(json("{\"momentsId\":\"m1\",\"fromUserId\":\"alice\",\"toUserId\":\"bob\",\"actionType\":\"1\"}")));
        im.send(Conversation.ConversationType.PRIVATE, "bob", new SealContactNotificationMessage(json("{\"operation\":\"Request\",\"sourceUserId\":\"alice\",\"targetUserId\":\"bob\",\"message\":\"hi\"}")));
        im.send(Conversation.ConversationType.PRIVATE, "bob", new GroupApplyMessage(json("{\"data\":\"{}\"}")));

        List<Message> routed = new ArrayList<>();
        // Registering before bob connects matters, because the router emits messages as they
        // arrive; an observer added later would see at most the last one.
        IMManager.getInstance().getMessageRouter().observeForever(routed::add);
        im.connectAs("bob");
        // GroupApplyMessage is the last one sent, so the wait ends on it and the other types are
        // then expected to be in the list already.
        waitUntil(() -> routed.stream().anyMatch(m -> m.getContent() instanceof GroupApplyMessage));
        assertTrue(routed.stream().anyMatch(m -> m.getContent() instanceof SealContactNotificationMessage));
        // The cast to Object lets instanceof compile even though the declared return type of
        // getMessageTemplate would make the check illegal against the provider class.
        assertTrue((Object) RongIM.getInstance().getMessageTemplate(SealContactNotificationMessage.class) instanceof ContactNotificationMessageProvider);

        // Only one MicroAppMessage was sent, so the router's current value must be that one, with
        // classify 3.
        MicroAppMessageInfo appMessage = IMManager.getInstance().getAppMessageRouter().getValue();
        assertNotNull(appMessage);
        assertEquals(3, appMessage.classify);
        waitUntil(() -> {
            try {
                // The DAO can be null until the app-message database is open, so it is checked
                // before querying. The query itself runs off the test thread.
                return TestBackend.offMain(() -> AppMessageDbManager.INSTANCE.getAppMessageDao() != null
                        && AppMessageDbManager.INSTANCE.getAppMessageDao().getMessageByClassifyAndFromUserId(3, "alice").size() == 1);
            } catch (Exception e) {
                // Here a failing query ends the test with its exception rather than being retried.
                throw new AssertionError(e);
            }
        });

        List<MomentInteract> interacts = new ArrayList<>();
        // The unread interactions for bob come as LiveData. Each emission replaces the whole list,
        // so the copy is cleared before it is refilled.
        DbManager.getInstance(RuntimeEnvironment.getApplication()).getMomentInteractDao().getUnReadInteracts("bob")
                .observeForever(list -> {
                    interacts.clear();
                    interacts.addAll(list);
                });
        waitUntil(() -> !interacts.isEmpty());
        assertEquals("m1", interacts.get(0).momentsId);
    }

    @Test
    public void chatRoomMessagesGoToTheLiveRoomOfItsMembers() {
        // Both users join room1 before the send, so the room has two members when alice's message
        // goes out.
        im.connectAs("bob");
        done(cb -> RongIM.getInstance().joinChatRoom("room1", -1, cb));
        im.connectAs("alice");
        done(cb -> RongIM.getInstance().joinChatRoom("room1", -1, cb));
        im.send(Conversation.ConversationType.CHATROOM, "room1", TextMessage.obtain("hi room"));

        List<Message> live = new ArrayList<>();
        IMManager.getInstance().getLiveMessageRouter().observeForever(live::add);
        // The observer is set up before bob reconnects, so the room message delivered on connect
        // reaches the live router.
        im.connectAs("bob");
        waitUntil(() -> !live.isEmpty());
        assertEquals("room1", live.get(0).getTargetId());
        assertEquals("hi room", ((TextMessage) live.get(0).getContent()).getContent());
        // Bob quits, and the backend's member list for the room must then hold only alice.
        done(cb -> RongIM.getInstance().quitChatRoom("room1", cb));
        assertEquals(List.of("alice"), new ArrayList<>(ImRoutes.chatRoomMembers(im.backend(), "room1")));
    }

    /**
     * Runs one IM operation and blocks until its success callback fires. An error callback throws
     * AssertionError with the IM's error code instead.
     */
    private static void done(Consumer<RongIMClient.OperationCallback> call) {
        AtomicBoolean ok = new AtomicBoolean();
        call.accept(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                ok.set(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError("chat room call failed: " + errorCode);
            }
        });
        waitUntil(ok::get);
    }
}
