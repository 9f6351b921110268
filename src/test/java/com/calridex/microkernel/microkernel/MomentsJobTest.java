/*
 * Drives the app's moments screens under Robolectric against the backend held by the TestBackend
 * rule. One test walks from the feed to a friend's moments list and then to a post. One recreates
 * the moments list while its reward dialog shows. One sets a new post's privacy groups. Each test
 * writes backend state first (user 20, the friendship of 1 and 20 stored from both sides, posts,
 * groups) and only then opens a screen, so the screen's first load already finds it. Activities
 * started for a result are built by hand from the started intent, and their result intents are
 * handed back with receiveResult, in the order tap, build, finish, deliver.
 */
package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicFragment;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import com.calridex.microkernel.microkernel.ui.memonts.FriendMomentsActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MomentsAddActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MomentsPrivacyActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MultiPrivacySelectGroupActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MyMomentsActivity;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.shortvideo.feature.homepage.dialog.SVRewardDialog;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.ImRoutes;
import standin.backend.MicroRoutes;
import standin.backend.StartRoutes;

/**
 * Moments: a friend's moments, reached from the login screen through their portrait in the feed (生活圈) and
 * their page's moments row; a row opens the post. (My moments and a moment's detail, MyMomentsActivity and MomentDetailActivity, are reached
 * by nothing from the main screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobTest {
    /**
     * The tests write to and read from this rule's backend() only; every state map is filled
     * before the first screen asks for it.
     */
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void aFriendsMomentsFromTheirPortraitInTheFeedShowTheirPost() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        // The named state map is fetched from the backend, and the supplier builds it the first
        // time the name is asked for; the test then fills it in place.
        Map<String, Set<String>> friends = server.backend().state("friends", ConcurrentHashMap::new);
        // The friendship is written under both users' ids, 1 (the seeded account) and 20, so each
        // side's set names the other.
        friends.put("1", new HashSet<>(Set.of("20")));
        friends.put("20", new HashSet<>(Set.of("1")));
        // Both posts are added back to back, so they fall on one day; the loop below relies on
        // that to check that the day's heading is not repeated inside a row.
        MicroRoutes.addPost(server.backend(), "20", "周末去爬山");
        MicroRoutes.addPost(server.backend(), "20", "山顶看日出");
        DynamicActivity feed = ScreenSupport.lifeCircle();
        // A one-element array, because the lambda handed to settle can only capture effectively
        // final locals, yet it has to hand the found row back to the test.
        View[] post = new View[1];
        settle(() -> (post[0] = ScreenSupport.row(ScreenSupport.find(feed, DynamicRecommendedFragment.class)
                .requireView().findViewById(R.id.recycler_view), "周末去爬山")) != null);

        // The portrait inside the found post row is tapped, not the row itself; tapping the row
        // would open the post instead of the author's page.
        tap(post[0].findViewById(R.id.iup_portrait));
        UserDetailActivity page = ScreenSupport.next(UserDetailActivity.class);
        tap(page, R.id.profile_siv_moment);
        FriendMomentsActivity moments = ScreenSupport.next(FriendMomentsActivity.class);
        // CircleRecyclerView wraps the actual list; rows are searched in the inner RecyclerView
        // that getRecyclerView returns.
        RecyclerView list = ((CircleRecyclerView) moments.findViewById(R.id.recycler)).getRecyclerView();
        // Both posts must be bound before the per-row check, otherwise row() could return null and
        // texts() would have no row to read.
        settle(() -> ScreenSupport.row(list, "周末去爬山") != null && ScreenSupport.row(list, "山顶看日出") != null);
        // two posts of one day: the day shows once, each text once in its row
        for (String text : new String[]{"周末去爬山", "山顶看日出"}) {
            // The row's texts serve both as the searched string and as the assertion message, so a
            // failure prints what the row showed.
            String row = ScreenSupport.texts(ScreenSupport.row(list, text));
            // indexOf equals lastIndexOf only when the text occurs once in the row, since the row
            // is known to contain it. A row showing the text twice gives two different positions
            // and fails.
            assertEquals(row, row.indexOf(text), row.lastIndexOf(text));
        }
        // Tapping the second post's row must open the post's detail; next fails the test if the
        // started activity is not DynamicDetailActivity.
        tap(ScreenSupport.row(list, "山顶看日出"));
        ScreenSupport.next(DynamicDetailActivity.class);
    }

    /**
     * A friend's post in the moments list (opened as its callers would, nothing on the main screen reaches it): 打赏
     * shows the reward dialog; the list re-created with it (turned) does not crash and shows no reward dialog.
     */
    @Test
    public void theRewardDialogIsClosedWhenTheMomentsListIsRecreated() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        Map<String, Set<String>> friends = server.backend().state("friends", ConcurrentHashMap::new);
        friends.put("1", new HashSet<>(Set.of("20")));
        friends.put("20", new HashSet<>(Set.of("1")));
        MicroRoutes.addPost(server.backend(), "20", "周末去爬山");
        // The test logs in through the login screen first, so the moments screen below loads with
        // the seeded account's session.
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // openMyMoments only starts the activity; the line below builds it from that started
        // intent.
        MyMomentsActivity.openMyMoments(main);
        // The activity is kept as an ActivityController rather than a plain activity, because
        // recreate() is needed below to rebuild it the way a rotation would.
        ActivityController<MyMomentsActivity> moments = Robolectric.buildActivity(MyMomentsActivity.class, TestBackend.nextStarted()).setup();
        RecyclerView list = ((CircleRecyclerView) moments.get().findViewById(R.id.recycler)).getRecyclerView();
        View[] post = new View[1];
        settle(() -> (post[0] = ScreenSupport.row(list, "周末去爬山")) != null);
        tap(post[0].findViewById(R.id.tv_reward));
        // The reward tap loads before the dialog shows, so the test waits for the dialog to be
        // showing and not merely added.
        settle(() -> rewardShown(moments.get()));
        // After recreate, moments.get() returns the new activity instance; the wait below looks at
        // that instance's fragment manager.
        moments.recreate();
        // The check passes whether the dialog fragment is gone or is restored without a showing
        // dialog; a crash during recreate fails the test before this point.
        settle(() -> !rewardShown(moments.get()));
    }

    /**
     * Returns true only when an SVRewardDialog fragment exists, has created its Dialog, and that
     * Dialog is showing; any missing step returns false.
     */
    private static boolean rewardShown(MyMomentsActivity moments) {
        DialogFragment reward = ScreenSupport.find(moments, SVRewardDialog.class);
        return reward != null && reward.getDialog() != null && reward.getDialog().isShowing();
    }

    /**
     * Publishing a post, 谁可以看 is set to 部分可见 with one group, 不给谁看 is tried with another group, then 部分可见 is
     * picked again and finished: the publish screen names the group the post is visible to, not the other one.
     */
    @Test
    public void privacyFinishedAsVisibleToNamesTheVisibleGroup() {
        ScreenSupport.addUser(server.backend(), "2", "100002", null);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        Map<String, Set<String>> members = server.backend().state("groupMembers", ConcurrentHashMap::new);
        for (String[] group : new String[][]{{"9101", "登山群"}, {"9102", "读书群"}}) {
            // Each group is stored under the key "s" plus its number, with its id as an Integer
            // and the same number as groupNo, so the picker can show it by name.
            core.groups.put("s" + group[0], Map.of("groupID", Integer.valueOf(group[0]), "name", group[1], "portraitUri", "",
                    "groupNo", group[0], "groupSecret", "s" + group[0], "intro", "", "creatorId", 2, "maxMemberCount", 500));
            // Both users belong to each group, so the logged-in user 1 can pick either one.
            members.put(group[0], new HashSet<>(Set.of("1", "2")));
            // a member's greeting in the group, so the group's chat is in the user's chat list
            ImRoutes.deliver(server.backend(), "1", 3, group[0], "2", "RC:TxtMsg",
                    "{\"content\":\"大家好\"}".getBytes(StandardCharsets.UTF_8));
        }
        FinancialRoutes.state(server.backend()).authStatus.put("1", 2);
        shadowOf(ScreenSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView chats = ScreenSupport.chatList(main);
        // Both group chats have to be listed before publishing starts, so the groups are loaded in
        // the app by the time the privacy picker asks for them.
        settle(() -> ScreenSupport.row(chats, "登山群") != null && ScreenSupport.row(chats, "读书群") != null);

        DynamicActivity feed = ScreenSupport.lifeCircle(main);
        DynamicFragment host = ScreenSupport.find(feed, DynamicFragment.class);
        Fragment choice = ScreenSupport.publishSheet(host);
        ScreenSupport.tapText(choice.requireView(), "图片动态");
        // Robolectric does not start activities by itself; the intent the feed started for a
        // result is taken up and built into MomentsAddActivity on the next line.
        Intent publish = shadowOf(feed).getNextStartedActivityForResult().intent;
        MomentsAddActivity add = Robolectric.buildActivity(MomentsAddActivity.class, publish).setup().get();

        tap(add, R.id.constraint_privacy);
        // privacyOpened is kept, because receiveResult below must be given the same intent the add
        // screen started, so it is matched to its request.
        Intent privacyOpened = shadowOf(add).getNextStartedActivityForResult().intent;
        MomentsPrivacyActivity privacy = Robolectric.buildActivity(MomentsPrivacyActivity.class, privacyOpened).setup().get();
        // The order of the taps is the case under test: to-whom with 登山群, not-to-whom with 读书群,
        // then back to to-whom; the result must carry only the to-whom group.
        tap(privacy, R.id.cl_to_whom);
        pickGroup(privacy, R.id.ll_select_to_whom_in_group, "登山群");
        tap(privacy, R.id.cl_not_to_whom);
        pickGroup(privacy, R.id.ll_select_not_to_whom_in_group, "读书群");
        tap(privacy, R.id.cl_to_whom);
        tap(privacy, R.id.btn_finish);
        // btn_finish must finish the privacy screen; only then does its result intent hold the
        // choice that is handed to the add screen.
        assertTrue(privacy.isFinishing());
        shadowOf(add).receiveResult(privacyOpened, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());

        // The add screen names the chosen groups in tv_privacy_content; it must name 登山群 and not
        // 读书群, the group picked while not-to-whom was selected.
        String shown = ((TextView) add.findViewById(R.id.tv_privacy_content)).getText().toString();
        assertTrue(shown, shown.contains("登山群"));
        assertFalse(shown, shown.contains("读书群"));
    }

    /** Taps the privacy screen's group row, the group with the name in the picker and 完成; the result goes back. */
    private static void pickGroup(MomentsPrivacyActivity privacy, int row, String name) {
        // The row tap starts the group picker for a result; the intent is taken up and built by
        // hand, the same way as for the other screens started for a result.
        tap(privacy, row);
        Intent opened = shadowOf(privacy).getNextStartedActivityForResult().intent;
        MultiPrivacySelectGroupActivity picker = Robolectric.buildActivity(MultiPrivacySelectGroupActivity.class, opened).setup().get();
        View rows = picker.getWindow().getDecorView();
        // The picker loads its groups asynchronously, so the name is waited for before it is
        // tapped.
        settle(() -> ScreenSupport.withText(rows, name) != null);
        ScreenSupport.tapText(rows, name);
        // The picker's right toolbar text confirms the choice and sets its result intent, which is
        // then handed back to the privacy screen as RESULT_OK.
        tap(picker.getRightText());
        shadowOf(privacy).receiveResult(opened, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
