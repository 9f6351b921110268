package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.fragment.main.MainDiscoveryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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

    private static View item(RecyclerView list, String title) {
        View[] found = new View[1];
        TestBackend.waitUntil(() -> (found[0] = ScreenSupport.row(list, title)) != null);
        return found[0];
    }
}
