package com.calridex.microkernel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;


import com.calridex.microkernel.R;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.financial.feature.me.MainMicroMeFragment;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.common.ADManager;
import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.SplashActivity;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.quavenia.ui.view.JXInitActivity;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


/** The jobs that run through the SDK layers: the splash ad answered "no ad", customer service, web pages. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the me page first: a screen's late answer from an earlier test logs the IM out
public class SdkJobsTest {
    private static final String ME = "10";

    @Rule
    public TestBackend server = new TestBackend();

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open, and the IM session, would go on into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        IMManager.getInstance().logout();
    }

    /** The feed keeps an ad slot after the first posts; with no ad it stays empty and every post shows. */
    /** The splash asks the ad layer for its ad; answered "no ad", the slot stays empty and the start goes on to the login. */
    @Test
    public void splashAdAnsweredNoAdGoesOnWithoutCountingAShow() {
        UserConfigCache config = new UserConfigCache(app());
        config.setUserAgreeTermsVersion();
        config.setGuideVersion(2);
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // no ad was shown, so the next start asks for one again
        assertTrue(ADManager.INSTANCE.checkTimeSplashAd(app()));
    }

    @Test
    public void customerServiceEntryOfTheMeTabOpensItsConversation() {
        signIn();
        BaseActivity host = open(BaseActivity.class, null);
        MainMicroMeFragment me = new MainMicroMeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // the entry waits for the user's info, which the page loads as it shows
        waitUntil(() -> ((TextView) me.requireView().findViewById(R.id.tv_name)).length() > 0);
        me.requireView().findViewById(R.id.iv_my_customer_service).performClick();
        Intent entry = shadowOf(app()).getNextStartedActivity();
        assertEquals(JXInitActivity.class.getName(), entry.getComponent().getClassName());
        open(JXInitActivity.class, entry);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("customerservice01", chat.getData().getQueryParameter("targetId"));
        ResolveInfo conversation = app().getPackageManager().resolveActivity(chat, 0);
        assertNotNull("an activity of the app shows " + chat.getData(), conversation);
    }

    @Test
    public void termsLinkOfTheSettingsOpensTheTermsPage() {
        signIn();
        AccountMicroSettingActivity settings = open(AccountMicroSettingActivity.class, null);
        TextView term = settings.findViewById(R.id.tvTerm);
        waitUntil(() -> "《用户协议》".contentEquals(term.getText()));
        term.performClick();
        Intent page = shadowOf(app()).getNextStartedActivity();
        Activity web = open(WebViewActivity.class, page);
        assertEquals(server.backend().baseUrl() + "site/agrt/user_agrt.html",
                shadowOf((WebView) web.findViewById(R.id.vb_webview)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    // ---- helpers

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signed in as the login leaves it: the token the backend issued in the user cache, the IM connected. */
    private void signIn() {
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(ME);
        info.setChatId(ME);
        info.setNickName("用户" + ME);
        info.setAccessToken(server.backend().issueToken(ME));
        new MicroUserCache(app()).saveMicroUserCache(info);
        IMManager.getInstance().init(app());
        AtomicReference<String> connected = new AtomicReference<>();
        IMManager.getInstance().connectIM(info.getAccessToken(), false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String id) {
                connected.set(id);
            }

            @Override
            public void onFail(int errorCode) {
                connected.set("failed " + errorCode);
            }
        });
        waitUntil(() -> connected.get() != null);
        assertEquals(ME, connected.get());
    }

    private static void waitUntil(BooleanSupplier condition) {
        TestBackend.waitUntil(condition);
    }
}
