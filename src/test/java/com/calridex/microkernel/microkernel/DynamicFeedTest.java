package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.net.HttpClientManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicFragment;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicFriendsFragment;
import com.calridex.microkernel.microkernel.ui.memonts.MomentsAddActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.FinancialRoutes;
import standin.backend.MicroRoutes;
import standin.backend.StartRoutes;

/** The dynamic feed (动态) from the login screen and the discovery tab's 生活圈: DynamicActivity with its recommended tab. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedTest {
    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    private static final String ME = "1";
    private static final String AUTHOR = "20";

    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void theFeedShowsPostsAndALikeTapLikesAndUnlikesOnTheServer() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "今天天气很好");
        DynamicActivity activity = ScreenSupport.lifeCircle();
        View row = row(activity, "今天天气很好");

        tap(row.findViewById(R.id.ll_dynamic_like));
        settle(() -> MicroRoutes.likes(server.backend(), post).contains(ME));
        settle(() -> "1".contentEquals(likeCount(activity, "今天天气很好")));

        // a second tap takes the like back
        tap(row(activity, "今天天气很好").findViewById(R.id.ll_dynamic_like));
        settle(() -> MicroRoutes.likes(server.backend(), post).isEmpty());
        settle(() -> "点赞".contentEquals(likeCount(activity, "今天天气很好")));
    }

    @Test
    public void tappingAPostOpensItsDetail() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        DynamicActivity activity = ScreenSupport.lifeCircle();
        ScreenSupport.tapText(row(activity, "去看海"), "去看海");
        Intent started = TestBackend.nextStarted();
        assertEquals(DynamicDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(post, started.getStringExtra("dynamicId"));
    }

    /** Publishing needs real-name verification: an unverified user is offered the verification screen. */
    @Test
    public void anUnverifiedUserIsSentToVerificationInsteadOfPublishing() {
        DynamicActivity activity = ScreenSupport.lifeCircle();
        DynamicFragment host = ScreenSupport.find(activity, DynamicFragment.class);
        tap(host.requireView().findViewById(R.id.ll_add_dynamic));
        Fragment dialog = host.getChildFragmentManager().findFragmentByTag("");
        assertNotNull("the verification prompt shows", dialog);
        tap(dialog.requireView().findViewById(R.id.dialog_btn_positive));
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The more button: another's post can be marked not interesting, the author deletes their own after confirming. */
    @Test
    public void notInterestedAndDeleteOwnPostTakeThePostsOut() {
        String other = MicroRoutes.addPost(server.backend(), AUTHOR, "别人的动态");
        String mine = MicroRoutes.addPost(server.backend(), ME, "我的动态");
        DynamicActivity activity = ScreenSupport.lifeCircle();

        tap(row(activity, "别人的动态").findViewById(R.id.fl_more));
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_uninterested));
        settle(() -> find(activity, "别人的动态") == null);
        assertTrue(MicroRoutes.state(server.backend()).uninterested.get(ME).contains(other));

        tap(row(activity, "我的动态").findViewById(R.id.fl_more));
        Fragment confirm = ScreenSupport.find(activity, DynamicRecommendedFragment.class).getChildFragmentManager().findFragmentByTag("delete dialog");
        tap(confirm.requireView().findViewById(R.id.dialog_btn_positive));
        settle(() -> find(activity, "我的动态") == null);
        assertFalse(MicroRoutes.exists(server.backend(), mine));
    }

    /** The recommended list is kept for a day per user (by chat id, the seeded account's 100001): offline, a cache younger than a day is shown, an older one is not. */
    @Test
    public void offlineTheFeedShowsTheCacheOfTheLastDayOnly() {
        MicroRoutes.addPost(server.backend(), AUTHOR, "缓存的动态");
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        DynamicActivity first = ScreenSupport.lifeCircle(main);
        row(first, "缓存的动态");
        first.finish();

        System.setProperty(HttpClientManager.BACKEND_URL_PROPERTY, "http://127.0.0.1:1");
        row(ScreenSupport.lifeCircle(main), "缓存的动态");

        SPManager.getInstance(app()).encode("dynamic_recommended_last_cache_time_key_100001",
                System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        DynamicActivity stale = ScreenSupport.lifeCircle(main);
        // the refresh from the network starts and fails (nothing listens on the port)
        long until = System.currentTimeMillis() + 3000;
        settle(() -> System.currentTimeMillis() > until);
        assertEquals(RefreshState.None, refreshState(stale));
        assertNull(find(stale, "缓存的动态"));
    }

    /** A verified user publishes a text post from the feed (picture post, text, send); the friends tab then shows it. 视频动态 opens the video post. */
    @Test
    public void aVerifiedUserPublishesAPostThatTheFriendsTabShows() {
        FinancialRoutes.state(server.backend()).authStatus.put(ME, 2);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        DynamicActivity activity = ScreenSupport.lifeCircle();
        DynamicFragment host = ScreenSupport.find(activity, DynamicFragment.class);
        Fragment choice = ScreenSupport.publishSheet(host);
        ScreenSupport.tapText(choice.requireView(), "视频动态");
        Intent video = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MomentsAddActivity.MODE_VIDEO, video.getIntExtra("publishModeKey", -1));
        tap(host.requireView().findViewById(R.id.ll_add_dynamic));
        ScreenSupport.tapText(choice.requireView(), "图片动态");
        Intent publish = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MomentsAddActivity.class.getName(), publish.getComponent().getClassName());

        MomentsAddActivity add = Robolectric.buildActivity(MomentsAddActivity.class, publish).setup().get();
        ((TextView) add.findViewById(R.id.edit_text)).setText("新发的动态");
        tap(add.findViewById(R.id.btn_send_moment));
        settle(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(activity).receiveResult(publish, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        settle(() -> find(ScreenSupport.find(activity, DynamicFriendsFragment.class), "新发的动态") != null);
    }

    /** The list comes a page (10) at a time; loading more asks for the posts older than the last shown. */
    @Test
    public void loadingMoreAddsTheOlderPosts() throws InterruptedException {
        for (int i = 1; i <= 12; i++) {
            MicroRoutes.addPost(server.backend(), AUTHOR, "动态" + i);
            Thread.sleep(2);
        }
        DynamicActivity activity = ScreenSupport.lifeCircle();
        row(activity, "动态12");
        View list = ScreenSupport.find(activity, DynamicRecommendedFragment.class).requireView();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // the search bar, then the posts
        assertEquals(11, rows.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore();
        settle(() -> rows.getAdapter().getItemCount() == 13);
    }

    /** Loading more down to the end of a long feed shows each post once: 32 posts end the list on an ad slot. */
    @Test
    public void loadingMoreToTheEndOfTheFeedShowsEachPostOnce() throws InterruptedException {
        for (int i = 1; i <= 32; i++) {
            MicroRoutes.addPost(server.backend(), AUTHOR, "动态" + i);
            Thread.sleep(2);
        }
        DynamicActivity activity = ScreenSupport.lifeCircle();
        row(activity, "动态32");
        View list = ScreenSupport.find(activity, DynamicRecommendedFragment.class).requireView();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // the search bar, then the posts
        for (int shown : new int[] {21, 31, 33}) {
            settle(() -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            settle(() -> rows.getAdapter().getItemCount() == shown);
        }
        settle(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        long until = System.currentTimeMillis() + 3000;
        settle(() -> System.currentTimeMillis() > until && refresh.getState() == RefreshState.None);
        assertEquals(33, rows.getAdapter().getItemCount());
    }

    // ---- helpers

    /** The recommended list's row that shows the text, once the server's answer is drawn. */
    private static View row(FragmentActivity activity, String text) {
        View[] found = new View[1];
        settle(() -> (found[0] = find(activity, text)) != null);
        return found[0];
    }

    /** The recommended list's row that shows the text now, or null. */
    private static View find(FragmentActivity activity, String text) {
        return find(ScreenSupport.find(activity, DynamicRecommendedFragment.class), text);
    }

    /** The row of the list fragment that shows the text now, or null. */
    private static View find(Fragment list, String text) {
        if (list == null || list.getView() == null) return null;
        return ScreenSupport.row(list.requireView().findViewById(R.id.recycler_view), text);
    }

    private static RefreshState refreshState(FragmentActivity activity) {
        return ((SmartRefreshLayout) ScreenSupport.find(activity, DynamicRecommendedFragment.class).requireView()
                .findViewById(R.id.refresh_layout)).getState();
    }

    private static CharSequence likeCount(FragmentActivity activity, String text) {
        return ((TextView) row(activity, text).findViewById(R.id.tv_dynamic_like)).getText();
    }
}
