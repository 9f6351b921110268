/*
 * Checks the safety centre reached from the square tab against the articles TestBackend serves:
 * the most-read list, a switch to a category, and an article that starts WebViewActivity with a
 * URL on the backend's article page.
 */
package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;


import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SafeCenterActivity;
import com.calridex.microkernel.ui.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StartRoutes;

/** Discovery: the square tab's safety centre (the discovery list's 生活圈 and 交友 are walked from the login by DynamicFeedTest and NearbyJobTest). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobTest {
    @Rule
    public TestBackend server = new TestBackend();

    /** The safety centre from the square tab: the most read articles, a category's articles and banner; an article opens its page. */
    @Test
    public void theSafetyCentreShowsTheBackendsArticles() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        ScreenSupport.tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        View[] safe = new View[1];
        // safe[0] is set inside the condition, so the view found in the last round is kept.
        TestBackend.waitUntil(() -> (safe[0] = ScreenSupport.find(main.getWindow().getDecorView(), R.id.llSafe)) != null);
        ScreenSupport.tap(safe[0]);
        SafeCenterActivity centre = ScreenSupport.next(SafeCenterActivity.class);
        View page = centre.getWindow().getDecorView();
        TestBackend.waitUntil(() -> ScreenSupport.withText(page, "如何设置安全的支付密码") != null
                && ScreenSupport.withText(page, "防骗指南") != null);
        ScreenSupport.tapText(page, "防骗指南");
        // Switching to 防骗指南 must take the most-read article off the page.
        TestBackend.waitUntil(() -> ScreenSupport.withText(page, "如何设置安全的支付密码") == null);
        ScreenSupport.tapText(page, "谨防冒充客服退款诈骗");
        // The banner is waited on before the started intent is read.
        TestBackend.waitUntil(() -> centre.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        Intent article = TestBackend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The URL must start with the backend's base URL plus site/article.html?id=.
        assertTrue(article.getStringExtra(WebViewActivity.PARAMS_URL).startsWith(server.backend().baseUrl() + "site/article.html?id="));
    }
}
