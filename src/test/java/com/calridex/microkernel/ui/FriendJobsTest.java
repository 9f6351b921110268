package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.ui.activity.AddFriendActivity;
import com.calridex.microkernel.ui.activity.EditUserDescribeActivity;
import com.calridex.microkernel.ui.activity.NewFriendPageActivity;
import com.calridex.microkernel.ui.activity.QrCodeDisplayWindowActivity;
import com.calridex.microkernel.ui.activity.ScanActivity;
import com.calridex.microkernel.ui.activity.SearchFriendActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.microkernel.ui.memonts.FriendMomentsActivity;
import com.calridex.microkernel.wx.WXManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.CoreRoutes;
import standin.backend.StartRoutes;

/** Friends (issue 4, jobs 4 and 8): the add-friend hub, find a user, ask to be friends, requests, the blacklist toggle, a WeChat invite. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {
    @Rule
    public final CoreSupport server = new CoreSupport(false);

    private void addUser(String id, String chatId, String inviterId) {
        ScreenSupport.addUser(server.backend(), id, chatId, inviterId);
    }

    /** Search by chat id, as the add-friend hub's search does; the found user's detail page opens. */
    private UserDetailActivity findAndOpen(String chatId) {
        AddFriendActivity hub = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        hub.findViewById(R.id.add_friend_tv_search_friend).performClick();
        SearchFriendActivity search = ScreenSupport.next(SearchFriendActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText(chatId);
        search.findViewById(R.id.tvSearch).performClick();
        UserDetailActivity page = ScreenSupport.next(UserDetailActivity.class);
        View add = page.findViewById(R.id.profile_btn_add_friend);
        waitUntil(() -> add.getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void aFoundUserIsAskedToBeFriendsOnceTheUserHasInvitedSomeone() {
        StartRoutes.User found = ScreenSupport.addUser(server.backend(), "2", "100002", null);
        found.province = "广东";
        found.city = "深圳";
        CoreSupport.login();
        UserDetailActivity page = findAndOpen("100002");
        waitUntil(() -> "广东 深圳".contentEquals(((android.widget.TextView) page.findViewById(R.id.tv_detail_region_name)).getText()));
        page.findViewById(R.id.profile_btn_add_friend).performClick();
        Intent next = TestBackend.nextStarted();
        assertEquals("com.calridex.microkernel.ui.activity.InviteNeededActivity", next.getComponent().getClassName());
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        assertFalse(core.friendRequests.containsKey("2"));

        addUser("3", "100003", "1"); // the test user has invited someone
        ScreenSupport.tap(page.findViewById(R.id.profile_btn_add_friend));
        waitUntil(() -> core.friendRequests.containsKey("2"));
        assertTrue(core.friendRequests.get("2").containsKey("1"));
    }

    @Test
    public void theMoreMenuPutsTheUserOnTheBlacklist() {
        addUser("2", "100002", null);
        CoreSupport.login();
        UserDetailActivity page = findAndOpen("100002");
        page.findViewById(R.id.iv_toolbar_right_image).performClick();
        PopupWindow popup = shadowOf(ScreenSupport.app()).getLatestPopupWindow();
        ((Button) popup.getContentView().findViewById(R.id.profile_btn_detail_black_list)).performClick();
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        waitUntil(() -> core.blackList.getOrDefault("1", java.util.Set.of()).contains("2"));
    }

    @Test
    public void friendRequestsAreAgreedOrIgnored() {
        addUser("2", "100002", null);
        addUser("3", "100003", null);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        core.friendRequests.put("1", new java.util.concurrent.ConcurrentHashMap<>());
        core.friendRequests.get("1").put("2", new java.util.HashMap<>(java.util.Map.of("msg", "你好", "status", 11)));
        core.friendRequests.get("1").put("3", new java.util.HashMap<>(java.util.Map.of("msg", "", "status", 11)));
        CoreSupport.login();
        NewFriendPageActivity page = Robolectric.buildActivity(NewFriendPageActivity.class).setup().get();
        View list = page.findViewById(R.id.recycler_view);
        settle(() -> ScreenSupport.withText(list, "用户100002") != null && ScreenSupport.withText(list, "用户100003") != null);
        ScreenSupport.tap(((View) ScreenSupport.withText(list, "用户100002").getParent()).findViewById(R.id.btn_agree));
        settle(() -> Integer.valueOf(20).equals(core.friendRequests.get("1").get("2").get("status")));
        ScreenSupport.tap(((View) ScreenSupport.withText(list, "用户100003").getParent()).findViewById(R.id.btn_ignore));
        settle(() -> page.getSupportFragmentManager().findFragmentByTag("CommonVer3Dialog") != null);
        ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CommonVer3Dialog"))
                .requireView().findViewById(R.id.dialog_btn_positive).performClick();
        settle(() -> Integer.valueOf(21).equals(core.friendRequests.get("1").get("3").get("status")));
    }

    @Test
    public void theHubShowsMyQrCardAndTheScanner() {
        CoreSupport.login();
        AddFriendActivity hub = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        hub.findViewById(R.id.add_friend_tv_my_qrcode).performClick();
        QrCodeDisplayWindowActivity qr = ScreenSupport.next(QrCodeDisplayWindowActivity.class);
        assertEquals("1", qr.getIntent().getStringExtra("target_id"));
        android.widget.ImageView code = qr.findViewById(R.id.profile_iv_qr_code);
        settle(() -> code.getDrawable() != null
                && "测试用户".contentEquals(((android.widget.TextView) qr.findViewById(R.id.profile_tv_qr_info_main)).getText()));
        hub.findViewById(R.id.add_friend_ll_scan).performClick();
        assertEquals(ScanActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWeChatInviteWithoutWeChatInstalledOpensNothing() {
        CoreSupport.login();
        WXManager wx = WXManager.getInstance();
        wx.init(ScreenSupport.app());
        assertFalse(wx.isWXAppInstalled());
        wx.inviteToSealTalk();
        assertEquals(null, shadowOf(ScreenSupport.app()).getNextStartedActivity());
    }

    @Test
    public void aFriendsPageShowsTheirSignatureGivesThemAnAliasAndDescriptionAndOpensTheirMoments() {
        ScreenSupport.addUser(server.backend(), "2", "100002", null).signature = "山高水长";
        java.util.Map<String, java.util.Set<String>> friends = server.backend().state("friends", java.util.concurrent.ConcurrentHashMap::new);
        friends.put("1", new java.util.HashSet<>(java.util.Set.of("2")));
        friends.put("2", new java.util.HashSet<>(java.util.Set.of("1")));
        ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        AddFriendActivity hub = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ScreenSupport.tap(hub, R.id.add_friend_tv_search_friend);
        SearchFriendActivity search = ScreenSupport.next(SearchFriendActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("100002");
        ScreenSupport.tap(search, R.id.tvSearch);
        UserDetailActivity page = ScreenSupport.next(UserDetailActivity.class);
        View alias = page.findViewById(R.id.profile_siv_detail_alias);
        waitUntil(() -> alias.getVisibility() == View.VISIBLE);
        settle(() -> "山高水长".contentEquals(((TextView) page.findViewById(R.id.tvSignature)).getText()));
        ScreenSupport.tap(alias);
        EditUserDescribeActivity editor = ScreenSupport.next(EditUserDescribeActivity.class);
        TextView count = editor.findViewById(R.id.tv_more_num);
        waitUntil(() -> "0".contentEquals(count.getText()));
        ((EditText) editor.findViewById(R.id.et_display_name)).setText("老同学");
        ((EditText) editor.findViewById(R.id.et_more)).setText("大学室友");
        assertEquals("4", count.getText().toString());
        ScreenSupport.tap(editor, R.id.tv_toolbar_right_text);
        settle(editor::isFinishing);
        shadowOf(page).receiveResult(new Intent(page, EditUserDescribeActivity.class), android.app.Activity.RESULT_OK, null);
        TextView name = page.findViewById(R.id.tv_detail_display_name);
        settle(() -> "老同学".contentEquals(name.getText()));
        assertEquals("老同学", CoreRoutes.state(server.backend()).aliases.get("1").get("2"));
        assertEquals("大学室友", CoreRoutes.state(server.backend()).descriptions.get("1").get("2").get("description"));
        ScreenSupport.tap(page, R.id.profile_siv_moment);
        assertEquals("2", ScreenSupport.next(FriendMomentsActivity.class).getIntent().getStringExtra("userId"));
    }
}
