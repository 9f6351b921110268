/*
 * Drives the wallet view models and tasks against the backend that the FinancialSupport rule
 * holds, then checks both the Resource each call returns and the backend's own balances and order
 * state. Each test first seeds what it needs, either with give or by writing into the routes'
 * state. It then calls one operation and blocks on its asynchronous result with await before
 * asserting.
 */
package com.calridex.microkernel.financial;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.financial.FinancialSupport.ME;
import static com.calridex.microkernel.financial.FinancialSupport.MERCHANT;
import static com.calridex.microkernel.financial.FinancialSupport.PAY_PASSWORD;
import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.financial.FinancialSupport.balance;
import static com.calridex.microkernel.financial.FinancialSupport.give;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calridex.microkernel.financial.feature.manage.viewmodel.CurrencyManageViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel;
import com.calridex.microkernel.financial.feature.scan.ScanPayViewModel;
import com.calridex.microkernel.financial.model.api.bank.BankCard;
import com.calridex.microkernel.financial.task.ThirdPartyPayTask;
import com.calridex.microkernel.financial.task.WalletTask;
import com.calridex.microkernel.model.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import standin.backend.FinancialRoutes;

/** The rules of the wallet jobs (their screens: WalletScreensTest): bank cards, coin recharge, invest, scan-to-pay. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test method; the tests read
     * balances and route state through its backend().
     */
    @Rule
    public final FinancialSupport server = new FinancialSupport();

    @Test
    public void bankCardIsAddedAndDeletedOnlyWithThePayPassword() {
        BankCardViewModel vm = new BankCardViewModel(app());
        assertTrue(await(vm.addBankCard("1", "6222020200112233", "北京分行", "张三")).isSuccess());
        // Loading the list only starts the request; the cards arrive through getBankCardResult, so
        // the await below is what waits for them.
        vm.getBankCardList();
        BankCard card = await(vm.getBankCardResult()).data.get(0);
        // A wrong pay password is refused with ERR_TRADE_PASSWORD, and the card stays, since the
        // delete with PAY_PASSWORD below still finds it.
        Resource<Void> wrong = await(vm.deleteBankCard(card.getBankCardId(), "000000"));
        assertEquals(FinancialRoutes.ERR_TRADE_PASSWORD, wrong.code);
        assertTrue(await(vm.deleteBankCard(card.getBankCardId(), PAY_PASSWORD)).isSuccess());
        // Listing again after the delete confirms the card is gone, not just that the delete call
        // reported success.
        vm.getBankCardList();
        assertTrue(await(vm.getBankCardResult()).data.isEmpty());
    }

    @Test
    public void coinRechargeStaysUnpaid() {
        WalletTask wallet = new WalletTask(app());
        String orderNo = await(wallet.rechargeWHB("300")).data.orderNo;
        // Fetching the third-party pay info for the order only has to return data; it must not pay
        // the order.
        assertNotNull(await(new ThirdPartyPayTask(app()).unionPayInfo(orderNo, "103")).data);
        // The recharge of 300 credits nothing: the MICRO_COIN balance is still zero and the
        // order's paid flag is false.
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).signum());
        assertFalse((Boolean) FinancialRoutes.state(server.backend()).payOrders.get(orderNo).get("paid"));
    }

    @Test
    public void investTakesPoints() {
        // 500 points in, 300 invested, so 200 must remain.
        give(server.backend(), ME, FinancialRoutes.POINTS, "500");
        CurrencyManageViewModel vm = new CurrencyManageViewModel(app());
        vm.invest(PAY_PASSWORD, new BigDecimal("300"));
        assertTrue(await(vm.getInvestResult()).isSuccess());
        assertEquals(200, balance(server.backend(), ME, FinancialRoutes.POINTS).intValue());
    }

    @Test
    public void scanToPayNeedsRealNameThenPays() {
        // The payer gets 30 in cash, and 20 of it is paid to MERCHANT, whose id is the tail of the
        // collect QR string.
        give(server.backend(), ME, FinancialRoutes.CASH, "30");
        ScanPayViewModel vm = new ScanPayViewModel(app());
        String qr = "microkernel://collect/" + MERCHANT;
        vm.createOrder(20, 3001, qr, com.calridex.microkernel.microkernel.net.util.EncryptUtil.encryptPwd3times(PAY_PASSWORD));
        // Without a real-name status set for ME, the backend refuses the order with ERR_REFUSED.
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.getCreateOrderResult()).code);
        // Auth status 2 for ME is the value that lets the same order through on the second try.
        FinancialRoutes.state(server.backend()).authStatus.put(ME, 2);
        vm.createOrder(20, 3001, qr, com.calridex.microkernel.microkernel.net.util.EncryptUtil.encryptPwd3times(PAY_PASSWORD));
        assertTrue(await(vm.getCreateOrderResult()).isSuccess());
        // The merchant's cash balance rises by exactly the 20 that was paid.
        assertEquals(20, balance(server.backend(), MERCHANT, FinancialRoutes.CASH).intValue());
    }
}
