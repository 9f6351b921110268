/*
 * Robolectric tests that drive the start flow. It begins at the splash privacy dialog and guide,
 * then covers the splash ad, password, SMS-code and reset flows, automatic re-login and an
 * incoming link. Each test enters through launch and follows the app with next. next checks which
 * activity the app started and builds it through build, which records its controller in
 * activities. launch first tears down the recorded activities that are finishing. Saved settings
 * carry over between launches, and helpers from ScreenSupport and TestBackend do the tapping,
 * waiting and server answers.
 */
package com.calridex.microkernel;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.ScreenSupport.latestToast;
import static com.calridex.microkernel.ScreenSupport.shown;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.ScreenSupport.texts;
import static com.calridex.microkernel.TestBackend.nextStarted;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SplashActivity;
import com.calridex.microkernel.ui.activity.sms.InputPhoneNumActivity;
import com.calridex.microkernel.ui.activity.sms.InputSMSCodeActivity;
import com.calridex.microkernel.ui.activity.sms.LoginWithSMSActivity;
import com.calridex.microkernel.ui.activity.sms.RetrievePwdActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StartRoutes;

/** The start flow's jobs, from the launcher's SplashActivity through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Gives each test a fresh backend, which the captcha and SMS helpers read their answers from.
     */
    @Rule
    public TestBackend server = new TestBackend();

    /** The activities started so far: those the app finished are destroyed at the next start, as the system does. */
    private final List<ActivityController<?>> activities = new ArrayList<>();

    private SplashActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private SplashActivity launch(Intent intent) {
        // The && short-circuits, so only activities that are finishing are paused, stopped and
        // destroyed, then dropped. destroy() returns the controller, so the test is true for each
        // of them, and running activities stay in the list.
        activities.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
        return build(SplashActivity.class, intent);
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup() runs the full lifecycle to resumed and visible before the controller is
        // recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        return controller.get();
    }

    /** The next activity the app starts, once it has started one, created and shown. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Class<T> type) {
        // Class names are compared in full, so if the app opens a different screen the test fails
        // here and that screen is never built.
        Intent started = nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return build(type, started);
    }

    /** The terms were agreed to and the guide was seen at an earlier start. */
    private void termsAgreedAndGuideSeen() {
        // Written to the app's settings before any launch, so the splash reads them at start and
        // skips the privacy dialog and guide.
        UserConfigCache config = new UserConfigCache(app());
        config.setUserAgreeTermsVersion();
        config.setGuideVersion(2);
    }

    /** A start after the terms were agreed to and the guide was seen. */
    private LoginActivity startToLogin() {
        termsAgreedAndGuideSeen();
        launch();
        return next(LoginActivity.class);
    }

    /**
     * Sets the text on the EditText held by the TextInputLayout, not on the layout itself.
     */
    private static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** The terms agreed, the phone and password typed, the login button tapped. */
    private static void submitLogin(LoginActivity login, String phone, String password) {
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        // The agreement box is ticked first, so the typed fields are checked with the terms
        // already agreed.
        type(login, R.id.etPhoneLayout, phone);
        type(login, R.id.etPasswordLayout, password);
        tap(login, R.id.btn_login);
    }

    private MainActivity loginWithPassword(LoginActivity login, String phone, String password) {
        submitLogin(login, phone, password);
        return next(MainActivity.class);
    }

    private void answerCaptcha(FragmentActivity activity) {
        // Fails unless a dialog with this tag is showing; the backend supplies the captcha answer.
        ScreenSupport.answerCaptcha(server.backend(), shown(activity.getSupportFragmentManager(), "smsGraphicCodeDialog"));
    }

    private void enterSmsCode(InputSMSCodeActivity codeScreen, String phone) {
        ScreenSupport.enterSmsCode(server.backend(), codeScreen, phone);
    }

    /** Drags a finger from right to left across the view (the window is laid out first). */
    private static void swipeLeft(View view) {
        // The window must be laid out first, or the view's position and size used below would be
        // zero.
        ScreenSupport.layOut(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        // The drag starts at 90% of the width and moves 4% per step over 20 steps, so it ends at
        // 10%. On a 360 px view it goes from 324 to 36. Idling 16 ms per step lets the pager
        // animate between events.
        float from = at[0] + view.getWidth() * 0.9f;
        View top = view.getRootView();
        top.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 20; i++) {
            top.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, from - i * view.getWidth() * 0.04f, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Lifting the finger 336 ms in and idling a further second lets the pager settle on its
        // new page.
        top.dispatchTouchEvent(MotionEvent.obtain(0, 21 * 16, MotionEvent.ACTION_UP, from - view.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void privacyDeclinedToastsThenCloses() {
        SplashActivity splash = launch();
        DialogFragment privacy = shown(splash.getSupportFragmentManager(), "PrivacyFragment");
        // Tapping cancel on the privacy dialog declines the terms.
        tap(privacy.requireDialog().findViewById(R.id.common_tv_dialog_cancel));
        shadowOf(Looper.getMainLooper()).idle();

        // The toast shows at once while the splash is still open; it closes only after the delay
        // idled below.
        assertEquals("若不同意本隐私政策，很遗憾我们将无法给您提供服务", latestToast());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // Declining leaves the terms-agreed flag unset, so the next start asks again.
        assertFalse(new UserConfigCache(app()).isUserAgreeTerms());
    }

    @Test
    public void privacyAgreedShowsTheGuideOnFirstRunOnlyThenLogin() {
        SplashActivity splash = launch();
        DialogFragment privacy = shown(splash.getSupportFragmentManager(), "PrivacyFragment");
        tap(privacy.requireDialog().findViewById(R.id.common_tv_dialog_confirm));
        // The guide appears only after the agreement is handled, so the test waits for it before
        // checking the stored flag.
        waitUntil(() -> splash.findViewById(R.id.guideView).getVisibility() == View.VISIBLE);
        assertTrue(new UserConfigCache(app()).isUserAgreeTerms());
        // Three swipes move from the first page to the fourth, where the next button leads on to
        // login.
        for (int page = 1; page < 4; page++) {
            swipeLeft(splash.findViewById(R.id.viewpager2));
        }
        tap(splash, R.id.btn_next);
        next(LoginActivity.class);

        SplashActivity second = launch();
        next(LoginActivity.class);
        // The guide was marked as seen on the first start, so on the second start it stays gone
        // while login opens.
        assertEquals(View.GONE, second.findViewById(R.id.guideView).getVisibility());
    }

    @Test
    public void splashAdAnsweredNoAdGoesToLogin() {
        termsAgreedAndGuideSeen();
        SplashActivity splash = launch();
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());
        // The splash view is hidden and the splash finishes once login has opened.
        assertEquals(View.GONE, splash.findViewById(R.id.splash_view).getVisibility());
        // no ad was shown, so the next start asks for one again
        assertTrue(com.calridex.microkernel.common.ADManager.INSTANCE.checkTimeSplashAd(app()));
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginActivity login = startToLogin();
        submitLogin(login, StartRoutes.TEST_PHONE, "wrong12345");

        // Waits for a dialog fragment whose texts contain the backend's login-failure message; no
        // activity may start after it.
        waitUntil(() -> login.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof DialogFragment && f.getView() != null
                        && texts(f.getView()).contains(StartRoutes.MSG_LOGIN_FAILED)));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneIsRefusedByTheScreen() {
        LoginActivity login = startToLogin();
        submitLogin(login, "", StartRoutes.TEST_PASSWORD);
        // An empty phone keeps the login button disabled, so nothing is sent.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        // only blanks: the button is enabled, the trimmed phone is empty
        submitLogin(login, "   ", StartRoutes.TEST_PASSWORD);

        TextInputLayout phone = login.findViewById(R.id.etPhoneLayout);
        // Blank input passes the button's check, but the trimmed phone is empty, so the error
        // appears on the phone layout instead.
        assertEquals(login.getString(R.string.seal_login_toast_phone_number_is_null), String.valueOf(phone.getError()));
    }

    @Test
    public void weChatAndOneKeyLoginAnswerNotSignedInAndTheScreenStays() {
        LoginActivity login = startToLogin();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        tap(login, R.id.btn_wechat_login);
        waitUntil(() -> "您手机尚未安装微信，请安装后再登录".equals(latestToast()));
        tap(login, R.id.btn_login_one_key);
        waitUntil(() -> "当前网络环境不支持一键登录，请使用其他方式登录".equals(latestToast()));

        // Neither path leaves login or starts another activity.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void smsCodeLoginSendsVerifiesAndOpensMain() {
        LoginActivity login = startToLogin();
        tap(login, R.id.tvLoginByVerifyCode);
        LoginWithSMSActivity phoneScreen = next(LoginWithSMSActivity.class);
        ((EditText) phoneScreen.findViewById(R.id.et_phone_number)).setText(StartRoutes.TEST_PHONE);
        ((CheckBox) phoneScreen.findViewById(R.id.cb_agree)).setChecked(true);
        tap(phoneScreen, R.id.btn_confirm);
        // The captcha dialog opens on the phone screen before the code screen is started.
        answerCaptcha(phoneScreen);

        InputSMSCodeActivity codeScreen = next(InputSMSCodeActivity.class);
        enterSmsCode(codeScreen, StartRoutes.TEST_PHONE);
        // The code screen finishes once the backend has accepted the code.
        waitUntil(codeScreen::isFinishing);

        // the results travel back as the app returns them: code screen -> phone screen -> login
        Intent codeResult = shadowOf(codeScreen).getResultIntent();
        // Order matters: the phone screen sets its own result only after it receives the code
        // screen's result, and login needs that result to open main.
        shadowOf(phoneScreen).receiveResult(codeScreen.getIntent(), Activity.RESULT_OK, codeResult);
        shadowOf(login).receiveResult(phoneScreen.getIntent(), Activity.RESULT_OK, shadowOf(phoneScreen).getResultIntent());
        next(MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        LoginActivity login = startToLogin();
        tap(login, R.id.tvForgetPassword);
        InputPhoneNumActivity phoneScreen = next(InputPhoneNumActivity.class);
        ((EditText) phoneScreen.findViewById(R.id.et_phone_number)).setText(StartRoutes.TEST_PHONE);
        tap(phoneScreen, R.id.btn_confirm);
        answerCaptcha(phoneScreen);

        InputSMSCodeActivity codeScreen = next(InputSMSCodeActivity.class);
        enterSmsCode(codeScreen, StartRoutes.TEST_PHONE);
        // In this flow the code screen opens the reset screen directly, with no result passed
        // back.
        RetrievePwdActivity resetScreen = next(RetrievePwdActivity.class);
        ((EditText) resetScreen.findViewById(R.id.et_pwd)).setText("newpass789");
        ((EditText) resetScreen.findViewById(R.id.et_repeat_pwd)).setText("newpass789");
        tap(resetScreen, R.id.btn_confirm);
        waitUntil(resetScreen::isFinishing);

        // A fresh start and a login with the new password show that the backend accepted the
        // reset.
        loginWithPassword(startToLogin(), StartRoutes.TEST_PHONE, "newpass789");
    }

    @Test
    public void passwordLoginOpensMainAndTheSecondStartLogsInAutomatically() {
        assertNotNull(loginWithPassword(startToLogin(), StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        // The login stored an access token, which lets the next start skip login.
        assertFalse(new com.calridex.microkernel.microkernel.sp.MicroUserCache(app()).getAccessToken().isEmpty());
        launch();
        next(MainActivity.class);
    }

    @Test
    public void aLinkTheAppCannotOpenStillClosesTheSplashBehindMain() {
        loginWithPassword(startToLogin(), StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // A link the app cannot open still routes through the splash, and the stored login takes
        // it to main.
        SplashActivity splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.app.example/unknown/page")));
        next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
