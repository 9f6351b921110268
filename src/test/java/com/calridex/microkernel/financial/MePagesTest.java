package com.calridex.microkernel.financial;

import static com.calridex.microkernel.ScreenSupport.addUser;
import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.financial.FinancialSupport.ME;
import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.financial.FinancialSupport.give;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calridex.microkernel.financial.feature.closeaccount.CloseAccountViewModel;
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel;
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel;
import com.calridex.microkernel.financial.feature.financial.viewmodel.TaskCenterViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.FeedbackViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.MyFamilyViewModel;
import com.calridex.microkernel.financial.model.api.auth.AuthCommitResult;
import com.calridex.microkernel.financial.model.api.auth.AuthStatus;
import com.calridex.microkernel.financial.task.AuthTask;
import com.calridex.microkernel.model.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/** The jobs of the me pages: settings, profile, feedback, real-name authentication, invite, cards and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {
    @Rule
    public final FinancialSupport server = new FinancialSupport();

    @Test
    public void profileNicknameIsSavedAndReadBack() {
        AccountInfoViewModel vm = new AccountInfoViewModel(app());
        vm.changeNickName("新名字");
        assertTrue(await(vm.getChangeNickNameResult()).isSuccess());
        vm.getMeUserInfo();
        assertEquals("新名字", await(vm.getMeUserInfoResult()).data.nickName);
    }

    /** Feedback from its screen is stored: MeScreensTest; an empty one is refused. */
    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackViewModel vm = new FeedbackViewModel(app());
        vm.addFeedback("  ", null);
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.getAddFeedbackResult()).code);
        assertTrue(FinancialRoutes.state(server.backend()).feedbacks.isEmpty());
    }

    /** A well-formed ID card is verified at once (MeScreensTest); wrong details are refused, another document waits for review. */
    @Test
    public void wrongDetailsAreRefusedAndAnotherDocumentWaitsForReview() {
        AuthTask task = new AuthTask(app());
        Resource<AuthCommitResult> wrong = await(task.realNameAuth("1", "张三", "男", "1990-01-01", "110101199001011235",
                "2020-01-01", "2040-01-01", "北京", "公安局", null, null, "front.jpg", "back.jpg"));
        assertEquals(2, wrong.data.res);
        assertEquals(AuthStatus.NO_AUTH_STATUS, await(task.getAuthStatus()).data.authStatus);
        Resource<AuthCommitResult> passport = await(task.realNameAuth("2", "张三", "男", "1990-01-01", "E12345678",
                "2020-01-01", "2040-01-01", "北京", "公安局", null, null, "front.jpg", "back.jpg"));
        assertEquals(0, passport.data.res);
        assertEquals(AuthStatus.AUTH_ON_PROGRESS_STATUS, await(task.getAuthStatus()).data.authStatus);
    }

    @Test
    public void closeAccountTakesThePhoneCodeAndCanBeUndone() {
        StartRoutes.state(server.backend()).outbox.put(StartRoutes.TEST_PHONE, "type106:2468");
        CloseAccountViewModel vm = new CloseAccountViewModel(app());
        vm.applyLogoff("1", "不再使用", "app", "1357");
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.applyLogoffResult).code);
        vm.applyLogoff("1", "不再使用", "app", "2468");
        assertTrue(await(vm.applyLogoffResult).isSuccess());
        vm.logoffStatus();
        assertEquals(4, await(vm.logoffStatusResult).data.status);
        vm.undoLogoff();
        assertTrue(await(vm.undoLogoffResult).isSuccess());
    }

    @Test
    public void neighboursAreTheInvitedUsers() {
        addUser(server.backend(), "10002", "10002", ME);
        MyFamilyViewModel vm = new MyFamilyViewModel(app());
        vm.getMyFamilyRefresh();
        assertEquals(1, await(vm.getMyFamilyRefreshResult()).data.getTotal());
    }

    @Test
    public void buyingCardsWithTooFewCoinsIsRefusedThenTakesCoinsAndGivesTheCards() {
        give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "20");
        CoinsShopViewModel shop = new CoinsShopViewModel(app());
        shop.payOrder("1", 1, "", FinancialSupport.PAY_PASSWORD);
        assertEquals(FinancialRoutes.ERR_BALANCE, await(shop.getPayOrderResult()).code);
        assertEquals(20, FinancialSupport.balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).intValue());
        give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "80");
        shop = new CoinsShopViewModel(app());
        shop.payOrder("1", 2, "", FinancialSupport.PAY_PASSWORD);
        assertTrue(await(shop.getPayOrderResult()).isSuccess());
        assertEquals(40, FinancialSupport.balance(server.backend(), ME, FinancialRoutes.MICRO_COIN).intValue());
        FunctionCardViewModel cards = new FunctionCardViewModel(app());
        cards.getCardList(10, 1);
        assertEquals(2, await(cards.getUserCardListResult()).data.size());
    }

    @Test
    public void signInOncePerDay() {
        TaskCenterViewModel vm = new TaskCenterViewModel(app());
        vm.userSignIn();
        assertTrue(await(vm.getUserSignInResult()).isSuccess());
        vm.userSignIn();
        Resource<?> second = await(vm.getUserSignInResult());
        assertEquals(FinancialRoutes.ERR_REFUSED, second.code);
        vm.getUserPointBalance();
        assertEquals(10, await(vm.getUserPointBalanceResult()).data.balance.intValue());
    }
}
