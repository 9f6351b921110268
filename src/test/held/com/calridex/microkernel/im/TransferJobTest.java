// Held: passes alone; run after another test that signed in (MicroUserCache) with the IM connected, the app sends that test's access token (a leak across tests not yet found).
package com.calridex.microkernel.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.message.MicroTransferAccountsMessage;
import com.calridex.microkernel.im.provider.MicroTransferAccountMessageProvider;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.microkernel.ui.chat.transfer.TransferDetailActivity;
import com.calridex.microkernel.microkernel.viewmodel.pay.TransferViewModel;
import com.calridex.microkernel.model.Status;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import standin.backend.FinancialRoutes;

/**
 * Job 6 (transfer): a transfer paid with the pay password reaches the receiver as a chat message;
 * the message opens the transfer detail, whose confirm takes the money in; a wrong pay password
 * moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {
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

    private static BigDecimal balance(ImTestSupport im, String userId) {
        return FinancialRoutes.balance(im.backend, userId, "3001");
    }

    @Test
    public void transferIsSentAndTakenInFromTheChatMessage() {
        Map<String, Map<String, Object>> profiles = im.backend.state("profiles", ConcurrentHashMap::new);
        profiles.put("bob", new HashMap<>(Map.of("chatId", "bob", "nickName", "bob")));
        Map<String, String> passwords = im.backend.state("tradePwd", ConcurrentHashMap::new);
        passwords.put("alice", FinancialRoutes.md5x3(PAY_PASSWORD));
        FinancialRoutes.state(im.backend).payOrders.put("T1", new HashMap<>(Map.of("orderNumber", "T1", "userId", "alice",
                "coinId", "3001", "amount", new BigDecimal("10"), "price", new BigDecimal("10"), "paid", false)));
        FinancialRoutes.markPaid(im.backend, "T1");

        signIn("alice");
        ActivityController<ConversationActivity> host = Robolectric.buildActivity(ConversationActivity.class).setup();
        TransferViewModel transfer = new ViewModelProvider(host.get()).get(TransferViewModel.class);
        transfer.getTransferResult().observe(host.get(), r -> { });
        transfer.transfer("3001", "bob", new BigDecimal("3"), "饭钱", "000000", false);
        ImTestSupport.waitFor(() -> transfer.getTransferResult().getValue() != null
                && transfer.getTransferResult().getValue().status == Status.ERROR);
        assertEquals(0, new BigDecimal("10").compareTo(balance(im, "alice")));
        transfer.transfer("3001", "bob", new BigDecimal("3"), "饭钱", PAY_PASSWORD, false);
        ImTestSupport.waitFor(() -> transfer.getTransferResult().getValue().status == Status.SUCCESS);
        assertEquals(0, new BigDecimal("7").compareTo(balance(im, "alice")));

        signIn("bob");
        RongIM.getInstance().startPrivateChat(app, "alice", "alice");
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ConversationFragmentEx fragment = (ConversationFragmentEx) chat.get().getSupportFragmentManager()
                .findFragmentByTag(ConversationFragmentEx.class.getName());
        ImTestSupport.waitFor(() -> fragment.getMessages().size() == 1);
        UIMessage message = fragment.getMessages().get(0);
        MicroTransferAccountsMessage content = (MicroTransferAccountsMessage) message.getContent();
        MicroTransferAccountMessageProvider provider = (MicroTransferAccountMessageProvider) (Object) RongIM.getInstance().getMessageTemplate(MicroTransferAccountsMessage.class);
        View row = provider.newView(chat.get(), (ViewGroup) chat.get().findViewById(android.R.id.content));
        provider.bindView(row, 0, content, message);
        provider.onItemClick(row, 0, content, message);

        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class,
                shadowOf(chat.get()).getNextStartedActivity()).setup().get();
        View confirm = detail.findViewById(R.id.btn_transfer_confirm);
        ImTestSupport.waitFor(() -> confirm.getVisibility() == View.VISIBLE);
        confirm.performClick();
        ImTestSupport.waitFor(() -> balance(im, "bob").compareTo(new BigDecimal("3")) == 0);
        ImTestSupport.waitFor(() -> confirm.getVisibility() != View.VISIBLE);
        assertTrue(balance(im, "alice").compareTo(new BigDecimal("7")) == 0);
    }
}
