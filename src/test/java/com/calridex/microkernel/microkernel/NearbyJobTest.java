package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity;
import com.calridex.microkernel.microkernel.ui.nearly.NearlyUserFragment;
import com.calridex.microkernel.microkernel.ui.nearly.SameCityFragment;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.fragment.main.MainDiscoveryFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.backend.MicroRoutes;
import standin.backend.StartRoutes;

/** Nearby: from the discovery tab's 交友, the same-city tab lists the users of the user's city, the nearby tab the users around the device's position (its more sheet's 只看男生 the men among them); same city stays the user's city once the position is posted. */
@RunWith(RobolectricTestRunner.class)
public class NearbyJobTest {
    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    private static final String SEEDED = "1";

    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void sameCityAndNearbyListTheUsersAroundTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenSupport.addUser(server.backend(), "bob", "100002", null);
        ScreenSupport.addUser(server.backend(), "carol", "100003", null);
        StartRoutes.state(server.backend()).users.get(SEEDED).city = "杭州市";
        MicroRoutes.State state = MicroRoutes.state(server.backend());
        state.positions.put("bob", new HashMap<>(Map.of("latitude", 30.25, "longitude", 120.16, "city", "杭州市")));
        state.positions.put("carol", new HashMap<>(Map.of("latitude", 30.27, "longitude", 120.18)));
        // the device's position, as its location provider last gave it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.26);
        here.setLongitude(120.17);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.DISCOVERY.value));
        View root = main.getWindow().getDecorView();
        settle(() -> ScreenSupport.withText(root, "交友") != null);
        ScreenSupport.tapText(root, "交友");
        Fragment notice = ScreenSupport.shown(ScreenSupport.find(main, MainDiscoveryFragment.class).getChildFragmentManager(), "NearlyDialog");
        tap(notice.requireView().findViewById(R.id.dialog_btn_positive));
        NearlyActivity nearby = ScreenSupport.next(NearlyActivity.class);

        RecyclerView sameCity = list(nearby, SameCityFragment.class);
        settle(() -> ScreenSupport.row(sameCity, "用户100002") != null);
        assertEquals(1, sameCity.getAdapter().getItemCount());

        View tab = ScreenSupport.withText(nearby.getWindow().getDecorView(), "附近");
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        tap(tab);
        RecyclerView around = list(nearby, NearlyUserFragment.class);
        settle(() -> ScreenSupport.row(around, "用户100003") != null);
        assertEquals(30.26, (Double) state.positions.get(SEEDED).get("latitude"), 1e-9);
        assertTrue(ScreenSupport.texts(ScreenSupport.row(around, "用户100003")).contains("1.5km"));
        assertEquals(2, around.getAdapter().getItemCount());
        // the more sheet's 只看男生 leaves the men
        StartRoutes.state(server.backend()).users.get("bob").gender = "男";
        tap(nearby, R.id.ib_more);
        ScreenSupport.tapText(ScreenSupport.shown(ScreenSupport.find(nearby, NearlyUserFragment.class).getChildFragmentManager(), "SelectDialog").requireView(), "只看男生");
        settle(() -> around.getAdapter().getItemCount() == 1 && ScreenSupport.row(around, "用户100002") != null);

        // back on same city after the device's position (which has no city name here) was posted: still the user's city
        ScreenSupport.addUser(server.backend(), "dave", "100004", null);
        state.positions.put("dave", new HashMap<>(Map.of("latitude", 30.3, "longitude", 120.2, "city", "杭州市")));
        tab = ScreenSupport.withText(nearby.getWindow().getDecorView(), "同城");
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        tap(tab);
        // the finger pulls once the page has slid into place: a pull on a page still sliding catches the pager, which
        // slides back to 附近
        ViewPager pager = nearby.findViewById(R.id.view_pager);
        settle(() -> {
            ScreenSupport.layOut(pager);
            return pager.getCurrentItem() == 0 && pager.getScrollX() == 0;
        });
        ScreenSupport.pullDown(sameCity);
        settle(() -> ScreenSupport.row(sameCity, "用户100004") != null);
        assertEquals("", state.positions.get(SEEDED).get("city"));
    }

    /** The list of the nearby screen's tab, once its fragment shows. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        settle(() -> ScreenSupport.find(activity, tab) != null && ScreenSupport.find(activity, tab).getView() != null);
        return ScreenSupport.find(activity, tab).requireView().findViewById(R.id.recycler_view);
    }
}
