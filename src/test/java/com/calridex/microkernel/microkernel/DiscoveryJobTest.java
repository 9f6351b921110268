package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SafeCenterActivity;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.calridex.microkernel.ui.fragment.main.MainDiscoveryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.backend.StartRoutes;

/** Job 7 (discovery): the discovery page's list opens the dynamic feed (生活圈) and, after the notice, nearby (交友). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void theDiscoveryListOpensTheFeedAndNearby() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenSupport.signIn(server.backend(), "alice");
        // the page as the main screen's discovery tab holds it
        FragmentActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainDiscoveryFragment discovery = new MainDiscoveryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discovery).commitNow();
        RecyclerView list = discovery.requireView().findViewById(R.id.recycler_view_discovery);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        item(list, "生活圈").performClick();
        assertEquals(DynamicActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        item(list, "交友").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment notice = discovery.getChildFragmentManager().findFragmentByTag("NearlyDialog");
        notice.requireView().findViewById(R.id.dialog_btn_positive).performClick();
        Intent nearby = shadowOf(app).getNextStartedActivity();
        assertEquals(NearlyActivity.class.getName(), nearby.getComponent().getClassName());
    }

    /** The safety centre from the square tab: the most read articles, a category's articles and banner; an article opens its page. */
    @Test
    public void theSafetyCentreShowsTheBackendsArticles() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        ScreenSupport.tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        View[] safe = new View[1];
        TestBackend.waitUntil(() -> (safe[0] = ScreenSupport.find(main.getWindow().getDecorView(), R.id.llSafe)) != null);
        ScreenSupport.tap(safe[0]);
        SafeCenterActivity centre = ScreenSupport.next(SafeCenterActivity.class);
        item(centre.findViewById(R.id.rv_id), "如何设置安全的支付密码");
        ScreenSupport.tap(item(centre.findViewById(R.id.rvHeader), "防骗指南"));
        TestBackend.waitUntil(() -> ScreenSupport.row(centre.findViewById(R.id.rv_id), "如何设置安全的支付密码") == null);
        ScreenSupport.tap(item(centre.findViewById(R.id.rv_id), "谨防冒充客服退款诈骗"));
        TestBackend.waitUntil(() -> centre.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        Intent page = TestBackend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(WebViewActivity.PARAMS_URL).startsWith(server.backend().baseUrl() + "site/article.html?id="));
    }

    private static View item(RecyclerView list, String title) {
        View[] found = new View[1];
        TestBackend.waitUntil(() -> (found[0] = ScreenSupport.row(list, title)) != null);
        return found[0];
    }
}
