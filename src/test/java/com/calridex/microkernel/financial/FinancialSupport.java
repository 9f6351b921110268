package com.calridex.microkernel.financial;

import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.ScreenSupport.textIn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.ui.activity.MainActivity;

import com.calridex.microkernel.R;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.Backend;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/**
 * TestBackend's rule for the financial tests: the seeded account ME, with a pay password, logged in at the login
 * screen before the test, and the merchant MERCHANT, another account with a pay password; what they share besides:
 * money given by the test, the me tab of the main screen the login opened.
 */
final class FinancialSupport extends TestBackend {
    static final String PAY_PASSWORD = "135790";
    /** The seeded account (StartRoutes.TEST_PHONE). */
    static final String ME = "1";
    static final String MERCHANT = "20001";
    private static MainActivity main;

    @Override
    protected void before() throws Throwable {
        super.before();
        ScreenSupport.addUser(backend(), MERCHANT, "120001", null);
        Map<String, String> passwords = backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put(ME, FinancialRoutes.md5x3(PAY_PASSWORD));
        passwords.put(MERCHANT, FinancialRoutes.md5x3(PAY_PASSWORD));
        main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
    }

    /** The main screen the login opened. */
    static MainActivity main() {
        return main;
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

    /** The main screen of the login with its me tab tapped, laid out. */
    static MainActivity meTab() {
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        TestBackend.waitUntil(() -> ScreenSupport.find(main.getWindow().getDecorView(), R.id.rvService) != null);
        return main;
    }

    /** The screen the me tab's entry opens. */
    static <T extends Activity> T fromMeTab(int entry, Class<T> screen) {
        tap(ScreenSupport.find(meTab().getWindow().getDecorView(), entry));
        return next(screen);
    }

    static void waitText(TextView view, String part) {
        TestBackend.waitUntil(() -> view.getText().toString().contains(part));
    }

    /** Taps the view showing this text in the dialog that shows last (pickers, option lists), as a finger does. */
    static void clickInDialog(String text) {
        View[] shown = new View[1];
        TestBackend.waitUntil(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && (shown[0] = textIn(dialog.getWindow().getDecorView(), text)) != null;
        });
        tap(shown[0]);
    }
}
