package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Job 2: a message to a group the backend knows reaches every member. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void groupMessageReachesAllMembers() {
        Map<String, Set<String>> groups = im.backend().state("groupMembers", HashMap::new);
        groups.put("g1", new HashSet<>(Arrays.asList("alice", "bob", "carol")));
        im.connectAs("alice");
        im.send(Conversation.ConversationType.GROUP, "g1", TextMessage.obtain("hi all"));
        for (String member : Arrays.asList("bob", "carol")) {
            im.connectAs(member);
            waitUntil(() -> !ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                    .getLatestMessages(Conversation.ConversationType.GROUP, "g1", 10, cb)).isEmpty());
            List<Message> got = ImTestSupport.ask(cb -> RongIMClient.getInstance()
                    .getLatestMessages(Conversation.ConversationType.GROUP, "g1", 10, cb));
            assertEquals("alice", got.get(0).getSenderUserId());
            assertEquals("hi all", ((TextMessage) got.get(0).getContent()).getContent());
        }
    }
}
