package com.calridex.microkernel.financial;

import static com.calridex.microkernel.financial.FinancialSupport.PAY_PASSWORD;
import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.financial.FinancialSupport.balance;
import static com.calridex.microkernel.financial.FinancialSupport.give;
import static com.calridex.microkernel.financial.FinancialSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.feature.manage.viewmodel.CurrencyManageViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.TakeOutHistoryViewModel;
import com.calridex.microkernel.financial.feature.scan.ScanPayViewModel;
import com.calridex.microkernel.financial.model.api.bank.BankCard;
import com.calridex.microkernel.financial.model.api.payment.CreateOrderInfo;
import com.calridex.microkernel.financial.task.PaymentTask;
import com.calridex.microkernel.financial.task.ThirdPartyPayTask;
import com.calridex.microkernel.financial.task.WalletTask;
import com.calridex.microkernel.model.Resource;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import standin.backend.FinancialRoutes;

/** The jobs of the wallet: overview and bills, bank cards, recharge, cash-out, invest, merchant orders and scan-to-pay. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String ME = "10001";
    private static final String MERCHANT = "20001";

    @Rule
    public TestBackend server = new TestBackend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        signIn(server.backend(), ME, true);
    }

    @Test
    public void overviewAndBillsShowThePaidRecharge() {
        give(server.backend(), ME, FinancialRoutes.CASH, "88.5");
        MyWalletViewModel vm = new MyWalletViewModel(app);
        vm.loadWalletOverview();
        assertEquals("88.5", await(vm.getWalletOverview()).data.cnyBalance);
        vm.getWalletBillList(FinancialRoutes.CASH, 0, null, null, 1, 20);
        assertEquals(1, await(vm.getBillListResult()).data.size());
    }

    @Test
    public void bankCardIsAddedAndDeletedOnlyWithThePayPassword() {
        BankCardViewModel vm = new BankCardViewModel(app);
        assertTrue(await(vm.addBankCard("1", "6222020200112233", "北京分行", "张三")).isSuccess());
        vm.getBankCardList();
        BankCard card = await(vm.getBankCardResult()).data.get(0);
        Resource<Void> wrong = await(vm.deleteBankCard(card.getBankCardId(), "000000"));
        assertEquals(FinancialRoutes.ERR_TRADE_PASSWORD, wrong.code);
        assertTrue(await(vm.deleteBankCard(card.getBankCardId(), PAY_PASSWORD)).isSuccess());
        vm.getBankCardList();
        assertTrue(await(vm.getBankCardResult()).data.isEmpty());
    }

    @Test
    public void coinRechargeStaysUnpaid() {
        WalletTask wallet = new WalletTask(app);
        String orderNo = await(wallet.rechargeWHB("300")).data.orderNo;
        assertNotNull(await(new ThirdPartyPayTask(app).unionPayInfo(orderNo, "103")).data);
        assertEquals(0, balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).signum());
        assertFalse((Boolean) FinancialRoutes.state(server.backend()).payOrders.get(orderNo).get("paid"));
    }

    @Test
    public void cashOutTakesMoneyAndFee() {
        give(server.backend(), ME, FinancialRoutes.CASH, "200");
        BankCardViewModel cards = new BankCardViewModel(app);
        await(cards.addBankCard("2", "6217000010001234567", "上海分行", "张三"));
        String cardId = await(cards.getUsableBankCardList()).data.get(0).getBankCardId();
        TakeOutHistoryViewModel vm = new TakeOutHistoryViewModel(app);
        assertTrue(await(vm.cashOut(FinancialRoutes.CASH, cardId, new BigDecimal("100"), PAY_PASSWORD)).isSuccess());
        assertEquals(new BigDecimal("99.00"), balance(server.backend(), ME, FinancialRoutes.CASH));
        vm.refreshCashOutHistory(FinancialRoutes.CASH);
        assertEquals(1, await(vm.getRefreshCashOutHistoryResult()).data.size());
    }

    @Test
    public void investTakesPoints() {
        give(server.backend(), ME, FinancialRoutes.POINTS, "500");
        CurrencyManageViewModel vm = new CurrencyManageViewModel(app);
        vm.invest(PAY_PASSWORD, new BigDecimal("300"));
        assertTrue(await(vm.getInvestResult()).isSuccess());
        assertEquals(200, balance(server.backend(), ME, FinancialRoutes.POINTS).intValue());
    }

    @Test
    public void merchantOrderIsPaidThenConfirmed() {
        give(server.backend(), MERCHANT, FinancialRoutes.CASH, "1000");
        PaymentTask buyer = new PaymentTask(app);
        CreateOrderInfo order = await(buyer.createRechargeOrder(1, new BigDecimal("50"), PAY_PASSWORD)).data;
        assertTrue(await(buyer.paydoneRechargeOrder(order.getOrderId(), List.of("proof.jpg"), 1)).isSuccess());
        signIn(server.backend(), MERCHANT, true);
        assertTrue(await(new PaymentTask(app).checkdoneRechargeOrder(order.getOrderId())).isSuccess());
        assertEquals(50, balance(server.backend(), ME, FinancialRoutes.CASH).intValue());
        assertEquals(950, balance(server.backend(), MERCHANT, FinancialRoutes.CASH).intValue());
    }

    @Test
    public void scanToPayNeedsRealNameThenPays() {
        give(server.backend(), ME, FinancialRoutes.CASH, "30");
        ScanPayViewModel vm = new ScanPayViewModel(app);
        String qr = "microkernel://collect/" + MERCHANT;
        vm.createOrder(20, 3001, qr, com.calridex.microkernel.microkernel.net.util.EncryptUtil.encryptPwd3times(PAY_PASSWORD));
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.getCreateOrderResult()).code);
        FinancialRoutes.state(server.backend()).authStatus.put(ME, 2);
        vm.createOrder(20, 3001, qr, com.calridex.microkernel.microkernel.net.util.EncryptUtil.encryptPwd3times(PAY_PASSWORD));
        assertTrue(await(vm.getCreateOrderResult()).isSuccess());
        assertEquals(20, balance(server.backend(), MERCHANT, FinancialRoutes.CASH).intValue());
    }
}
