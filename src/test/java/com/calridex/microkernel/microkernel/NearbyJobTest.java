package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity;
import com.calridex.microkernel.microkernel.ui.nearly.SameCityFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.MicroRoutes;

/** Job 7 (nearby): with the location permission granted, the nearby screen's same-city tab lists the users whose last position is in the user's city. */
@RunWith(RobolectricTestRunner.class)
public class NearbyJobTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void sameCityTabListsTheUsersOfTheCity() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Map<String, Object>> profiles = server.backend().state("profiles", ConcurrentHashMap::new);
        profiles.put("alice", new HashMap<>(Map.of("chatId", "alice", "nickName", "alice", "city", "杭州市")));
        profiles.put("bob", new HashMap<>(Map.of("chatId", "bob", "nickName", "bob", "city", "杭州市")));
        profiles.put("carol", new HashMap<>(Map.of("chatId", "carol", "nickName", "carol", "city", "上海市")));
        MicroRoutes.State state = MicroRoutes.state(server.backend());
        state.positions.put("bob", new HashMap<>(Map.of("latitude", 30.25, "longitude", 120.16, "city", "杭州市")));
        state.positions.put("carol", new HashMap<>(Map.of("latitude", 31.23, "longitude", 121.47, "city", "上海市")));
        ScreenSupport.signIn(server.backend(), "alice");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        FragmentActivity nearby = Robolectric.buildActivity(NearlyActivity.class).setup().get();
        TestBackend.waitUntil(() -> sameCity(nearby) != null && sameCity(nearby).getView() != null);
        RecyclerView list = sameCity(nearby).getView().findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static SameCityFragment sameCity(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SameCityFragment) {
                return (SameCityFragment) f;
            }
        }
        return null;
    }
}
