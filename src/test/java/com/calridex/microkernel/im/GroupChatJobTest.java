/*
 * Covers group messaging two ways. The first test gives the backend's shared groupMembers state a
 * group g1 with three members, sends from alice, then reconnects as each other member and polls
 * the IM's latest messages. The second test logs in through the screens and creates a group with
 * MicroGroupService. It opens the group's chat through RongIM, sends from the input bar, and then
 * checks the chat list row and the member list GroupTask loads. The backend state must be filled
 * in before connecting, because the backend resolves g1 to its members from that map.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.net.service.MicroGroupService;
import com.calridex.microkernel.model.GroupMember;
import com.calridex.microkernel.model.GroupResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.net.HttpClientManagerChat;
import com.calridex.microkernel.task.GroupTask;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import io.rong.imkit.RongIM;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import standin.backend.StartRoutes;

/** A message to a group the backend knows reaches every member; a group made in the app is sent to. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void groupMessageReachesAllMembers() {
        // state returns the backend's named shared object and creates it with HashMap::new on
        // first use. The entry put here is the member set the backend delivers g1's messages to.
        Map<String, Set<String>> groups = im.backend().state("groupMembers", HashMap::new);
        groups.put("g1", new HashSet<>(Arrays.asList("alice", "bob", "carol")));
        im.connectAs("alice");
        im.send(Conversation.ConversationType.GROUP, "g1", TextMessage.obtain("hi all"));
        for (String member : Arrays.asList("bob", "carol")) {
            im.connectAs(member);
            // Delivery to the member happens after its connect, so the latest-ten query is
            // repeated until it is no longer empty.
            waitUntil(() -> !ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                    .getLatestMessages(Conversation.ConversationType.GROUP, "g1", 10, cb)).isEmpty());
            List<Message> got = ImTestSupport.ask(cb -> RongIMClient.getInstance()
                    .getLatestMessages(Conversation.ConversationType.GROUP, "g1", 10, cb));
            // Only one message is ever sent to g1, so index 0 is that message.
            assertEquals("alice", got.get(0).getSenderUserId());
            assertEquals("hi all", ((TextMessage) got.get(0).getContent()).getContent());
        }
    }

    /**
     * A group made with the app's create call (chat/group/create; no screen of the app makes one, so the call is made
     * as its service declares it) is sent to from its chat, the chat list shows it by name and its members are
     * listed with the maker as owner.
     */
    @Test
    public void aGroupMadeInTheAppIsSentToAndListsItsMembers() {
        // Users 2 and 3 must exist before the create call names them as members. The logged-in
        // maker is expected to be user 1, as the owner check at the end asserts.
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        ScreenSupport.addUser(im.backend(), "3", "100003", null);
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // Member ids go to the create call as one comma-separated string, here "2,3".
        LiveData<MicroResult<GroupResult>> created = HttpClientManagerChat.getInstance(main).getClient()
                .createService(MicroGroupService.class).createGroup("周末爬山", "2,3");
        // The empty observer only makes the LiveData active so its request runs and a value
        // arrives.
        created.observeForever(r -> { });
        waitUntil(() -> created.getValue() != null);
        String groupId = created.getValue().getData().id;
        RongIM.getInstance().startGroupChat(main, groupId, "周末爬山");
        // startGroupChat only records an intent under Robolectric, so the chat activity is built
        // from the intent that was started.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup().get();
        View bar = chat.findViewById(R.id.rc_extension);
        ((EditText) ((ViewGroup) ScreenSupport.withText(bar, "发送").getParent()).getChildAt(0)).setText("几点出发");
        ScreenSupport.tapText(bar, "发送");
        ConversationFragmentEx sent = (ConversationFragmentEx) chat.getSupportFragmentManager().findFragmentByTag(ConversationFragmentEx.class.getName());
        // SENT status on a message in the fragment's list means the backend accepted it.
        waitUntil(() -> sent.getMessages().stream().anyMatch(m -> m.getSentStatus() == Message.SentStatus.SENT));
        RecyclerView rows = ScreenSupport.chatList(main);
        // The chat list row is found by the group's name and must also show the text just sent as
        // its last message.
        waitUntil(() -> ScreenSupport.row(rows, "周末爬山") != null && ScreenSupport.texts(ScreenSupport.row(rows, "周末爬山")).contains("几点出发"));

        // The same empty-observer pattern activates the member list load. SUCCESS is awaited
        // because earlier values may carry another status.
        LiveData<Resource<List<GroupMember>>> members = new GroupTask(main).getGroupMemberInfoList(groupId);
        members.observeForever(r -> { });
        waitUntil(() -> members.getValue() != null && members.getValue().status == Status.SUCCESS);
        // The maker is listed along with the two named members, so three ids are expected: 1, 2
        // and 3.
        assertEquals(Set.of("1", "2", "3"), members.getValue().data.stream().map(GroupMember::getUserId).collect(Collectors.toSet()));
        assertEquals(GroupMember.Role.GROUP_OWNER, members.getValue().data.stream().filter(m -> "1".equals(m.getUserId())).findFirst().get().getMemberRole());
    }
}
