package com.calridex.microkernel.financial;

import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.ScreenSupport.textIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.BaseActivity;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.MainMicroMeFragment;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.Backend;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/**
 * TestBackend's rule for the financial tests, with the user ME signed in with a pay password before
 * the test; what they share besides: signing in, money given by the test, the me tab.
 */
final class FinancialSupport extends TestBackend {
    static final String PAY_PASSWORD = "135790";
    static final String ME = "10001";
    static final String MERCHANT = "20001";

    @Override
    protected void before() throws Throwable {
        super.before();
        signIn(backend(), ME, true);
    }

    /** Signs the user in as the login does (an account, the token the backend issued, kept in the user cache). */
    static void signIn(Backend backend, String userId, boolean payPassword) {
        Application app = RuntimeEnvironment.getApplication();
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setNickName("用户" + userId);
        info.setPhone("1380000" + userId);
        info.setSetPayPwd(payPassword);
        info.setAccessToken(backend.issueToken(userId));
        StartRoutes.state(backend).users.computeIfAbsent(userId, id -> {
            StartRoutes.User account = new StartRoutes.User();
            account.id = id;
            account.chatId = id;
            account.phone = info.getPhone();
            account.nickname = info.getNickName();
            return account;
        });
        new MicroUserCache(app).saveMicroUserCache(info);
        if (payPassword) {
            Map<String, String> passwords = backend.state("tradePwd", ConcurrentHashMap::new);
            passwords.put(userId, FinancialRoutes.md5x3(PAY_PASSWORD));
        }
    }

    /** The test's own call: money paid in through an order the payment provider reports paid. */
    static void give(Backend backend, String userId, String coinId, String amount) {
        FinancialRoutes.State state = FinancialRoutes.state(backend);
        String number = "T" + state.payOrders.size();
        state.payOrders.put(number, new java.util.HashMap<>(Map.of("orderNumber", number, "userId", userId,
                "coinId", coinId, "amount", new BigDecimal(amount), "price", new BigDecimal(amount), "paid", false)));
        FinancialRoutes.markPaid(backend, number);
    }

    static BigDecimal balance(Backend backend, String userId, String coinId) {
        return FinancialRoutes.balance(backend, userId, coinId);
    }

    /** The me tab as the main screen shows it: MainMicroMeFragment in its host activity. */
    static BaseActivity meTab() {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainMicroMeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host.get();
    }

    /** The seeded account signed in at the login screen, the main screen's me tab tapped: the main screen, its me tab laid out. */
    static MainActivity loggedInMeTab() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        TestBackend.waitUntil(() -> ScreenSupport.find(main.getWindow().getDecorView(), R.id.rvService) != null);
        return main;
    }

    /** The screen the me tab's entry opens. */
    static <T extends Activity> T fromMeTab(int entry, Class<T> screen) {
        tap(meTab(), entry);
        return next(screen);
    }

    static void waitText(TextView view, String part) {
        TestBackend.waitUntil(() -> view.getText().toString().contains(part));
    }

    /** Taps the view showing this text in the dialog that shows last (pickers, option lists). */
    static void clickInDialog(String text) {
        View[] shown = new View[1];
        TestBackend.waitUntil(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && (shown[0] = textIn(dialog.getWindow().getDecorView(), text)) != null;
        });
        View found = shown[0];
        if (found instanceof TextView && found.getParent() instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) found.getParent();
            int position = list.getPositionForView(found);
            list.performItemClick(found, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            tap(found);
        }
    }
}
