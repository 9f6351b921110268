package com.calridex.microkernel.ui;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.ui.activity.MainActivity;

import standin.backend.StartRoutes;

/**
 * TestBackend's rule for the core screen tests: the seeded user signed in through the app's own login
 * task before the test (unless the test signs in itself, after its own setup) and logged out after it.
 */
final class CoreSupport extends TestBackend {
    private final boolean loginFirst;

    CoreSupport() {
        this(true);
    }

    CoreSupport(boolean loginFirst) {
        this.loginFirst = loginFirst;
    }

    @Override
    protected void before() throws Throwable {
        super.before();
        if (loginFirst) {
            login();
        }
    }

    @Override
    protected void after() {
        IMManager.getInstance().logout();
        super.after();
    }

    /** The IM set up as the SDK start does, then the password login (IM connected, caches saved). */
    static void login() {
        IMManager.getInstance().init(app());
        Resource<?> r = await(new UserTask(app()).login(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        assertEquals(r.message, Status.SUCCESS, r.status);
    }

    /** Logged in from the launcher with the seeded account and the main screen's me tab tapped: the me page's view. */
    static View meTab() {
        return meTab(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
    }

    /** The main screen's me tab tapped: the me page's view. */
    static View meTab(MainActivity main) {
        ScreenSupport.tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        Fragment[] me = new Fragment[1];
        TestBackend.waitUntil(() -> (me[0] = main.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.vp_main_container + ":" + MainActivity.Tab.ME.value)) != null && me[0].getView() != null);
        return me[0].getView();
    }
}
