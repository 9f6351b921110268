/*
 * Robolectric test of a money transfer between alice and bob, checked against balances read
 * straight from the backend. First a wrong pay password must leave alice's 10 untouched. Then the
 * correct password sends 3, leaving her 7, and the sent bubble names the receiver. After
 * reconnecting as bob, the test binds the transfer message's provider row by hand, checks the
 * default tip, and opens the detail screen from it. Confirming there must raise bob's balance to 3
 * while alice stays at 7.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.im.message.MicroTransferAccountsMessage;
import com.calridex.microkernel.im.provider.MicroTransferAccountMessageProvider;
import com.calridex.microkernel.microkernel.ui.chat.transfer.TransferDetailActivity;
import com.calridex.microkernel.microkernel.viewmodel.pay.TransferViewModel;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import standin.backend.FinancialRoutes;

/**
 * Transfer: a transfer paid with the pay password reaches the receiver as a chat message
 * (without a remark its bubble reads 转账给你, not "null"); the message opens the transfer detail,
 * whose confirm takes the money in; a wrong pay password moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The account code is the same "3001" passed to transfer(), so the assertions read the ledger
     * that the transfer moves money in.
     */
    private static BigDecimal balance(ImTestSupport im, String userId) {
        return FinancialRoutes.balance(im.backend(), userId, "3001");
    }

    @Test
    public void transferIsSentAndTakenInFromTheChatMessage() {
        // Bob is registered in the backend so that the transfer has a receiver to pay into.
        ScreenSupport.addUser(im.backend(), "bob", "bob", null);
        im.payPasswordAndMoney("alice", "10");

        im.connectAs("alice", true);
        // The bare ConversationActivity only serves as the lifecycle owner for the ViewModel and
        // its observer.
        ActivityController<ConversationActivity> host = Robolectric.buildActivity(ConversationActivity.class).setup();
        TransferViewModel transfer = new ViewModelProvider(host.get()).get(TransferViewModel.class);
        // An empty observer bound to the host keeps the result LiveData active while the test
        // polls its value.
        transfer.getTransferResult().observe(host.get(), r -> { });
        // The password "000000" differs from ImTestSupport.PAY_PASSWORD, so this attempt must end
        // in ERROR.
        transfer.transfer("3001", "bob", new BigDecimal("3"), "饭钱", "000000", false);
        waitUntil(() -> transfer.getTransferResult().getValue() != null
                && transfer.getTransferResult().getValue().status == Status.ERROR);
        // compareTo is used because BigDecimal.equals also compares scale, so 10 and 10.00 would
        // not be equal under equals.
        assertEquals(0, new BigDecimal("10").compareTo(balance(im, "alice")));
        // This attempt has an empty remark and the correct password, and 10 − 3 leaves alice with
        // 7.
        transfer.transfer("3001", "bob", new BigDecimal("3"), "", ImTestSupport.PAY_PASSWORD, false);
        // getValue() is non-null here because the earlier ERROR result is still held.
        waitUntil(() -> transfer.getTransferResult().getValue().status == Status.SUCCESS);
        assertEquals(0, new BigDecimal("7").compareTo(balance(im, "alice")));
        // the sender's own bubble, without a remark, reads the app's tip with the receiver's name
        ActivityController<ConversationActivity> sent = ImTestSupport.openChat("bob", "bob");
        waitUntil(() -> ImTestSupport.fragment(sent).getMessages().size() == 1);
        // The expected tip is the app's text followed by "bob", the receiver's name passed to
        // openChat.
        waitUntil(() -> "转账给用户bob".contentEquals(((TextView) ScreenSupport.find(sent.get().getWindow().getDecorView(), R.id.tv_trans_tip)).getText()));

        im.connectAs("bob", true);
        ActivityController<ConversationActivity> chat = ImTestSupport.openChat("alice", "alice");
        ConversationFragmentEx fragment = ImTestSupport.fragment(chat);
        waitUntil(() -> fragment.getMessages().size() == 1);
        UIMessage message = fragment.getMessages().get(0);
        MicroTransferAccountsMessage content = (MicroTransferAccountsMessage) message.getContent();
        // The double cast through Object is needed because Java rejects a direct cast between the
        // template's declared type and the provider class.
        MicroTransferAccountMessageProvider provider = (MicroTransferAccountMessageProvider) (Object) RongIM.getInstance().getMessageTemplate(MicroTransferAccountsMessage.class);
        // A row built with newView and bound with bindView outside the list lets the tip be read
        // without depending on the list's scrolling or recycling.
        View row = provider.newView(chat.get(), (ViewGroup) chat.get().findViewById(android.R.id.content));
        provider.bindView(row, 0, content, message);
        assertEquals("转账给你", ((TextView) row.findViewById(R.id.tv_trans_tip)).getText().toString());
        // Clicking the message starts TransferDetailActivity, which ScreenSupport.next picks up as
        // the next started activity.
        provider.onItemClick(row, 0, content, message);

        TransferDetailActivity detail = ScreenSupport.next(TransferDetailActivity.class);
        View confirm = detail.findViewById(R.id.btn_transfer_confirm);
        // The confirm button only becomes visible once the detail screen has loaded the transfer,
        // so tapping it earlier would do nothing.
        waitUntil(() -> confirm.getVisibility() == View.VISIBLE);
        ScreenSupport.tap(confirm);
        // Bob receives exactly the 3 sent, the button then hides, and alice staying at 7 shows
        // that taking the money in drew nothing further from her.
        waitUntil(() -> balance(im, "bob").compareTo(new BigDecimal("3")) == 0);
        waitUntil(() -> confirm.getVisibility() != View.VISIBLE);
        assertTrue(balance(im, "alice").compareTo(new BigDecimal("7")) == 0);
    }
}
