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
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.UserCardTask;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/** The jobs of the me pages: settings, profile, feedback, real-name authentication, invite, cards and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {
    /**
     * Each test gets its own newly started backend, seeded pay passwords and a fresh login as ME.
     */
    @Rule
    public final FinancialSupport server = new FinancialSupport();

    @Test
    public void profileNicknameIsSavedAndReadBack() {
        AccountInfoViewModel vm = new AccountInfoViewModel(app());
        vm.changeNickName("新名字");
        // await returns only once the change is answered, so the profile read issued next already
        // sees the stored nickname.
        assertTrue(await(vm.getChangeNickNameResult()).isSuccess());
        vm.getMeUserInfo();
        assertEquals("新名字", await(vm.getMeUserInfoResult()).data.nickName);
    }

    /** Feedback from its screen is stored: MeScreensTest; an empty one is refused. */
    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackViewModel vm = new FeedbackViewModel(app());
        // A suggestion of two spaces with a null second argument; the refusal must leave the
        // backend's feedback list empty.
        vm.addFeedback("  ", null);
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.getAddFeedbackResult()).code);
        assertTrue(FinancialRoutes.state(server.backend()).feedbacks.isEmpty());
    }

    /** A well-formed ID card is verified at once (MeScreensTest); wrong details are refused, another document waits for review. */
    @Test
    public void wrongDetailsAreRefusedAndAnotherDocumentWaitsForReview() {
        AuthTask task = new AuthTask(app());
        // Document type "1" with this number is answered with res 2, and the status stays
        // NO_AUTH_STATUS, so a refused attempt leaves nothing pending.
        Resource<AuthCommitResult> wrong = await(task.realNameAuth("1", "张三", "男", "1990-01-01", "110101199001011235",
                "2020-01-01", "2040-01-01", "北京", "公安局", null, null, "front.jpg", "back.jpg"));
        assertEquals(2, wrong.data.res);
        assertEquals(AuthStatus.NO_AUTH_STATUS, await(task.getAuthStatus()).data.authStatus);
        // Document type "2" with a passport-style number is accepted for review: res 0, and the
        // status moves to AUTH_ON_PROGRESS_STATUS rather than verified.
        Resource<AuthCommitResult> passport = await(task.realNameAuth("2", "张三", "男", "1990-01-01", "E12345678",
                "2020-01-01", "2040-01-01", "北京", "公安局", null, null, "front.jpg", "back.jpg"));
        assertEquals(0, passport.data.res);
        assertEquals(AuthStatus.AUTH_ON_PROGRESS_STATUS, await(task.getAuthStatus()).data.authStatus);
    }

    @Test
    public void closeAccountTakesThePhoneCodeAndCanBeUndone() {
        // Seeds the outbox for the test phone so that 2468 is the code the backend expects. The
        // first application sends 1357 and must be refused; the second sends 2468 and succeeds.
        StartRoutes.state(server.backend()).outbox.put(StartRoutes.TEST_PHONE, "type106:2468");
        CloseAccountViewModel vm = new CloseAccountViewModel(app());
        vm.applyLogoff("1", "不再使用", "app", "1357");
        assertEquals(FinancialRoutes.ERR_REFUSED, await(vm.applyLogoffResult).code);
        vm.applyLogoff("1", "不再使用", "app", "2468");
        assertTrue(await(vm.applyLogoffResult).isSuccess());
        // The status is read only after a successful application and is expected to be 4;
        // undoLogoff then succeeds on that pending application.
        vm.logoffStatus();
        assertEquals(4, await(vm.logoffStatusResult).data.status);
        vm.undoLogoff();
        assertTrue(await(vm.undoLogoffResult).isSuccess());
    }

    @Test
    public void neighboursAreTheInvitedUsers() {
        // Adds user 10002 with ME as the last argument. The total of 1 counts only this user, not
        // MERCHANT, which FinancialSupport adds with null there.
        addUser(server.backend(), "10002", "10002", ME);
        MyFamilyViewModel vm = new MyFamilyViewModel(app());
        vm.getMyFamilyRefresh();
        assertEquals(1, await(vm.getMyFamilyRefreshResult()).data.getTotal());
    }

    @Test
    public void buyingCardsWithTooFewCoinsIsRefusedThenTakesCoinsAndGivesTheCards() {
        // Worked numbers: 20 coins are too few for one card of kind "1", and the refusal leaves
        // all 20. With 80 more (100 in all), two cards succeed and leave 40, so two cost 60.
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
        // The card list then holds exactly the two cards bought with quantity 2.
        FunctionCardViewModel cards = new FunctionCardViewModel(app());
        cards.getCardList(10, 1);
        assertEquals(2, await(cards.getUserCardListResult()).data.size());
    }

    /** A change of phone uses up its 换绑卡: the next change needs another card. */
    @Test
    public void aChangeOfPhoneUsesUpItsCard() {
        // 30 coins pay for exactly one card of kind "1" (two cost 60 in the test above), and the
        // first phone change uses it up.
        give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "30");
        CoinsShopViewModel shop = new CoinsShopViewModel(app());
        shop.payOrder("1", 1, "", FinancialSupport.PAY_PASSWORD);
        assertTrue(await(shop.getPayOrderResult()).isSuccess());
        assertTrue(changePhone("13900000000").isSuccess());
        // With no card left, the second change is refused, and the stored phone stays the first
        // new number.
        assertEquals(FinancialRoutes.ERR_REFUSED, changePhone("13900000001").code);
        assertEquals("13900000000", StartRoutes.state(server.backend()).users.get(ME).phone);
    }

    /** The change of phone to this number, its SMS code sent. */
    private Resource<?> changePhone(String phone) {
        // Seeds the SMS outbox for the new phone so that 123456, passed as the code below, matches
        // what the backend expects.
        StartRoutes.state(server.backend()).outbox.put(phone, "replace_phone:123456");
        AccountInfoViewModel vm = new AccountInfoViewModel(app());
        vm.changePhone(phone, "", "123456", "");
        return await(vm.getChangePhoneResult());
    }

    /** The group push card pushes the group it was used for. */
    @Test
    public void theGroupPushCardPushesItsGroup() {
        // Places one unused card G1 of type 5 straight into ME's card list, skipping the shop. The
        // list and map are wrapped in ArrayList and HashMap so they can be changed, which List.of
        // and Map.of refuse.
        FinancialRoutes.state(server.backend()).cards.put(ME, new ArrayList<>(List.of(new HashMap<>(
                Map.of("cardNO", "G1", "cardType", 5, "cardName", "群推送卡", "isUse", false)))));
        FunctionCardViewModel cards = new FunctionCardViewModel(app());
        // The group id goes out as the string "9001" and comes back from getPushInfo as the number
        // 9001.
        cards.useGroupPushCard("G1", "9001");
        assertTrue(await(cards.getUseGroupPushCardResult()).isSuccess());
        assertEquals(9001, await(new UserCardTask(app()).getPushInfo()).data.pushDataId);
    }

    /** 邀请好友 is a once-only task: the first friend who names me as inviter brings its diamonds, a second one none. */
    @Test
    public void theInviteTaskPaysForTheFirstInvitedFriendOnly() {
        // Each friend is signed in in turn and names ME as inviter; ME is signed in again
        // afterwards, so the balance read below is ME's own.
        for (String friend : new String[]{"10002", "10003"}) {
            ScreenSupport.signIn(server.backend(), friend);
            UserInfoViewModel vm = new UserInfoViewModel(app());
            vm.setMyInviter(ME);
            assertTrue(await(vm.setInviterResult).isSuccess());
        }
        ScreenSupport.signIn(server.backend(), ME);
        assertEquals(20, await(new UserCardTask(app()).getUserPointBalance()).data.balance.intValue());
    }

    @Test
    public void signInOncePerDay() {
        TaskCenterViewModel vm = new TaskCenterViewModel(app());
        // The first sign-in succeeds. The second, on the same view model and result LiveData, is
        // refused, and the balance shows the 10 of the single successful sign-in.
        vm.userSignIn();
        assertTrue(await(vm.getUserSignInResult()).isSuccess());
        vm.userSignIn();
        Resource<?> second = await(vm.getUserSignInResult());
        assertEquals(FinancialRoutes.ERR_REFUSED, second.code);
        vm.getUserPointBalance();
        assertEquals(10, await(vm.getUserPointBalanceResult()).data.balance.intValue());
    }
}
