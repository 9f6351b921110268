package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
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
        MicroUserCacheInfo me = new MicroUserCacheInfo();
        me.setId("alice");
        me.setChatId("alice");
        me.setAccessToken(server.backend().issueToken("alice"));
        new MicroUserCache(app).saveMicroUserCache(me);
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
        TestBackend.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), title)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
