package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.ui.activity.AddGroupDetailActivity;
import com.calridex.microkernel.ui.activity.GroupMutedListActivity;
import com.calridex.microkernel.ui.fragment.PublicServiceSearchFragment;

import org.junit.Before;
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

/** Groups (issue 4, job 5): a ranking group found by its secret is asked to join; a muted member is unmuted; public services. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    @Rule
    public final CoreSupport server = new CoreSupport();

    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aGroupFoundBySecretIsAskedToJoin() {
        AddGroupDetailActivity.show(host, "s9001");
        AddGroupDetailActivity page = ScreenSupport.next(AddGroupDetailActivity.class);
        TextView join = page.findViewById(R.id.tvJoin);
        settle(() -> join.isEnabled() && "加入群聊".contentEquals(join.getText()));
        ScreenSupport.tap(join);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        settle(() -> core.joinRequests.getOrDefault("9001", Set.of()).contains("u100001"));
        settle(page::isFinishing);
    }

    @Test
    public void aMutedMemberIsListedAndUnmuted() {
        ScreenSupport.addUser(server.backend(), "u100002", "100002", null);
        Map<String, Set<String>> groups = server.backend().state("groupMembers", ConcurrentHashMap::new);
        groups.put("9001", ConcurrentHashMap.newKeySet());
        groups.get("9001").addAll(Set.of("u100001", "u100002"));
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        core.muted.put("9001", ConcurrentHashMap.newKeySet());
        core.muted.get("9001").add("u100002");

        GroupMutedListActivity.Companion.openMutedUserList(host, "9001");
        GroupMutedListActivity page = ScreenSupport.next(GroupMutedListActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        settle(() -> ScreenSupport.find(list, R.id.tv_nickname) != null);
        assertEquals("用户100002", ((TextView) list.findViewById(R.id.tv_nickname)).getText().toString());
        list.findViewById(R.id.tv_un_mute).performClick();
        settle(() -> core.muted.get("9001").isEmpty());
        settle(() -> ScreenSupport.find(list, R.id.tv_nickname) == null);
    }

    @Test
    public void publicServicesAreFoundByKeywordAndOpened() {
        RongUserInfoManager.getInstance().setPublicServiceProfile(
                new PublicServiceProfile("ps1", "微核助手", null, Conversation.PublicServiceType.PUBLIC_SERVICE));
        RongUserInfoManager.getInstance().setPublicServiceProfile(
                new PublicServiceProfile("ps2", "天气预报", null, Conversation.PublicServiceType.PUBLIC_SERVICE));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublicServiceSearchFragment search = new PublicServiceSearchFragment();
        PublicServiceProfile[] opened = new PublicServiceProfile[1];
        search.setOnPublicServiceClickListener(profile -> opened[0] = profile);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        search.search("天气");
        settle(() -> ScreenSupport.withText(search.requireView(), "天气预报") != null);
        assertNull(ScreenSupport.withText(search.requireView(), "微核助手"));
        ScreenSupport.tapText(search.requireView(), "天气预报");
        assertEquals("ps2", opened[0].getTargetId());
    }
}
