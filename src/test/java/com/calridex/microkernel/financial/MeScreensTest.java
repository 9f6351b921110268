package com.calridex.microkernel.financial;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.financial.FinancialSupport.ME;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.financial.FinancialSupport.fromMeTab;
import static com.calridex.microkernel.financial.FinancialSupport.meTab;
import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.financial.FinancialSupport.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calridex.microkernel.financial.FinancialSupport.clickInDialog;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.financial.feature.me.MainMicroMeFragment;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity;
import com.calridex.microkernel.financial.feature.closeaccount.CloseAccountActivity;
import com.calridex.microkernel.financial.feature.closeaccount.CAConfirmFragment;
import com.calridex.microkernel.financial.feature.closeaccount.CAPhoneFragment;
import com.calridex.microkernel.financial.feature.closeaccount.CAReasonFragment;
import com.calridex.microkernel.ui.fragment.SuccessFragment;
import com.calridex.microkernel.financial.feature.financial.CoinsShopActivity;
import com.calridex.microkernel.financial.feature.financial.CoinShopOrderActivity;
import com.calridex.microkernel.financial.feature.financial.CouponListActivity;
import com.calridex.microkernel.financial.feature.financial.CurrencyActivity;
import com.calridex.microkernel.financial.feature.financial.FunctionCardsActivity;
import com.calridex.microkernel.financial.feature.financial.LevelUpGuideActivity;
import com.calridex.microkernel.financial.feature.financial.LotteryActivity;
import com.calridex.microkernel.financial.feature.financial.MyWalletActivity;
import com.calridex.microkernel.financial.feature.financial.PointsShopActivity;
import com.calridex.microkernel.financial.feature.financial.RankingTypeListActivity;
import com.calridex.microkernel.financial.feature.financial.RankingUserActivity;
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel;
import com.calridex.microkernel.financial.feature.financial.viewmodel.TaskCenterViewModel;
import com.calridex.microkernel.financial.feature.financial.ExpDetailActivity;
import com.calridex.microkernel.financial.feature.financial.TaskCenterActivity;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.financial.feature.me.ChangePhoneActivity;
import com.calridex.microkernel.financial.feature.me.FeedbackActivity;
import com.calridex.microkernel.financial.feature.me.FirstSetLoginPwdActivity;
import com.calridex.microkernel.financial.feature.me.NewUserInfoActivity;
import com.calridex.microkernel.financial.feature.me.MicroInviteActivity;
import com.calridex.microkernel.financial.feature.me.MyNeighboursActivity;
import com.calridex.microkernel.financial.feature.me.MyAccountInfoActivity;
import com.calridex.microkernel.financial.feature.me.SettingAccountAndSafetyActivity;
import com.calridex.microkernel.model.UserInfo;
import com.calridex.microkernel.task.UserCardTask;
import com.calridex.microkernel.startup.WXManagerInitializer;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.view.SettingItemView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/** The me-page jobs as the user reaches them: from the me tab, through the entries the screens have. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    /**
     * Each test starts on a newly started backend, with ME logged in and the main screen of that
     * login open.
     */
    @Rule
    public final FinancialSupport server = new FinancialSupport();

    /**
     * The settings screen is opened from the me tab's toolbar config icon.
     */
    private static AccountMicroSettingActivity settings() {
        return fromMeTab(R.id.iv_toolbar_config, AccountMicroSettingActivity.class);
    }

    /** The me tab's service grid: the entry with this title. */
    private static void service(Activity tab, String title) {
        // Only the grid's attached child views are searched, not the adapter's items, so an entry
        // must be laid out to be found. The title is compared with contentEquals because getText
        // returns a CharSequence, which may be styled.
        RecyclerView grid = tab.findViewById(R.id.rvService);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.textView);
            if (title.contentEquals(text.getText())) {
                tap(grid.getChildAt(i));
                return;
            }
        }
        // Reached only when no laid-out entry has the title; it fails the test with that title in
        // the message.
        throw new AssertionError("no service " + title);
    }

    @Test
    public void logOutFromSettingsOpensLogin() {
        AccountMicroSettingActivity settings = settings();
        tap(settings, R.id.btn_logout);
        // The logout confirmation is a DialogFragment found by its tag. Its positive button must
        // be tapped before LoginActivity is started and settings starts finishing.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout_dialog");
        tap(dialog.requireView().findViewById(R.id.dialog_btn_positive));
        next(LoginActivity.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wechatBindingNeedsWechat() {
        // The WeChat component is initialised by hand through androidx startup before the settings
        // screen is opened.
        AppInitializer.getInstance(app()).initializeComponent(WXManagerInitializer.class);
        AccountMicroSettingActivity settings = settings();
        tap(settings, R.id.siv_account_and_safety);
        SettingAccountAndSafetyActivity safety = next(SettingAccountAndSafetyActivity.class);
        SettingItemView wechat = safety.findViewById(R.id.siv_bind_wechat);
        // Waits for the binding row to show 未绑定, its loaded state, before tapping. The Robolectric
        // device has no WeChat app installed, so the tap ends in the 尚未安装微信 toast.
        TestBackend.waitUntil(() -> "未绑定".equals(wechat.getValue()));
        tap(wechat);
        TestBackend.waitUntil(() -> ScreenSupport.latestToast().contains("尚未安装微信"));
    }

    @Test
    public void changePhoneWithoutACardLinksToTheCoinShop() {
        MyAccountInfoActivity profile = fromMeTab(R.id.tvEditProfile, MyAccountInfoActivity.class);
        tap(profile, R.id.siv_phone_number);
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        TextView hint = change.findViewById(R.id.tvCardHint);
        // With no cards, the hint reads 共有0张换绑卡. Its link is a ClickableSpan inside the text, so
        // the first span's onClick is called directly; a tap on the whole TextView would not
        // target the span.
        waitText(hint, "共有0张换绑卡");
        ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class)[0].onClick(hint);
        next(CoinsShopActivity.class);
    }

    @Test
    public void feedbackFromSettingsIsStored() {
        AccountMicroSettingActivity settings = settings();
        tap(settings, R.id.siv_feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_text)).setText("钱包页面加载慢");
        // Commit sends the typed text. The wait below ends once the backend's feedback list has an
        // entry, which keeps the text under the key suggest.
        tap(feedback, R.id.btn_commit);
        TestBackend.waitUntil(() -> !FinancialRoutes.state(server.backend()).feedbacks.isEmpty());
        assertEquals("钱包页面加载慢", FinancialRoutes.state(server.backend()).feedbacks.get(0).get("suggest"));
    }

    /** Me tab -> the auth badge ("未认证" once the status is in) -> the real-name form, loaded. */
    private static AuthenticationActivity realNameForm() {
        // The me tab is opened and laid out first, so the auth badge is in its view tree.
        MainActivity main = FinancialSupport.meTab();
        TextView badge = ScreenSupport.find(main.getWindow().getDecorView(), R.id.iv_state);
        // The first tap comes before the badge shows a status. The form is opened only by the
        // second tap, made after 未认证 has appeared.
        tap(badge);
        waitText(badge, "未认证");
        tap(badge);
        AuthenticationActivity auth = next(AuthenticationActivity.class);
        // The form counts as loaded once its commit button is visible.
        TestBackend.waitUntil(() -> auth.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        return auth;
    }

    /** Signed in at the login screen, me tab -> the auth badge: a well-formed name and ID card number is verified at once. */
    @Test
    public void realNameWithAWellFormedIdCardIsVerifiedAtOnce() {
        AuthenticationActivity auth = realNameForm();
        ((EditText) auth.findViewById(R.id.cet_real_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.cet_id_card)).setText("11010519491231002X");
        // The terms checkbox is ticked before commit. The screen then shows 实名认证已完成 without
        // opening another activity.
        tap(auth, R.id.cbAgreeTerms);
        tap(auth, R.id.btn_commit);
        TestBackend.waitUntil(() -> ScreenSupport.withText(auth.getWindow().getDecorView(), "实名认证已完成") != null);
        // ME's id is looked up through the test phone in the backend's users; the stored auth
        // status for it must be 2 after the instant verification.
        String me = StartRoutes.state(server.backend()).byPhone(StartRoutes.TEST_PHONE).id;
        assertEquals(2, (int) FinancialRoutes.state(server.backend()).authStatus.get(me));
        // the once-only task 实名认证 pays its diamonds
        assertEquals(50, TestBackend.await(new UserCardTask(app()).getUserPointBalance()).data.balance.intValue());
    }

    /** The 证件类型 row offers the other documents: their form (photos, then next) takes the place of the typed number. */
    @Test
    public void otherDocumentsGoOnToTheirFormFromTheIdTypeRow() {
        AuthenticationActivity auth = realNameForm();
        // the row answers once the status has loaded
        TestBackend.waitUntil(() -> {
            // The tap is repeated on each round of waitUntil, so taps made before the status has
            // loaded are retried. The loop ends once a DialogFragment, the document picker, is
            // attached.
            tap(auth, R.id.siv_id_type);
            return auth.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment);
        });
        // Choosing 港澳居民身份证 switches the form, and its btn_next becomes visible.
        clickInDialog("港澳居民身份证");
        TestBackend.waitUntil(() -> auth.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        // the other documents' form asks for the photos before their details
        tap(auth, R.id.btn_next);
        // Next with no photos picked must give the micro_auth_forward_no_null string as the latest
        // toast, read from the resource rather than typed out.
        assertEquals(auth.getString(R.string.micro_auth_forward_no_null), ScreenSupport.latestToast());
    }

    /** Signed in at the login screen, settings -> close account: past the reason and the agreement, the code sent to the phone applies for closing the account. */
    @Test
    public void closeAccountIsAppliedForWithTheCodeSentToThePhone() {
        // The settings screen is reached from the me tab's toolbar config icon, then the
        // close-account entry.
        MainActivity main = FinancialSupport.meTab();
        tap(ScreenSupport.find(main.getWindow().getDecorView(), R.id.iv_toolbar_config));
        AccountMicroSettingActivity settings = next(AccountMicroSettingActivity.class);
        tap(settings, R.id.siv_close_account);
        CloseAccountActivity close = next(CloseAccountActivity.class);
        // CloseAccountActivity shows its reason step as a fragment together with a confirmation
        // dialog, whose dialog_btn_logoff_confirm button is tapped before a reason is picked.
        TestBackend.waitUntil(() -> ScreenSupport.find(close, CAReasonFragment.class) != null);
        clickInDialog(close.getString(R.string.dialog_btn_logoff_confirm));
        View reasons = ScreenSupport.find(close, CAReasonFragment.class).requireView();
        // A reason is picked by finding its label and tapping the checkbox in the label's parent
        // row.
        tap(((View) ScreenSupport.withText(reasons, "帐号安全/隐私顾虑").getParent()).findViewById(R.id.checkbox));
        tap(reasons.findViewById(R.id.btnNext));
        TestBackend.waitUntil(() -> ScreenSupport.find(close, CAConfirmFragment.class) != null);
        View agreement = ScreenSupport.find(close, CAConfirmFragment.class).requireView();
        // Next before the agreement is ticked is refused with a toast; the step passes only after
        // the checkbox is tapped.
        tap(agreement.findViewById(R.id.btnNext));
        assertEquals("请先阅读并勾选注销协议", ScreenSupport.latestToast());
        tap(agreement.findViewById(R.id.checkbox));
        tap(agreement.findViewById(R.id.btnNext));
        TestBackend.waitUntil(() -> ScreenSupport.find(close, CAPhoneFragment.class) != null);
        View phone = ScreenSupport.find(close, CAPhoneFragment.class).requireView();
        // The screen fills the phone field with ME's number; waiting for 138 makes sure it is
        // there before the code is requested.
        waitText(phone.findViewById(R.id.etPhone), "138");
        tap(phone.findViewById(R.id.tvSendCode));
        // Requesting the code first shows a graphic captcha dialog tagged smsGraphicCodeDialog.
        // answerCaptcha solves it against the backend, and only after that does a code appear in
        // the backend's state.
        ScreenSupport.answerCaptcha(server.backend(), ScreenSupport.shown(close.getSupportFragmentManager(), "smsGraphicCodeDialog"));
        StartRoutes.State start = StartRoutes.state(server.backend());
        // The last code the backend sent to the test phone is read from its state and typed as a
        // user would copy it from the SMS.
        TestBackend.waitUntil(() -> start.lastCode(StartRoutes.TEST_PHONE) != null);
        ((EditText) phone.findViewById(R.id.etVerifyCode)).setText(start.lastCode(StartRoutes.TEST_PHONE));
        tap(phone.findViewById(R.id.btnNext));
        // After next, a second confirmation with the same button must be accepted before the
        // application is sent and SuccessFragment appears.
        clickInDialog(close.getString(R.string.dialog_btn_logoff_confirm));
        TestBackend.waitUntil(() -> ScreenSupport.find(close, SuccessFragment.class) != null);
        View result = ScreenSupport.find(close, SuccessFragment.class).requireView();
        assertTrue(result.findViewById(R.id.btnConfirm).isShown());
        assertTrue(ScreenSupport.texts(result).contains("注销申请已提交，处理前可撤回"));
        // The chosen reason is stored as reasonType 2 in the user's logoff map. String.valueOf
        // lets the comparison hold whether the backend keeps it as a number or a string.
        assertEquals("2", String.valueOf(start.byPhone(StartRoutes.TEST_PHONE).logoff.get("reasonType")));
    }

    @Test
    public void aUserIInvitedIsCountedAmongMyNeighbours() {
        // Adds user 2 with ME's id "1" as the last argument; this is the user the neighbour count
        // must include.
        ScreenSupport.addUser(server.backend(), "2", "100002", "1");
        service(FinancialSupport.meTab(), "邀请好友");
        MicroInviteActivity invite = next(MicroInviteActivity.class);
        // The invite screen's right toolbar text opens the neighbours list, whose count must read
        // one person.
        tap(invite.getRightText());
        MyNeighboursActivity neighbours = next(MyNeighboursActivity.class);
        waitText(neighbours.findViewById(R.id.tv_my_neighbours_number), "邻居人数：1人");
    }

    @Test
    public void inviteShowsMyCodeAndSharesThroughWechat() {
        FragmentActivity tab = meTab();
        // Waits until the me tab's tv_num has text before the invite entry is tapped.
        TestBackend.waitUntil(() -> ((TextView) tab.findViewById(R.id.tv_num)).length() > 0);
        service(tab, "邀请好友");
        MicroInviteActivity invite = next(MicroInviteActivity.class);
        // The invite code shown must contain ME's chatId as held by the backend.
        waitText(invite.findViewById(R.id.tvMyInviteCode), StartRoutes.state(server.backend()).users.get(ME).chatId);
        // The WeChat component is initialised by hand before sharing.
        AppInitializer.getInstance(app()).initializeComponent(WXManagerInitializer.class);
        // Share is tapped on every round until the dialog tagged InviteShareDialog is attached, so
        // a tap that comes too early is retried.
        TestBackend.waitUntil(() -> {
            tap(invite, R.id.tvShare);
            return invite.getSupportFragmentManager().findFragmentByTag("InviteShareDialog") != null;
        });
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("InviteShareDialog");
        tap(share.requireView().findViewById(R.id.tvShareWechat));
        // Tapping the WeChat share closes the dialog, and the test passes once the tag no longer
        // finds it.
        TestBackend.waitUntil(() -> invite.getSupportFragmentManager().findFragmentByTag("InviteShareDialog") == null);
    }

    /** Signed in at the login screen: the task centre's sign-in finishes the daily task and pays its diamonds. */
    @Test
    public void taskCentreSignsInOnce() {
        // The task centre is opened from the me tab's service grid by its title.
        service(FinancialSupport.meTab(), "任务中心");
        TaskCenterActivity tasks = next(TaskCenterActivity.class);
        TextView signNow = tasks.findViewById(R.id.tvSignNow);
        RecyclerView daily = tasks.findViewById(R.id.rvTask);
        // A 去完成 row and the 立即签到 button must both show before the tap, so the changes afterwards
        // come from this sign-in.
        TestBackend.waitUntil(() -> ScreenSupport.row(daily, "去完成") != null);
        waitText(signNow, "立即签到");
        tap(signNow);
        // After the tap, the button reads 已签到, the points show 10 and the daily row turns to 已完成.
        waitText(signNow, "已签到");
        waitText(tasks.findViewById(R.id.tvMyPoints), "10");
        TestBackend.waitUntil(() -> ScreenSupport.row(daily, "已完成") != null);
    }

    /** The me tab pulled down refreshes, and the refresh ends once the replies are in. */
    @Test
    public void pullingTheMeTabDownEndsItsRefresh() {
        // The me fragment's root view is pulled down. The test passes once the SmartRefreshLayout
        // is back in RefreshState.None, so the refresh has ended rather than staying open.
        View me = ScreenSupport.find(FinancialSupport.meTab(), MainMicroMeFragment.class).requireView();
        ScreenSupport.pullDown(me);
        TestBackend.waitUntil(() -> ((SmartRefreshLayout) me.findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
    }

    /** Signed in at the login screen: the level page shows the user's name, level and the experience to the next level. */
    @Test
    public void levelPageShowsPrivilegesAndTheUpgradeGuide() {
        // The level text on the me fragment opens the level page.
        tap(ScreenSupport.find(FinancialSupport.meTab(), MainMicroMeFragment.class).requireView().findViewById(R.id.tvLevel));
        ExpDetailActivity level = next(ExpDetailActivity.class);
        // Waiting for the user name means the level data has arrived, so the Lv1 text and the
        // experience line are checked without further waits.
        waitText(level.findViewById(R.id.tvUserName), "测试用户");
        assertNotNull(ScreenSupport.withText(level.getWindow().getDecorView(), "Lv1"));
        assertEquals("距离下一等级还需100.0经验值", ((TextView) level.findViewById(R.id.tvExpDesc)).getText().toString());
        RecyclerView privileges = level.findViewById(R.id.rvPrivilege);
        // The privileges list, and then the upgrade guide's adapter, must both fill from the
        // backend.
        TestBackend.waitUntil(() -> privileges.getChildCount() > 0);
        tap(level, R.id.tvUpgradeGuide);
        RecyclerView guide = next(LevelUpGuideActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> guide.getAdapter() != null && guide.getAdapter().getItemCount() > 0);
    }

    /** The first login's profile screen, given a nickname, a city and this birthday (or none). */
    private static NewUserInfoActivity firstLoginProfile(String birthday) {
        // The profile is built locally as the first login would hand it over, with ME's id, so the
        // save lands on ME in the backend.
        UserInfo info = new UserInfo();
        info.userId = ME;
        info.nickName = "新用户";
        info.city = "北京市";
        info.birthday = birthday;
        // A bare BaseActivity, built and set up by Robolectric, is the context
        // NewUserInfoActivity.start is called from; next then returns the profile screen it
        // started.
        NewUserInfoActivity.start(Robolectric.buildActivity(BaseActivity.class).setup().get(), false, true, info);
        return next(NewUserInfoActivity.class);
    }

    @Test
    public void firstLoginSavesTheProfileThenSetsThePassword() {
        NewUserInfoActivity profile = firstLoginProfile(null);
        // With no birthday given, next saves the profile and finishes the screen.
        tap(profile, R.id.btn_next);
        TestBackend.waitUntil(profile::isFinishing);
        FirstSetLoginPwdActivity password = next(FirstSetLoginPwdActivity.class);
        // The started intent that follows the password screen names MainActivity.
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        ((EditText) password.findViewById(R.id.cet_password)).setText("pass1234");
        ((EditText) password.findViewById(R.id.cet_confirm_password)).setText("pass1234");
        // Commit with matching password and confirmation finishes the screen; the backend then
        // holds StartRoutes.hash of the password for ME.
        tap(password, R.id.btn_commit);
        TestBackend.waitUntil(password::isFinishing);
        assertEquals(StartRoutes.hash("pass1234"), StartRoutes.state(server.backend()).users.get(ME).passwordHash);
    }

    @Test
    public void firstLoginKeepsTheBirthdayItWasGiven() {
        // The birthday given on the profile reaches the backend unchanged when next is tapped.
        NewUserInfoActivity profile = firstLoginProfile("1988-05-20");
        tap(profile, R.id.btn_next);
        TestBackend.waitUntil(profile::isFinishing);
        assertEquals("1988-05-20", StartRoutes.state(server.backend()).users.get(ME).birthday);
    }

    @Test
    public void boughtCardsAndCouponsShowFromTheWallet() {
        // 100 coins pay for one card of kind "1", bought through the view model, so the wallet has
        // a card to list.
        FinancialSupport.give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "100");
        CoinsShopViewModel shop = new CoinsShopViewModel(app());
        shop.payOrder("1", 1, "", FinancialSupport.PAY_PASSWORD);
        assertTrue(TestBackend.await(shop.getPayOrderResult()).isSuccess());
        MyWalletActivity wallet = fromMeTab(R.id.ll_wallet, MyWalletActivity.class);
        tap(wallet, R.id.sivCards);
        RecyclerView cards = next(FunctionCardsActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> ScreenSupport.row(cards, "换绑卡") != null);
        // The change-of-phone screen shows the number in use masked, as 138****8000.
        tap(ScreenSupport.row(cards, "换绑卡").findViewById(R.id.tvUse)); // 更换手机号码 names the phone in use
        waitText(next(ChangePhoneActivity.class).findViewById(R.id.tvHint), "当前手机号：138****8000");
        // The wallet activity is still there beneath the card screens, so its coupons entry is
        // tapped next and must open the coupon list.
        tap(wallet, R.id.sivCoupons);
        next(CouponListActivity.class);
    }

    /** A card used from the wallet's card list leaves it. */
    @Test
    public void aUsedCardLeavesTheCardList() {
        // 50 coins buy one card of kind "2", which the card list names 实名勋章卡.
        FinancialSupport.give(server.backend(), ME, FinancialRoutes.MICRO_COIN, "50");
        CoinsShopViewModel shop = new CoinsShopViewModel(app());
        shop.payOrder("2", 1, "", FinancialSupport.PAY_PASSWORD);
        assertTrue(TestBackend.await(shop.getPayOrderResult()).isSuccess());
        MyWalletActivity wallet = fromMeTab(R.id.ll_wallet, MyWalletActivity.class);
        tap(wallet, R.id.sivCards);
        FunctionCardsActivity cards = next(FunctionCardsActivity.class);
        View page = cards.getWindow().getDecorView();
        TestBackend.waitUntil(() -> ScreenSupport.withText(page, "实名勋章卡") != null);
        // The first use button on the page is tapped, and the confirmation tagged common_dialog is
        // accepted; the list then shows its empty message.
        tap(ScreenSupport.find(page, R.id.tvUse));
        tap(ScreenSupport.shown(cards.getSupportFragmentManager(), "common_dialog").requireView().findViewById(R.id.dialog_btn_positive));
        TestBackend.waitUntil(() -> ScreenSupport.withText(page, "还没有可使用的功能卡哦～") != null);
    }

    /** The coin shop's order of a card: a quantity too long for a number leaves the order screen open. */
    @Test
    public void aTooLongQuantityKeepsTheCardOrderOpen() {
        MyWalletActivity wallet = fromMeTab(R.id.ll_wallet, MyWalletActivity.class);
        tap(wallet, R.id.sivCards);
        tap(next(FunctionCardsActivity.class), R.id.btnBuy);
        RecyclerView shop = next(CoinsShopActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> ScreenSupport.row(shop, "换绑卡") != null);
        tap(ScreenSupport.row(shop, "换绑卡").findViewById(R.id.tvBuy));
        CoinShopOrderActivity order = next(CoinShopOrderActivity.class);
        ((EditText) order.findViewById(R.id.et_sku_quantity_input)).setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647). Idling the main looper runs
        // the pending work from the text change, after which the order screen must still be open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!order.isFinishing());
    }

    @Test
    public void diamondsShowTheSignInRewardAndOpenTheShop() {
        // The sign-in goes through the view model first, giving the 10 diamonds the diamonds page
        // must show.
        TaskCenterViewModel tasks = new TaskCenterViewModel(app());
        tasks.userSignIn();
        assertTrue(TestBackend.await(tasks.getUserSignInResult()).isSuccess());
        CurrencyActivity diamonds = fromMeTab(R.id.ll_jifen, CurrencyActivity.class);
        waitText(diamonds.findViewById(R.id.tvBalance), "10");
        // The exchange button opens the points shop, whose goods list must fill from the backend.
        tap(diamonds, R.id.btn_exchange);
        RecyclerView goods = next(PointsShopActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
    }

    /** Signed in at the login screen: the sign-in's diamonds pay a draw that lands on one of the backend's prizes. */
    @Test
    public void lotteryDrawsOneOfThePrizesFromTheTaskCentre() {
        service(FinancialSupport.meTab(), "任务中心");
        TaskCenterActivity tasks = next(TaskCenterActivity.class);
        // 立即签到 must show before the tap. Once it reads 已签到, the sign reward icon opens the lottery
        // with one draw left.
        waitText(tasks.findViewById(R.id.tvSignNow), "立即签到");
        tap(tasks, R.id.tvSignNow);
        waitText(tasks.findViewById(R.id.tvSignNow), "已签到");
        tap(tasks, R.id.ivSignReward);
        LotteryActivity lottery = next(LotteryActivity.class);
        waitText(lottery.findViewById(R.id.tvTakeCount), "剩余次数：1次");
        tap(lottery, R.id.tvStart);
        // The looper's clock is moved on 6 seconds so the draw can run its course before the
        // result dialog is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        String[] said = new String[1];
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && (said[0] = ScreenSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("恭喜抽中了"));
        // The prize is the text after the five characters of 恭喜抽中了, up to the next line break. For
        // 恭喜抽中了X followed by a newline and more, prize is X, which must equal element 0 of one of
        // the backend's prizes.
        String prize = said[0].substring(said[0].indexOf("恭喜抽中了") + 5).split("\n")[0];
        assertTrue(prize, FinancialRoutes.state(server.backend()).lotteryPrizes.stream().anyMatch(p -> p[0].equals(prize)));
    }

    /** The square tab's rankings entry: the list of rankings, loaded. */
    private static RecyclerView rankings() {
        // Rankings are reached through the main screen's square tab and then its llRanking entry.
        // The list counts as loaded once 经验周榜 shows.
        MainActivity main = FinancialSupport.main();
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        TestBackend.waitUntil(() -> main.findViewById(R.id.llRanking) != null);
        tap(main, R.id.llRanking);
        RecyclerView list = next(RankingTypeListActivity.class).findViewById(R.id.recyclerView);
        TestBackend.waitUntil(() -> ScreenSupport.row(list, "经验周榜") != null);
        return list;
    }

    @Test
    public void rankingsOpenTheirUsers() {
        RecyclerView list = rankings();
        // every ranking the backend serves
        assertEquals(8, list.getAdapter().getItemCount());
        tap(ScreenSupport.row(list, "经验周榜"));
        // The 经验周榜 row opens RankingUserActivity with rankingType 3 in its intent; getIntExtra
        // would give the default 0 if the extra were missing.
        assertEquals(3, next(RankingUserActivity.class).getIntent().getIntExtra("rankingType", 0));
    }

    /** A VIP's own row under 风云榜 shows the VIP frame over the portrait. */
    @Test
    public void myOwnRankingRowShowsMyVipFrame() {
        // ME's VIP expiry is set 86,400,000 ms (one day) past now, so ME counts as VIP while the
        // test runs.
        CoreRoutes.state(server.backend()).vipUntil.put(ME, System.currentTimeMillis() + 86_400_000L);
        tap(ScreenSupport.row(rankings(), "风云榜"));
        RankingUserActivity ranking = next(RankingUserActivity.class);
        // The frame is looked up inside clRankingUser, ME's own row, rather than among the list's
        // rows.
        ImageView frame = ranking.findViewById(R.id.clRankingUser).findViewById(R.id.ivVipStatus);
        TestBackend.waitUntil(() -> frame.getDrawable() != null);
        // The drawable must come from ic_user_ranking_avatar_vip, checked through the resource id
        // Robolectric records for it.
        assertEquals(R.drawable.ic_user_ranking_avatar_vip, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }
}
