package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.message.MicroRedPacketMessage;
import com.calridex.microkernel.im.message.MicroRedPacketOpenedMessage;
import com.calridex.microkernel.im.provider.MicroRedPacketMessageProvider;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.LuckyRedPacketFragment;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.NormalRedPacketFragment;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.RedPacketDetailActivity;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.SendGroupRedPacketActivity;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.SendPrivateRedPacketActivity;
import com.calridex.microkernel.microkernel.ui.dialog.RedPacketOpenDialog;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/**
 * A private red packet sent from its screen (paid with the pay password) reaches the
 * receiver as a chat message; opening it from the message moves the money and shows the detail;
 * once taken, the message opens the detail straight away, and the sender gets the opened notice.
 * A group's lucky and normal packets are sent with a count and opened by two members.
 */
@RunWith(RobolectricTestRunner.class)
// a phone of the size ScreenSupport.layOut lays windows out at (1080x2340): the pay pad sizes its keys from the screen
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class RedPacketJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void privateRedPacketIsSentOpenedAndThenShownAsTaken() {
        im.payPasswordAndMoney("alice", "10");
        im.connectAs("alice", true);
        ActivityController<ConversationActivity> host = ImTestSupport.openChat("bob", "bob");
        SendPrivateRedPacketActivity.sendPrivateRedPacket(host.get(), "bob");
        SendPrivateRedPacketActivity send = ScreenSupport.next(SendPrivateRedPacketActivity.class);
        ((EditText) send.findViewById(R.id.et_red_packet_price)).setText("2");
        ScreenSupport.tap(send.findViewById(R.id.btn_send_red_packet));
        ScreenSupport.typePayPassword(ImTestSupport.PAY_PASSWORD);
        waitUntil(send::isFinishing);
        assertEquals(0, new BigDecimal("8").compareTo(FinancialRoutes.balance(im.backend(), "alice", "3001")));

        im.connectAs("bob", true);
        ActivityController<ConversationActivity> chat = ImTestSupport.openChat("alice", "alice");
        ConversationFragmentEx fragment = ImTestSupport.fragment(chat);
        waitUntil(() -> fragment.getMessages().size() == 1);
        UIMessage message = fragment.getMessages().get(0);
        MicroRedPacketMessage content = (MicroRedPacketMessage) message.getContent();
        MicroRedPacketMessageProvider provider = (MicroRedPacketMessageProvider) (Object) RongIM.getInstance().getMessageTemplate(MicroRedPacketMessage.class);
        View row = provider.newView(chat.get(), (ViewGroup) chat.get().findViewById(android.R.id.content));
        provider.bindView(row, 0, content, message);

        provider.onItemClick(row, 0, content, message);
        waitUntil(() -> openDialog(chat.get()) != null && openDialog(chat.get()).getDialog() != null);
        ScreenSupport.tap(openDialog(chat.get()).getDialog().findViewById(R.id.iv_open_rp));
        waitUntil(() -> RedPacketDetailActivity.class.getName().equals(nextStarted(chat.get())));
        assertEquals(0, new BigDecimal("2").compareTo(FinancialRoutes.balance(im.backend(), "bob", "3001")));

        // taken: the message now opens the detail without the open dialog
        provider.onItemClick(row, 0, content, message);
        waitUntil(() -> RedPacketDetailActivity.class.getName().equals(nextStarted(chat.get())));
        assertTrue(openDialog(chat.get()) == null || !openDialog(chat.get()).isAdded());

        // the sender is told who opened it, in the words of the opened notice's provider
        im.connectAs("alice", true);
        waitUntil(() -> openedNotice() != null);
        assertTrue(RongIM.getInstance().getMessageTemplate(MicroRedPacketOpenedMessage.class)
                .getSummary(UIMessage.obtain(openedNotice())).toString().contains("bob"));
    }

    @Test
    public void groupLuckyAndNormalPacketsAreSentWithACountAndOpenedByTwoMembers() {
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        ScreenSupport.addUser(im.backend(), "3", "100003", null);
        Map<String, Set<String>> groups = im.backend().state("groupMembers", ConcurrentHashMap::new);
        groups.put("9001", ConcurrentHashMap.newKeySet());
        groups.get("9001").addAll(List.of("1", "2", "3"));
        im.payPasswordAndMoney("1", "10");
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // nothing in the chat opens the group packet screen (the input bar has no red packet plugin): opened as its callers would
        sendGroupPacket(main, 0, LuckyRedPacketFragment.class, "2", "3", "拼手气");
        sendGroupPacket(main, 1, NormalRedPacketFragment.class, "2", "1", "普通");
        assertEquals(0, new BigDecimal("5").compareTo(FinancialRoutes.balance(im.backend(), "1", "3001")));
        // the sender's group chat, opened from the chat tab, shows both packets as sent, to be looked at (查看红包)
        RecyclerView rows = ScreenSupport.chatList(main);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && ScreenSupport.texts(ScreenSupport.rowAt(rows, 0)).contains("普通"));
        ScreenSupport.tap(ScreenSupport.rowAt(rows, 0));
        ConversationActivity own = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup().get();
        ConversationFragmentEx ownList = (ConversationFragmentEx) own.getSupportFragmentManager().findFragmentByTag(ConversationFragmentEx.class.getName());
        waitUntil(() -> ownList.getMessages().size() == 2);
        assertTrue(ScreenSupport.withText(own.findViewById(R.id.rc_content), "查看红包") != null
                && ScreenSupport.withText(own.findViewById(R.id.rc_content), "领取红包") == null);

        int[] opened = {0};
        for (String member : List.of("2", "3")) {
            IMManager.getInstance().logout();
            im.connectAs(member, true);
            RongIM.getInstance().startGroupChat(app, "9001", "微核交流群");
            ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            View list = chat.findViewById(R.id.rc_content);
            ConversationFragmentEx shown = (ConversationFragmentEx) chat.getSupportFragmentManager().findFragmentByTag(ConversationFragmentEx.class.getName());
            for (String greeting : List.of("拼手气", "普通")) {
                // the opened notices so far and their senders' names are in: no late message or name redraws the rows under the tap
                waitUntil(() -> shown.getMessages().size() == 2 + opened[0] && shown.getMessages().stream()
                        .allMatch(m -> RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId()) != null));
                waitUntil(() -> ScreenSupport.withText(list, greeting) != null);
                ScreenSupport.tapText(list, greeting);
                waitUntil(() -> openDialog(chat) != null && openDialog(chat).getDialog() != null && openDialog(chat).getDialog().isShowing());
                ScreenSupport.tap(openDialog(chat).getDialog().findViewById(R.id.iv_open_rp));
                waitUntil(() -> RedPacketDetailActivity.class.getName().equals(nextStarted(chat)));
                opened[0]++;
            }
            // each member has one share of the normal packet (1) and one of the lucky one
            assertTrue(new BigDecimal("1.01").compareTo(FinancialRoutes.balance(im.backend(), member, "3001")) <= 0);
        }
        assertEquals(0, new BigDecimal("5").compareTo(FinancialRoutes.balance(im.backend(), "2", "3001")
                .add(FinancialRoutes.balance(im.backend(), "3", "3001"))));
    }

    @Test
    public void aGroupPacketCountTooLargeForAnIntShowsTheInputErrorOnBothTabs() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        List<Class<? extends Fragment>> tabs = List.of(LuckyRedPacketFragment.class, NormalRedPacketFragment.class);
        for (int tab = 0; tab < 2; tab++) {
            SendGroupRedPacketActivity send = groupPacketForm(main, tab, tabs.get(tab), "12345678901", "1", "");
            // the send click does not crash: the count is refused as the amount text is
            ScreenSupport.tap(ScreenSupport.find(send, tabs.get(tab)).requireView().findViewById(R.id.btn_send_red_packet));
            assertEquals("请输入正确的金额", ScreenSupport.latestToast());
            assertTrue(!send.isFinishing());
        }
    }

    /** The group packet screen's tab filled in (count, amount, greeting) and sent with the pay password. */
    private static void sendGroupPacket(MainActivity main, int tab, Class<? extends Fragment> type, String count, String money, String greeting) {
        SendGroupRedPacketActivity send = groupPacketForm(main, tab, type, count, money, greeting);
        ScreenSupport.tap(ScreenSupport.find(send, type).requireView().findViewById(R.id.btn_send_red_packet));
        ScreenSupport.typePayPassword(ImTestSupport.PAY_PASSWORD);
        waitUntil(send::isFinishing);
    }

    /** The group packet screen opened on the tab and its form filled in (count, amount, greeting). */
    private static SendGroupRedPacketActivity groupPacketForm(MainActivity main, int tab, Class<? extends Fragment> type, String count, String money, String greeting) {
        SendGroupRedPacketActivity.sendGroupRedPacket(main, "9001");
        SendGroupRedPacketActivity send = ScreenSupport.next(SendGroupRedPacketActivity.class);
        ScreenSupport.tap(((TabLayout) send.findViewById(R.id.red_packet_tab_layout)).getTabAt(tab).view);
        View form = ScreenSupport.find(send, type).requireView();
        ((EditText) form.findViewById(R.id.et_red_packet_number)).setText(count);
        ((EditText) form.findViewById(R.id.et_red_packet_price)).setText(money);
        ((EditText) form.findViewById(R.id.et_red_packet_text)).setText(greeting);
        return send;
    }

    private static Message openedNotice() {
        for (Message m : ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                .getLatestMessages(Conversation.ConversationType.PRIVATE, "bob", 10, cb))) {
            if (m.getContent() instanceof MicroRedPacketOpenedMessage) {
                return m;
            }
        }
        return null;
    }

    private static RedPacketOpenDialog openDialog(ConversationActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketOpenDialog) {
                return (RedPacketOpenDialog) f;
            }
        }
        return null;
    }

    private static String nextStarted(ConversationActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
