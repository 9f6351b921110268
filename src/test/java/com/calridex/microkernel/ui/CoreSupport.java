package com.calridex.microkernel.ui;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.TestBackend.await;
import static org.junit.Assert.assertEquals;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.UserTask;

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
}
