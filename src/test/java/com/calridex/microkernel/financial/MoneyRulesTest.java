package com.calridex.microkernel.financial;

import static com.calridex.microkernel.financial.FinancialSupport.PAY_PASSWORD;
import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.financial.FinancialSupport.give;
import static com.calridex.microkernel.financial.FinancialSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.FeedbackViewModel;
import com.calridex.microkernel.financial.model.api.payment.CreateOrderInfo;
import com.calridex.microkernel.financial.task.PaymentTask;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import standin.backend.FinancialRoutes;

/** The rules the money jobs rest on: balance checks, order states, refused empty input. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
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
    public void buyingWithTooFewCoinsIsRefusedAndTakesNothing() {
        give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "20");
        CoinsShopViewModel shop = new CoinsShopViewModel(app);
        shop.payOrder("1", 1, "", PAY_PASSWORD);
        assertEquals(FinancialRoutes.ERR_BALANCE, await(shop.getPayOrderResult()).code);
        assertEquals(20, FinancialSupport.balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).intValue());
    }

    @Test
    public void orderStatesGuardConfirmAndCancel() {
        give(server.backend(), MERCHANT, FinancialRoutes.CASH, "1000");
        PaymentTask buyer = new PaymentTask(app);
        CreateOrderInfo order = await(buyer.createRechargeOrder(1, new BigDecimal("50"), PAY_PASSWORD)).data;
        signIn(server.backend(), MERCHANT, true);
        PaymentTask merchant = new PaymentTask(app);
        assertEquals(FinancialRoutes.ERR_REFUSED, await(merchant.checkdoneRechargeOrder(order.getOrderId())).code);
        signIn(server.backend(), ME, true);
        assertTrue(await(buyer.paydoneRechargeOrder(order.getOrderId(), List.of("proof.jpg"), 1)).isSuccess());
        assertEquals(FinancialRoutes.ERR_REFUSED, await(buyer.cancelRechargeOrder(order.getOrderId(), "不想买了")).code);
        assertEquals(0, FinancialSupport.balance(server.backend(), ME, FinancialRoutes.CASH).signum());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackViewModel vm = new FeedbackViewModel(app);
        vm.addFeedback("  ", null);
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.getAddFeedbackResult()).code);
        assertTrue(FinancialRoutes.state(server.backend()).feedbacks.isEmpty());
    }
}
