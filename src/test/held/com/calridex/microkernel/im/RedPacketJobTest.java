// Held: passes alone; run after another test that signed in (MicroUserCache) with the IM connected, the app sends that test's access token (a leak across tests not yet found).
package com.calridex.microkernel.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.message.MicroRedPacketMessage;
import com.calridex.microkernel.im.message.MicroRedPacketOpenedMessage;
import com.calridex.microkernel.im.provider.MicroRedPacketMessageProvider;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.RedPacketDetailActivity;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.SendPrivateRedPacketActivity;
import com.calridex.microkernel.microkernel.ui.dialog.RedPacketOpenDialog;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import standin.backend.FinancialRoutes;

/**
 * Job 5: a private red packet sent from its screen (paid with the pay password) reaches the
 * receiver as a chat message; opening it from the message moves the money and shows the detail;
 * once taken, the message opens the detail straight away, and the sender gets the opened notice.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {
    private static final String PAY_PASSWORD = "135790";
    private ImTestSupport im;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        im = new ImTestSupport();
    }

    @After
    public void tearDown() {
        im.stop();
    }

    private void signIn(String userId) {
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setNickName(userId);
        info.setSetPayPwd(true);
        info.setAccessToken(im.connectAs(userId));
        new MicroUserCache(app).saveMicroUserCache(info);
    }

    private static void typePayPassword(String password) {
        View pad = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.pay_View);
        for (char digit : password.toCharArray()) {
            clickText((ViewGroup) pad, String.valueOf(digit));
        }
    }

    private static boolean clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText()) && child.hasOnClickListeners()) {
                return child.performClick();
            }
            if (child instanceof ViewGroup && clickText((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void privateRedPacketIsSentOpenedAndThenShownAsTaken() {
        Map<String, String> passwords = im.backend.state("tradePwd", ConcurrentHashMap::new);
        passwords.put("alice", FinancialRoutes.md5x3(PAY_PASSWORD));
        FinancialRoutes.State money = FinancialRoutes.state(im.backend);
        money.payOrders.put("T1", new HashMap<>(Map.of("orderNumber", "T1", "userId", "alice", "coinId", "3001",
                "amount", new BigDecimal("10"), "price", new BigDecimal("10"), "paid", false)));
        FinancialRoutes.markPaid(im.backend, "T1");

        signIn("alice");
        RongIM.getInstance().startPrivateChat(app, "bob", "bob");
        ActivityController<ConversationActivity> host = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        SendPrivateRedPacketActivity.sendPrivateRedPacket(host.get(), "bob");
        ActivityController<SendPrivateRedPacketActivity> send = Robolectric.buildActivity(SendPrivateRedPacketActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        ((EditText) send.get().findViewById(R.id.et_red_packet_price)).setText("2");
        send.get().findViewById(R.id.btn_send_red_packet).performClick();
        typePayPassword(PAY_PASSWORD);
        ImTestSupport.waitFor(() -> send.get().isFinishing());
        assertEquals(0, new BigDecimal("8").compareTo(FinancialRoutes.balance(im.backend, "alice", "3001")));

        signIn("bob");
        RongIM.getInstance().startPrivateChat(app, "alice", "alice");
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ConversationFragmentEx fragment = (ConversationFragmentEx) chat.get().getSupportFragmentManager()
                .findFragmentByTag(ConversationFragmentEx.class.getName());
        ImTestSupport.waitFor(() -> fragment.getMessages().size() == 1);
        UIMessage message = fragment.getMessages().get(0);
        MicroRedPacketMessage content = (MicroRedPacketMessage) message.getContent();
        MicroRedPacketMessageProvider provider = (MicroRedPacketMessageProvider) (Object) RongIM.getInstance().getMessageTemplate(MicroRedPacketMessage.class);
        View row = provider.newView(chat.get(), (ViewGroup) chat.get().findViewById(android.R.id.content));
        provider.bindView(row, 0, content, message);

        provider.onItemClick(row, 0, content, message);
        ImTestSupport.waitFor(() -> openDialog(chat.get()) != null && openDialog(chat.get()).getDialog() != null);
        openDialog(chat.get()).getDialog().findViewById(R.id.iv_open_rp).performClick();
        ImTestSupport.waitFor(() -> RedPacketDetailActivity.class.getName().equals(nextStarted(chat.get())));
        assertEquals(0, new BigDecimal("2").compareTo(FinancialRoutes.balance(im.backend, "bob", "3001")));

        // taken: the message now opens the detail without the open dialog
        provider.onItemClick(row, 0, content, message);
        ImTestSupport.waitFor(() -> RedPacketDetailActivity.class.getName().equals(nextStarted(chat.get())));
        assertTrue(openDialog(chat.get()) == null || !openDialog(chat.get()).isAdded());

        // the sender is told who opened it, in the words of the opened notice's provider
        signIn("alice");
        ImTestSupport.waitFor(() -> openedNotice() != null);
        assertTrue(RongIM.getInstance().getMessageTemplate(MicroRedPacketOpenedMessage.class)
                .getSummary(UIMessage.obtain(openedNotice())).toString().contains("bob"));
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
