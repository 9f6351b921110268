package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import com.calridex.microkernel.microkernel.ui.memonts.FriendMomentsActivity;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.ui.activity.UserDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.MicroRoutes;

/**
 * Job 4 (moments): a friend's moments, reached from the login screen through their portrait in the feed (生活圈) and
 * their page's moments row; a row opens the post. (My moments and a moment's detail, MyMomentsActivity and MomentDetailActivity, are reached
 * by nothing from the main screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void aFriendsMomentsFromTheirPortraitInTheFeedShowTheirPost() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        Map<String, Set<String>> friends = server.backend().state("friends", ConcurrentHashMap::new);
        friends.put("1", new HashSet<>(Set.of("20")));
        friends.put("20", new HashSet<>(Set.of("1")));
        MicroRoutes.addPost(server.backend(), "20", "周末去爬山");
        MicroRoutes.addPost(server.backend(), "20", "山顶看日出");
        DynamicActivity feed = ScreenSupport.lifeCircle();
        View[] post = new View[1];
        settle(() -> (post[0] = ScreenSupport.row(ScreenSupport.find(feed, DynamicRecommendedFragment.class)
                .requireView().findViewById(R.id.recycler_view), "周末去爬山")) != null);

        tap(post[0].findViewById(R.id.iup_portrait));
        UserDetailActivity page = ScreenSupport.next(UserDetailActivity.class);
        tap(page, R.id.profile_siv_moment);
        FriendMomentsActivity moments = ScreenSupport.next(FriendMomentsActivity.class);
        RecyclerView list = ((CircleRecyclerView) moments.findViewById(R.id.recycler)).getRecyclerView();
        settle(() -> ScreenSupport.row(list, "周末去爬山") != null && ScreenSupport.row(list, "山顶看日出") != null);
        // two posts of one day: the day shows once, each text once in its row
        for (String text : new String[]{"周末去爬山", "山顶看日出"}) {
            String row = ScreenSupport.texts(ScreenSupport.row(list, text));
            assertEquals(row, row.indexOf(text), row.lastIndexOf(text));
        }
        tap(ScreenSupport.row(list, "山顶看日出"));
        ScreenSupport.next(DynamicDetailActivity.class);
    }
}
