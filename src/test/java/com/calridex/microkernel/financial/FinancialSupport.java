package com.calridex.microkernel.financial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.ui.BaseActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.MainMicroMeFragment;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.Backend;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/** What the financial tests share: a signed-in user with a pay password, money given by the test, answers awaited. */
final class FinancialSupport {
    static final String PAY_PASSWORD = "135790";

    private FinancialSupport() {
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

    /** The last state of the resource once it is no longer loading. */
    static <T> Resource<T> await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = last::set;
        live.observeForever(observer);
        TestBackend.waitUntil(() -> last.get() != null && last.get().status != Status.LOADING);
        live.removeObserver(observer);
        return last.get();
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

    /** A tap as the user makes it: after the debounce time of the app's click listeners. */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next activity the app started, built from its intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent started = nextIntent();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    static Intent nextIntent() {
        Intent[] started = new Intent[1];
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    static void waitText(TextView view, String part) {
        TestBackend.waitUntil(() -> view.getText().toString().contains(part));
    }

    /** Types the password on the pad of the pay-password dialog that shows (PayUtils). */
    static void typePayPassword(String password) {
        TestBackend.waitUntil(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.pay_View) != null;
        });
        android.view.ViewGroup pad = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pay_View);
        android.view.ViewGroup keys = (android.view.ViewGroup) pad.getChildAt(1);
        for (char digit : password.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                TextView key = (TextView) keys.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (ToastUtils shows its own view). */
    static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? "" : String.valueOf(((TextView) toast.getView().findViewById(R.id.tvMsg)).getText());
    }

    /** Taps the view showing this text in the dialog that shows last (pickers, option lists). */
    static void clickInDialog(String text) {
        View[] shown = new View[1];
        TestBackend.waitUntil(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && (shown[0] = find(dialog.getWindow().getDecorView(), text)) != null;
        });
        View found = shown[0];
        if (found instanceof TextView && found.getParent() instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) found.getParent();
            int position = list.getPositionForView(found);
            list.performItemClick(found, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(found);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
