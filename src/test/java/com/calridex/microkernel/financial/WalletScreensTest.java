/*
 * Robolectric tests that drive the money screens of the app the way a user reaches them, against
 * the backend kept by the FinancialSupport rule. Each test seeds backend state first, with give
 * for balances or FinancialRoutes.state and backend().state for cards, groups and orders. It then
 * walks screens with tap and next, confirms payments with typePayPassword, and waits with
 * TestBackend.waitUntil or settle, because the screens load their data asynchronously. Results are
 * checked both on screen and in the backend's balances and state.
 */
package com.calridex.microkernel.financial;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.financial.FinancialSupport.ME;
import static com.calridex.microkernel.financial.FinancialSupport.MERCHANT;
import static com.calridex.microkernel.financial.FinancialSupport.PAY_PASSWORD;
import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.financial.FinancialSupport.balance;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.financial.FinancialSupport.clickInDialog;
import static com.calridex.microkernel.financial.FinancialSupport.give;
import static com.calridex.microkernel.financial.FinancialSupport.fromMeTab;
import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.typePayPassword;
import static com.calridex.microkernel.financial.FinancialSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.bill.BillListActivity;
import com.calridex.microkernel.financial.feature.bill.BillTypeFragment;
import com.calridex.microkernel.financial.feature.financial.BRTBuyActivity;
import com.calridex.microkernel.financial.feature.financial.BRTRechargeActivity;
import com.calridex.microkernel.financial.feature.financial.BRTRechargeHistoryActivity;
import com.calridex.microkernel.financial.feature.financial.CoinShopOrderActivity;
import com.calridex.microkernel.financial.feature.financial.CoinsShopActivity;
import com.calridex.microkernel.financial.feature.financial.FunctionCardsActivity;
import com.calridex.microkernel.financial.feature.financial.SelectRankingGroupActivity;
import com.calridex.microkernel.financial.feature.financial.SelectRankingTimeActivity;
import com.calridex.microkernel.financial.feature.financial.CashOutActivity;
import com.calridex.microkernel.financial.feature.financial.CurrencyActivity;
import com.calridex.microkernel.financial.feature.financial.MicroCoinRechargeActivity;
import com.calridex.microkernel.financial.feature.financial.MyWalletActivity;
import com.calridex.microkernel.financial.feature.financial.TakeBRTActivity;
import com.calridex.microkernel.financial.feature.financial.TransferToMicroUserActivity;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.feature.me.AddBankCardActivity;
import com.calridex.microkernel.financial.feature.me.BankCardListActivity;
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.TakeOutHistoryViewModel;
import com.calridex.microkernel.financial.feature.payment.AppealSubmitActivity;
import com.calridex.microkernel.financial.feature.payment.PaymentOrderDetailActivity;
import com.calridex.microkernel.financial.feature.scan.ScanPayActivity;
import com.calridex.microkernel.financial.model.api.payment.CreateOrderInfo;
import com.calridex.microkernel.financial.task.MeTask;
import com.calridex.microkernel.financial.task.PaymentTask;
import com.calridex.microkernel.live.ui.main.billing.LiveBillingActivity;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.Backend;
import standin.backend.FinancialRoutes;
import standin.backend.MicroRoutes;

/** The money jobs as the user reaches them: me tab -> wallet or coin detail, and the notices that open orders. */
@RunWith(RobolectricTestRunner.class)
// a phone of the size ScreenSupport.layOut lays windows out at (1080x2340): the pay-password dialog over cash-out,
// taller than the default 470-px screen, would otherwise be scrolled by its window under the finger
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class WalletScreensTest {
    /**
     * A fresh FinancialSupport is built for each test; the tests reach the backend, its balances
     * and its per-user calls through it.
     */
    @Rule
    public final FinancialSupport server = new FinancialSupport();

    /**
     * Opens the me tab and taps the wallet entry, returning the MyWalletActivity that fromMeTab
     * waits for; several tests start from here.
     */
    private static MyWalletActivity wallet() {
        return fromMeTab(R.id.ll_wallet, MyWalletActivity.class);
    }

    @Test
    public void aTransferShowsTheAccountOfTheChatIdTyped() {
        // Seeds a user whose chat id is 100002, so the transfer screen's lookup by that chat id
        // has an account to find.
        ScreenSupport.addUser(server.backend(), "2", "100002", null);
        // nothing in the app opens the transfer screen: started as its openTransferWithData does
        TransferToMicroUserActivity.Companion.openTransferWithData(FinancialSupport.main(), null, null, "100002", "3001");
        // The expected nickname text pairs the seeded account's name with the chat id it was
        // looked up by; waitText waits because the lookup is asynchronous.
        TransferToMicroUserActivity transfer = next(TransferToMicroUserActivity.class);
        waitText(transfer.findViewById(R.id.tvNickname), "用户100002(100002)");
    }

    /** Signed in at the login screen, me tab -> wallet: the balance title explains the balance as the backend describes it. */
    @Test
    public void theBalanceTitleShowsTheBackendsExplanation() {
        MyWalletActivity wallet = wallet();
        // ViewModelProvider keyed on the wallet activity returns the same MyWalletViewModel
        // instance the screen itself uses, so its LiveData reflects the screen's own requests.
        MyWalletViewModel vm = new ViewModelProvider(wallet).get(MyWalletViewModel.class);
        // Waits until the currency description list has loaded successfully, since the title tap
        // has nothing to explain before that.
        TestBackend.waitUntil(() -> vm.getCurrencyDescList().getValue() != null && vm.getCurrencyDescList().getValue().isSuccess());
        tap(wallet, R.id.tvTitleBalance);
        // The tap on the balance title opens a dialog; getLatestDialog picks it up and the
        // assertions check it is showing with the explanation heading.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertNotNull(ScreenSupport.withText(shown.getWindow().getDecorView(), "余额说明"));
    }

    /** Signed in at the login screen, me tab -> micro coins -> recharge: the questions open the backend's help page. */
    @Test
    public void theRechargeQuestionsOpenTheBackendsHelpPage() throws Exception {
        tap(FinancialSupport.meTab(), R.id.ll_whb);
        tap(next(CurrencyActivity.class), R.id.btn_confirm);
        tap(next(MicroCoinRechargeActivity.class), R.id.tv_question);
        // The question link starts a web view activity; the URL it should load is carried in the
        // PARAMS_URL extra of that intent.
        android.content.Intent page = TestBackend.nextStarted();
        String url = page.getStringExtra(com.calridex.microkernel.ui.activity.WebViewActivity.PARAMS_URL);
        // A real HTTP request to that URL, so the help page must actually be served and contain
        // the expected heading, not just be linked.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("常见问题"));
    }

    @Test
    public void cashOutTakesThePayPassword() {
        // Gives the user 200 in cash, enough to cash out 100.
        give(server.backend(), ME, FinancialRoutes.CASH, "200");
        // A bank card is added through the view model and awaited before the wallet opens, so the
        // cash-out screen finds a card to show.
        await(new BankCardViewModel(app()).addBankCard("2", "6217000010001234567", "上海分行", "张三"));
        MyWalletActivity wallet = wallet();
        tap(wallet, R.id.tvOutCash);
        CashOutActivity cashOut = next(CashOutActivity.class);
        // The card shows by the last four digits of the number added above, 4567.
        waitText(cashOut.findViewById(R.id.tv_bank_card_name), "4567");
        ((EditText) cashOut.findViewById(R.id.cet_cash_out_number)).setText("100");
        ((CheckBox) cashOut.findViewById(R.id.cbAgree)).setChecked(true);
        // Confirming opens the pay-password prompt, which typePayPassword fills in; the screen
        // finishes only when the cash-out has gone through.
        tap(cashOut, R.id.btn_confirm);
        typePayPassword(PAY_PASSWORD);
        TestBackend.waitUntil(cashOut::isFinishing);
        // BigDecimal.equals also compares scale, so the balance must come back as 99.00; from 200,
        // cashing out 100 leaves 99.00, one more than the amount typed.
        assertEquals(new BigDecimal("99.00"), balance(server.backend(), ME, FinancialRoutes.CASH));
        TakeOutHistoryViewModel history = new TakeOutHistoryViewModel(app());
        history.refreshCashOutHistory(FinancialRoutes.CASH);
        // The cash-out history now holds exactly the one entry made above.
        assertEquals(1, await(history.getRefreshCashOutHistoryResult()).data.size());
    }

    @Test
    public void coinRechargeEndsUnpaidWithoutThePaymentApp() {
        // Me tab -> micro coins, then the confirm button leads to the recharge screen.
        CurrencyActivity coins = fromMeTab(R.id.ll_whb, CurrencyActivity.class);
        tap(coins, R.id.btn_confirm);
        MicroCoinRechargeActivity recharge = next(MicroCoinRechargeActivity.class);
        RecyclerView items = recharge.findViewById(R.id.recycler_view);
        // Waits for the recharge items to be bound before tapping the first one, which opens the
        // confirm dialog tagged "rechargeConfirm".
        TestBackend.waitUntil(() -> items.getChildCount() > 0);
        tap(items.getChildAt(0));
        DialogFragment confirm = (DialogFragment) recharge.getSupportFragmentManager().findFragmentByTag("rechargeConfirm");
        assertNotNull(confirm);
        // the dialog offers only the ways it pays by
        assertFalse(confirm.requireView().findViewById(R.id.ck_wechat_id).isShown());
        // A hidden option cannot be chosen; only the remaining option below is tapped.
        assertFalse(confirm.requireView().findViewById(R.id.ck_pay_id_ysf).isShown());
        // Picks the one payment option the dialog shows, then taps recharge.
        tap(confirm.requireView().findViewById(R.id.ck_alipay_id));
        tap(confirm.requireView().findViewById(R.id.tv_recharge));
        // The app answers with this toast when the payment app it needs is not installed, as under
        // Robolectric.
        TestBackend.waitUntil(() -> "请先安装支付宝APP".equals(ScreenSupport.latestToast()));
        // Every pay order the backend holds must still be unpaid after the attempt.
        FinancialRoutes.state(server.backend()).payOrders.values()
                .forEach(order -> assertFalse((Boolean) order.get("paid")));
        // signum() checks for zero whatever the scale of the balance, so no coins were credited.
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).signum());
    }

    /** The merchant's recharge order from the buyer: the merchant cannot confirm it unpaid, the buyer cannot cancel it paid. */
    private CreateOrderInfo merchantOrder() {
        // The merchant gets 1000 in cash to sell; the order below takes 50 of it, leaving 950 once
        // confirmed.
        give(server.backend(), MERCHANT, FinancialRoutes.CASH, "1000");
        // Creates the buyer's recharge order for 50 and returns the order info from the awaited
        // result.
        return await(new PaymentTask(app()).createRechargeOrder(1, new BigDecimal("50"), PAY_PASSWORD)).data;
    }

    /** The buyer's order, which the merchant's app confirms only once it is paid, shows done on the buyer's order page. */
    @Test
    public void merchantConfirmsAPaidOrderOnlyOnceItIsPaid() throws Exception {
        CreateOrderInfo order = merchantOrder();
        // Request parameters for the merchant's confirmation call, keyed by the order's id.
        Map<String, String> id = Map.of("orderId", order.getOrderId());
        String confirm = "user/payment/merchant/checkdone_recharge_order";
        // Confirming before the buyer has paid is refused: the raw JSON answer carries ERR_REFUSED
        // as its code.
        assertTrue(server.asUser(MERCHANT, confirm, id).contains("\"code\":" + FinancialRoutes.ERR_REFUSED));
        PaymentTask buyer = new PaymentTask(app());
        // The buyer marks the order paid with a proof image.
        assertTrue(await(buyer.paydoneRechargeOrder(order.getOrderId(), List.of("proof.jpg"), 1)).isSuccess());
        // Once paid, the buyer's cancel is refused with the same code.
        assertEquals(FinancialRoutes.ERR_REFUSED, await(buyer.cancelRechargeOrder(order.getOrderId(), "不想买了")).code);
        // The buyer's cash stays zero until the merchant confirms.
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.CASH).signum());
        // Now paid, the same confirmation succeeds with code 200.
        assertTrue(server.asUser(MERCHANT, confirm, id).contains("\"code\":200"));
        // opened as the order's notice opens it
        PaymentOrderDetailActivity.start(FinancialSupport.main(), order.getOrderId());
        // The detail screen shows the order as done once it has loaded.
        waitText(next(PaymentOrderDetailActivity.class).findViewById(R.id.tvStatus), "已完成");
        // The 50 moved from the merchant to the buyer: 1000 - 50 = 950 left with the merchant.
        assertEquals(50, balance(server.backend(), ME, FinancialRoutes.CASH).intValue());
        assertEquals(950, balance(server.backend(), MERCHANT, FinancialRoutes.CASH).intValue());
    }

    @Test
    public void scanToPayAsksForRealNameThenPays() {
        // Gives the payer 30 in cash, more than the 20 paid below.
        give(server.backend(), ME, FinancialRoutes.CASH, "30");
        // as a scanned collect code opens it (the scanner is a stand-in that reads no code)
        ScanPayActivity.start(FinancialSupport.main(), "microkernel://collect/" + MERCHANT);
        ScanPayActivity pay = next(ScanPayActivity.class);
        // The screen first shows the real-name tips dialog, since the user's auth status does not
        // yet pass its check.
        TestBackend.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("RechargeTipsDialogFragment") != null);
        // The auth status is changed only after the tips dialog has appeared, so the first check
        // ran against the earlier status and the next one passes.
        FinancialRoutes.state(server.backend()).authStatus.put(ME, 2);
        ((EditText) pay.findViewById(R.id.etPayNumber)).setText("20");
        // This tap happens with the tips dialog still up; the test waits for that dialog to be
        // gone before tapping pay again.
        tap(pay, R.id.btnPay);
        TestBackend.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("RechargeTipsDialogFragment") == null);
        // The second tap reaches the pay-password prompt.
        tap(pay, R.id.btnPay);
        typePayPassword(PAY_PASSWORD);
        // The merchant's cash reaches 20, the amount typed; waitUntil polls because payment
        // completes asynchronously.
        TestBackend.waitUntil(() -> balance(server.backend(), MERCHANT, FinancialRoutes.CASH).intValue() == 20);
    }

    /** Without the service info (its request failed), an amount typed still turns the pay button on. */
    @Test
    public void anAmountTypedWithoutTheServiceInfoEnablesPay() {
        // Overrides the service-info route so it fails with ERR_REFUSED and this message.
        server.backend().route("GET", "user/scanpay/server_info", c -> Backend.error(FinancialRoutes.ERR_REFUSED, "扫码付款暂不可用"));
        ScanPayActivity.start(FinancialSupport.main(), "microkernel://collect/" + MERCHANT);
        ScanPayActivity pay = next(ScanPayActivity.class);
        // Waiting for the failure toast makes sure the failed request has been handled before the
        // amount is typed.
        TestBackend.waitUntil(() -> "扫码付款暂不可用".equals(ScreenSupport.latestToast()));
        ((EditText) pay.findViewById(R.id.etPayNumber)).setText("20");
        // The pay button is enabled by the typed amount alone, without the service info.
        assertTrue(pay.findViewById(R.id.btnPay).isEnabled());
    }

    @Test
    public void brtIsSoldFromItsBillsAfterThePayPassword() {
        // Gives the user 1000 BRT to sell from.
        give(server.backend(), ME, FinancialRoutes.BRT, "1000");
        // as the BRT notice opens them
        BillListActivity.start(FinancialSupport.main(), FinancialRoutes.BRT, "BRT");
        BillListActivity bills = next(BillListActivity.class);
        // The right-hand image opens a popup menu; Robolectric's app shadow hands back that popup
        // so its sell button can be tapped.
        tap(bills.getRightImage());
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sell));
        TakeBRTActivity sell = next(TakeBRTActivity.class);
        // The sell screen shows the whole 1000 as available once loaded.
        waitText(sell.findViewById(R.id.tvAvailableNumber), "1000");
        ((EditText) sell.findViewById(R.id.cet_take_brt_number)).setText("500");
        // Confirming opens the pay-password prompt; the screen finishes after the sale.
        tap(sell, R.id.btn_comfirm);
        typePayPassword(PAY_PASSWORD);
        TestBackend.waitUntil(sell::isFinishing);
        // 1000 - 500 sold = 500 BRT left in the backend.
        assertEquals(500, balance(server.backend(), ME, FinancialRoutes.BRT).intValue());
    }

    @Test
    public void bankCardIsAddedThenRemovedWithThePayPassword() {
        // Wallet -> bank cards -> add.
        MyWalletActivity wallet = wallet();
        tap(wallet, R.id.sivBankCard);
        BankCardListActivity cards = next(BankCardListActivity.class);
        tap(cards, R.id.btn_add_bank_card);
        AddBankCardActivity add = next(AddBankCardActivity.class);
        tap(add, R.id.ll_select_bank);
        // Selecting a bank opens a choice dialog; its confirm button accepts the choice shown.
        clickInDialog("确定");
        ((EditText) add.findViewById(R.id.cet_bank_card_number)).setText("6222020200112233");
        ((EditText) add.findViewById(R.id.cet_bank_card_deposit)).setText("北京分行");
        ((EditText) add.findViewById(R.id.cet_bank_card_owner_name)).setText("张三");
        // Commit sends the new card; the add screen finishes once it is saved.
        tap(add, R.id.btn_commit);
        TestBackend.waitUntil(add::isFinishing);
        // Robolectric does not route activity results back on its own, so the list screen is
        // handed the RESULT_OK the add screen returns, which makes it reload.
        shadowOf(cards).receiveResult(new android.content.Intent(app(), AddBankCardActivity.class), android.app.Activity.RESULT_OK, null);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // The adapter's data is checked rather than child views, since the rows bind
        // asynchronously.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> shown = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        TestBackend.waitUntil(() -> !shown.getData().isEmpty());
        // Long-pressing the first row opens the menu with the remove entry, whose label comes from
        // the string resource.
        ScreenSupport.longPress(ScreenSupport.rowAt(list, 0));
        clickInDialog(app().getString(R.string.remove_bank_card));
        // Removing a card asks for the pay password.
        typePayPassword(PAY_PASSWORD);
        TestBackend.waitUntil(() -> shown.getData().isEmpty());
        // The backend holds no cards for the user afterward.
        assertTrue(FinancialRoutes.state(server.backend()).bankCards.get(ME).isEmpty());
    }

    @Test
    public void buyerOpensAnAppealWhenTheMerchantIsLate() {
        // An order the buyer has already marked paid.
        CreateOrderInfo order = merchantOrder();
        await(new PaymentTask(app()).paydoneRechargeOrder(order.getOrderId(), List.of("proof.jpg"), 1));
        // Sets the order's passExpireTime to one minute (60_000 ms) before now, in the backend's
        // text format, so the merchant's confirmation time has run out.
        FinancialRoutes.state(server.backend()).rechargeOrders.get(order.getOrderId()).put("passExpireTime",
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 60_000)));
        // as the order's notice opens it
        PaymentOrderDetailActivity.start(FinancialSupport.main(), order.getOrderId());
        // Started as the order's notice starts it, then found with next.
        PaymentOrderDetailActivity detail = next(PaymentOrderDetailActivity.class);
        // the order is shown (the appeal row is visible before it is loaded)
        TestBackend.waitUntil(() -> ("R" + order.getOrderId()).equals(((TextView) detail.findViewById(R.id.tvOrderNo)).getText().toString())
                && detail.findViewById(R.id.tvAppeal).getVisibility() == android.view.View.VISIBLE);
        // Tapping appeal opens the appeal form.
        tap(detail, R.id.tvAppeal);
        android.widget.RadioGroup reasons = next(AppealSubmitActivity.class).findViewById(R.id.radioGroup);
        // The appeal reasons are loaded asynchronously; the test waits until at least one radio
        // button exists.
        TestBackend.waitUntil(() -> reasons.getChildCount() > 0);
    }

    /** Wallet -> cash: the month and its one bill; a month picked without bills shows none; the bill-type sheet opens and closes. */
    @Test
    public void billsFollowThePickedMonthAndTheTypeSheetCloses() {
        // Gives 88.5 in cash, which also makes the one bill of the current month.
        give(server.backend(), ME, FinancialRoutes.CASH, "88.5");
        MyWalletActivity wallet = wallet();
        // Waits until the wallet shows the balance before tapping it.
        waitText(wallet.findViewById(R.id.tvCash), "88.5");
        tap(wallet, R.id.tvCash);
        BillListActivity bills = next(BillListActivity.class);
        RecyclerView list = bills.findViewById(R.id.recycler_view);
        // Two rows: the current month's header and its one bill.
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The month header shows the current month as yyyy-MM; tapping it opens the month picker.
        ScreenSupport.tapText(list, new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found in the dialog is taken as the year wheel.
        NumberPicker year = firstWheel(picker.getWindow().getDecorView());
        // Moves the year back by one; NumberPicker.setValue does not notify listeners.
        year.setValue(year.getValue() - 1);
        // So the change listener is called by hand, with the old value one above the new, as a
        // scroll would report it.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() + 1, year.getValue());
        ScreenSupport.tapText(picker.getWindow().getDecorView(), "确定");
        // A year back has no bills, so the list shows only its empty-month row.
        TestBackend.waitUntil(() -> ScreenSupport.row(list, "当前月份尚无记录") != null);
        assertEquals(1, list.getAdapter().getItemCount());

        // The type selector opens a sheet fragment tagged BillTypeFragment; its close icon must
        // remove the fragment.
        tap(bills, R.id.llType);
        BillTypeFragment sheet = ScreenSupport.shown(bills.getSupportFragmentManager(), "BillTypeFragment");
        tap(sheet.getDialog().findViewById(R.id.ivClose));
        TestBackend.waitUntil(() -> bills.getSupportFragmentManager().findFragmentByTag("BillTypeFragment") == null);
    }

    /**
     * Depth-first search of a view tree, returning the first NumberPicker in pre-order, or null
     * when there is none.
     */
    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each child is searched fully before the next, so an earlier subtree's picker
                // wins.
                NumberPicker found = firstWheel(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Wallet -> function cards -> use a group ranking card: next waits for a group of the user's, which goes on to the ranking days. */
    @Test
    public void aGroupRankingCardIsUsedOnAGroupOfTheUsers() {
        // Fetches the backend's groupMembers map, creating an empty ConcurrentHashMap if none
        // exists yet.
        Map<String, Set<String>> groups = server.backend().state("groupMembers", ConcurrentHashMap::new);
        // Adds group 9001 with the user as its one member, so the group picker has a group of the
        // user's to list.
        groups.put("9001", ConcurrentHashMap.newKeySet());
        groups.get("9001").add(ME);
        // Seeds an unused group ranking card for the user; Map.of is immutable, so the entry is
        // copied into a HashMap.
        FinancialRoutes.state(server.backend()).cards.computeIfAbsent(ME, k -> new java.util.ArrayList<>()).add(new java.util.HashMap<>(Map.of(
                "cardNO", "K1", "cardName", "群排行卡", "cardType", 5, "scope", "本人", "explain", "群排行卡", "isUse", false,
                "getTime", "2026-01-01", "expireDate", "2099-01-01")));
        // Wallet -> function cards, then the card's use button opens the group picker.
        MyWalletActivity wallet = wallet();
        tap(wallet, R.id.sivCards);
        RecyclerView cards = next(FunctionCardsActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> ScreenSupport.row(cards, "群排行卡") != null);
        tap(ScreenSupport.row(cards, "群排行卡").findViewById(R.id.tvUse));
        SelectRankingGroupActivity select = next(SelectRankingGroupActivity.class);
        TextView nextButton = select.findViewById(R.id.tvNext);
        // Next starts disabled, before any group is picked.
        assertFalse(nextButton.isEnabled());
        assertEquals("下一步", nextButton.getText().toString());
        RecyclerView mine = select.findViewById(R.id.recyclerView);
        // Waits for the user's group to be listed, then picks it.
        TestBackend.waitUntil(() -> ScreenSupport.row(mine, "微核交流群") != null);
        tap(ScreenSupport.row(mine, "微核交流群"));
        // Picking a group enables next, which opens the ranking-time screen.
        assertTrue(nextButton.isEnabled());
        tap(nextButton);
        next(SelectRankingTimeActivity.class);
    }

    /** Wallet -> function cards -> buy -> the coin shop: the VIP card's order shows its price and is paid with the pay password. */
    @Test
    public void theVipCardIsBoughtThroughItsOrder() {
        // Gives exactly 100 micro coins.
        give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "100");
        MyWalletActivity wallet = wallet();
        tap(wallet, R.id.sivCards);
        FunctionCardsActivity cards = next(FunctionCardsActivity.class);
        // The buy text on the function cards screen opens the coin shop.
        ScreenSupport.tapText(cards.getWindow().getDecorView(), "购买");
        RecyclerView shop = next(CoinsShopActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> ScreenSupport.row(shop, "VIP月卡") != null);
        // Buys the VIP month card, which opens its order screen.
        tap(ScreenSupport.row(shop, "VIP月卡").findViewById(R.id.tvBuy));
        CoinShopOrderActivity order = next(CoinShopOrderActivity.class);
        waitText(order.findViewById(R.id.tvName), "VIP月卡");
        // Confirming asks for the pay password; the order screen finishes once paid.
        tap(order, R.id.btnConfirm);
        typePayPassword(PAY_PASSWORD);
        TestBackend.waitUntil(order::isFinishing);
        // The balance is zero afterward: the 100 coins were used up on the card.
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).signum());
        // The backend now lists a VIP card among the user's cards.
        assertTrue(FinancialRoutes.state(server.backend()).cards.get(ME).stream().anyMatch(c -> "VIP月卡".equals(c.get("cardName"))));
    }

    /** Another user's gift (10 coins) and tip (2 yuan) on the seeded account's post: the wallet's gift earnings, and its 收益 bills list both. */
    @Test
    public void aGiftAndATipOnAPostAreTheWalletsGiftEarnings() throws Exception {
        // A post by the user, which receives the gift and the tip below.
        String post = MicroRoutes.addPost(server.backend(), ME, "去看海");
        // The sender gets just enough: 10 coins for the gift and 2 in cash for the tip.
        give(server.backend(), MERCHANT, FinancialRoutes.MICRO_COIN, "10");
        give(server.backend(), MERCHANT, FinancialRoutes.CASH, "2");
        // The trade password is sent hashed with md5x3, the form these endpoints take.
        server.asUser(MERCHANT, "user/wallet/senddynamicgift", Map.of("lifeCircleId", post, "giftId", "3", "tradePwd", FinancialRoutes.md5x3(PAY_PASSWORD)));
        server.asUser(MERCHANT, "chat/moments/reward", Map.of("momentsId", post, "money", "2", "password", FinancialRoutes.md5x3(PAY_PASSWORD)));
        MyWalletActivity wallet = wallet();
        // 2.50 = the 2 tip plus 0.50 that the gift earned, as checked at the end.
        waitText(wallet.findViewById(R.id.tvProfitGift), "礼物收益：¥2.50");
        tap(wallet, R.id.sivProfitHistory);
        View pages = next(LiveBillingActivity.class).findViewById(R.id.viewPager);
        // settle waits until both the gift and the tip rows have appeared in the billing pages.
        TestBackend.settle(() -> ScreenSupport.withText(pages, "动态礼物") != null && ScreenSupport.withText(pages, "朋友圈打赏") != null);
        // The income line sums both: 2 + 0.50 = 2.50.
        assertNotNull(ScreenSupport.withText(pages, "收入: 2.50"));
        // The earnings do not reach the cash balance, which stays zero.
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.CASH).signum());
        // the earned rewards (whose screen nothing opens) count the gift at what it earned
        assertEquals(0, new BigDecimal("0.5").compareTo(await(new MeTask(app()).getMyEarnedReward(1, 20)).data.get(0).getTotalMoney()));
    }

    /** The discovery tab's BRT banner (the seeded third) -> BRT buy: 500 of the balance buy 1000 BRT, and 购买记录 shows the purchase with its CNY price. */
    @Test
    public void brtBoughtFromTheDiscoveryBannerShowsInItsHistory() {
        // Gives exactly 500 in cash, all spent on BRT below.
        give(server.backend(), ME, FinancialRoutes.CASH, "500");
        MainActivity main = FinancialSupport.main();
        // The bottom tab bar's child at the discovery tab's value is that tab.
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.DISCOVERY.value));
        tap(brtBanner(main));
        BRTRechargeActivity buy = next(BRTRechargeActivity.class);
        // Picks the 500 option, then next opens the BRT buy screen.
        ScreenSupport.tapText(buy.getWindow().getDecorView(), "500元");
        tap(buy, R.id.btn_next);
        BRTBuyActivity pay = next(BRTBuyActivity.class);
        // 500 buys 1000 BRT, shown once the screen has loaded.
        waitText(pay.findViewById(R.id.tv_brt_amount), "1000");
        // the screen offers only the way it pays by
        assertFalse(pay.findViewById(R.id.ll_ali_pay).isShown());
        // Only the balance way to pay remains; pay asks for the pay password.
        assertFalse(pay.findViewById(R.id.ll_wechat_pay).isShown());
        tap(pay, R.id.btn_recharge);
        typePayPassword(PAY_PASSWORD);
        TestBackend.waitUntil(pay::isFinishing);
        // compareTo ignores scale: 1000 BRT credited and 500 - 500 = 0 cash left.
        assertEquals(0, new BigDecimal("1000").compareTo(balance(server.backend(), ME, FinancialRoutes.BRT)));
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.CASH).signum());
        // Hands the recharge screen the RESULT_OK the buy screen returns, on which it finishes.
        shadowOf(buy).receiveResult(pay.getIntent(), android.app.Activity.RESULT_OK, null);
        assertTrue(buy.isFinishing());

        // The banner is opened again; the recharge screen's right text opens the purchase history.
        tap(brtBanner(main));
        tap(next(BRTRechargeActivity.class).getRightText());
        RecyclerView history = next(BRTRechargeHistoryActivity.class).findViewById(R.id.recycler_view);
        // Waits for a row showing the CNY price of the purchase.
        TestBackend.waitUntil(() -> ScreenSupport.row(history, "CNY") != null);
        // its last row shown, the list asks for the next page: none, and the list ends
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) history.getAdapter();
        // Scrolling to the last row asks for another page; with none, the load-more status ends at
        // End.
        TestBackend.waitUntil(() -> rows.getLoadMoreModule().getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);
    }

    /** The discovery banner's page of the BRT buy, as the banner turns to it (it turns a page each 3 s, not under a finger). */
    private static View brtBanner(MainActivity main) {
        // The banner loops its pages, so its current item is not the real page index.
        com.youth.banner.Banner<?, ?> banner = main.findViewById(R.id.banner);
        // ViewPager2 holds its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // True when the banner has three real pages and its current item maps to the third, index
        // 2.
        java.util.function.BooleanSupplier brt = () -> banner.getRealCount() == 3
                && com.youth.banner.util.BannerUtils.getRealPosition(true, banner.getCurrentItem(), 3) == 2;
        // First waits for the banner to be off the BRT page, so the next wait catches it as it
        // turns onto that page.
        TestBackend.settle(() -> !brt.getAsBoolean());
        // A one-element array lets the lambda below hand back the page view it finds.
        View[] page = new View[1];
        // Once the BRT page is current, its view is looked up at the banner's current item in the
        // inner RecyclerView; settle waits until it is laid out.
        TestBackend.settle(() -> brt.getAsBoolean() && (page[0] = pages.getLayoutManager().findViewByPosition(banner.getCurrentItem())) != null);
        return page[0];
    }
}
