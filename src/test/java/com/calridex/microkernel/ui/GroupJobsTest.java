/*
 * Runs three group and public-service flows under Robolectric against the backend held by the
 * CoreSupport rule, and checks both the screens and the backend state read through
 * CoreRoutes.state. The first two tests log in through ScreenSupport, start a screen directly, tap
 * through it and then wait until the backend's join-request or mute sets change. The third puts
 * two public-service profiles into the IM user-info cache and searches them in a bare
 * FragmentActivity. Each step waits for its row or button to show before tapping it, because those
 * views appear only after their data has arrived.
 */
package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.financial.feature.financial.RankingGroupActivity;
import com.calridex.microkernel.ui.activity.AddGroupDetailActivity;
import com.calridex.microkernel.ui.activity.GroupMutedListActivity;
import com.calridex.microkernel.ui.activity.GroupSetMuteUsersActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.fragment.PublicServiceSearchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.PublicServiceProfile;
import standin.backend.CoreRoutes;
import standin.backend.StartRoutes;

/** Groups: a group on the ranking is opened from its row and asked to join; a member picked from the group's members is muted, then unmuted; public services. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    @Rule
    public final CoreSupport server = new CoreSupport(false);

    @Test
    public void aRankingGroupIsOpenedFromItsRowAndAskedToJoin() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // the chat tab's 添加好友 hub opens it from its 添加群 tab, whose page the pager scrolls to smoothly, which does
        // not run under Robolectric (no frames are drawn): started as that tab does
        main.startActivity(new Intent(main, RankingGroupActivity.class));
        RankingGroupActivity ranking = ScreenSupport.next(RankingGroupActivity.class);
        // The row is tapped only after its text shows, because the list fills once the ranking
        // answer arrives; an earlier tap would find no row.
        settle(() -> ScreenSupport.withText(ranking.findViewById(R.id.recyclerView), "微核交流群") != null);
        ScreenSupport.tapText(ranking.findViewById(R.id.recyclerView), "微核交流群");
        AddGroupDetailActivity page = ScreenSupport.next(AddGroupDetailActivity.class);
        TextView join = page.findViewById(R.id.tvJoin);
        // The join button is tapped only once it is enabled and reads 加入群聊, so the tap does not
        // land on a page that is still loading the group.
        settle(() -> join.isEnabled() && "加入群聊".contentEquals(join.getText()));
        ScreenSupport.tap(join);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // Group 9001 is the group behind the tapped row, and user 1 is the logged-in test user.
        // getOrDefault returns an empty set until a request exists, so the wait does not fail on
        // null before the join arrives.
        settle(() -> core.joinRequests.getOrDefault("9001", Set.of()).contains("1"));
        // The detail page closes itself after the join request has been sent.
        settle(page::isFinishing);
    }

    @Test
    public void aMemberPickedFromTheGroupsMembersIsMutedAndUnmuted() {
        ScreenSupport.addUser(server.backend(), "2", "100002", null);
        ScreenSupport.addUser(server.backend(), "3", "100003", null);
        // Members are written straight into the backend's groupMembers state, a map from group id
        // to member ids, before login, so the picker can list users 2 and 3 beside user 1. The
        // sets are concurrent because the backend reads them while the test runs.
        Map<String, Set<String>> groups = server.backend().state("groupMembers", ConcurrentHashMap::new);
        groups.put("9001", ConcurrentHashMap.newKeySet());
        groups.get("9001").addAll(Set.of("1", "2", "3"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // no screen of the app opens the group's muted list: started as its openMutedUserList does
        GroupMutedListActivity.Companion.openMutedUserList(main, "9001");
        GroupMutedListActivity muted = ScreenSupport.next(GroupMutedListActivity.class);
        // The muted list's right title text opens the picker of members to mute.
        ScreenSupport.tap(muted.getRightText());
        GroupSetMuteUsersActivity pick = ScreenSupport.next(GroupSetMuteUsersActivity.class);
        RecyclerView members = pick.findViewById(R.id.recycler_view);
        // Both other members must be listed before the tap, so the tap hits 用户100002's row and not
        // a list that is still filling.
        settle(() -> ScreenSupport.row(members, "用户100003") != null && ScreenSupport.row(members, "用户100002") != null);
        ScreenSupport.tap(ScreenSupport.row(members, "用户100002"));
        ScreenSupport.tap(pick.getRightText());
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // Comparing with Set.of("2") proves that only the tapped member was muted, and not user 3.
        settle(() -> core.muted.getOrDefault("9001", Set.of()).equals(Set.of("2")));
        settle(pick::isFinishing);

        // Robolectric does not pass the finished picker's result back to the muted list by itself,
        // so RESULT_OK is delivered through the list's shadow; that result is what makes the list
        // show the new entry.
        shadowOf(muted).receiveResult(new Intent(muted, GroupSetMuteUsersActivity.class), Activity.RESULT_OK, null);
        RecyclerView list = muted.findViewById(R.id.recycler_view);
        settle(() -> ScreenSupport.find(list, R.id.tv_nickname) != null);
        assertEquals("用户100002", ((TextView) list.findViewById(R.id.tv_nickname)).getText().toString());
        // Unmuting from the row must empty group 9001's muted set and then remove the row from the
        // list.
        ScreenSupport.tap(list.findViewById(R.id.tv_un_mute));
        settle(() -> core.muted.get("9001").isEmpty());
        settle(() -> ScreenSupport.find(list, R.id.tv_nickname) == null);
    }

    @Test
    public void publicServicesAreFoundByKeywordAndOpened() {
        // The search reads profiles from RongUserInfoManager's cache, so two profiles are placed
        // there first; only ps2, 天气预报, matches the keyword 天气.
        RongUserInfoManager.getInstance().setPublicServiceProfile(
                new PublicServiceProfile("ps1", "微核助手", null, Conversation.PublicServiceType.PUBLIC_SERVICE));
        RongUserInfoManager.getInstance().setPublicServiceProfile(
                new PublicServiceProfile("ps2", "天气预报", null, Conversation.PublicServiceType.PUBLIC_SERVICE));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublicServiceSearchFragment search = new PublicServiceSearchFragment();
        // A one-element array lets the click lambda record the profile it receives, which the
        // final assertion reads.
        PublicServiceProfile[] opened = new PublicServiceProfile[1];
        search.setOnPublicServiceClickListener(profile -> opened[0] = profile);
        // commitNow attaches the fragment at once, so requireView and search can be called on the
        // next lines.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        search.search("天气");
        settle(() -> ScreenSupport.withText(search.requireView(), "天气预报") != null);
        // 微核助手 does not contain 天气 and must be filtered out of the results.
        assertNull(ScreenSupport.withText(search.requireView(), "微核助手"));
        ScreenSupport.tapText(search.requireView(), "天气预报");
        assertEquals("ps2", opened[0].getTargetId());
    }
}
