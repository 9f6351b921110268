/*
 * Robolectric tests drive the friend screens by taps and typed text against the test backend, then
 * check both what the screens show and what the backend's CoreRoutes.State recorded (friend
 * requests, blacklist, aliases and descriptions). Each test seeds its users and backend state
 * first and only then signs in, so the pages load that state on open. The private helpers chain
 * the usual path: the chat tab's add menu opens the hub, the hub's search opens the search page,
 * and a found id opens the user's detail page. logInAgain switches the signed-in user mid-test by
 * logging out through settings and signing in again on the login screen that opens.
 */
package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.ui.activity.AddFriendActivity;
import com.calridex.microkernel.ui.activity.AddFriendFromContactActivity;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.EditUserDescribeActivity;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.NewFriendPageActivity;
import com.calridex.microkernel.ui.activity.QrCodeDisplayWindowActivity;
import com.calridex.microkernel.ui.activity.ScanActivity;
import com.calridex.microkernel.ui.activity.SearchFriendActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.fragment.AddFriendFragment;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;
import com.calridex.microkernel.microkernel.ui.memonts.FriendMomentsActivity;
import com.calridex.microkernel.wx.WXManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import io.rong.imlib.model.Message;
import standin.backend.CoreRoutes;
import standin.backend.StartRoutes;

/** Friends: from the chat tab, the add-friend hub, find a user, ask to be friends, the requests and their mark, the blacklist toggle, a WeChat invite. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {
    /**
     * Built with false so nothing is signed in before a test; each test adds its users first and
     * then signs in itself, and the rule still logs the IM out after every test.
     */
    @Rule
    public final CoreSupport server = new CoreSupport(false);

    /**
     * The created user is dropped here; tests that need its phone, signature or region call
     * ScreenSupport.addUser directly. A null inviterId means the new user invited no one.
     */
    private void addUser(String id, String chatId, String inviterId) {
        ScreenSupport.addUser(server.backend(), id, chatId, inviterId);
    }

    /** The chat tab's add menu, 添加好友: the add-friend hub. */
    private static AddFriendActivity hub(MainActivity main) {
        // The menu item is found by its shown label, so the label text must match the menu
        // exactly.
        ScreenSupport.addMenu(main, "添加好友");
        return ScreenSupport.next(AddFriendActivity.class);
    }

    /** The id typed in the hub's search and searched. */
    private static void search(SearchFriendActivity search, String chatId) {
        ((EditText) search.findViewById(R.id.etSearch)).setText(chatId);
        ScreenSupport.tap(search, R.id.tvSearch);
    }

    /** Search by chat id from the chat tab's 添加好友; the found user's detail page opens. */
    private static UserDetailActivity findAndOpen(MainActivity main, String chatId) {
        // Each ScreenSupport.next call takes the activity the previous tap started, so these three
        // steps must run in this order.
        ScreenSupport.tap(hub(main), R.id.add_friend_tv_search_friend);
        search(ScreenSupport.next(SearchFriendActivity.class), chatId);
        return ScreenSupport.next(UserDetailActivity.class);
    }

    /** Logged out from the me tab's settings and logged in as phone on the login screen that opens: the main screen. */
    private static MainActivity logInAgain(MainActivity main, String phone) {
        // The me tab is opened on the given main screen, so main must still be the current
        // signed-in screen.
        ScreenSupport.tap(ScreenSupport.find(CoreSupport.meTab(main), R.id.iv_toolbar_config));
        AccountMicroSettingActivity settings = ScreenSupport.next(AccountMicroSettingActivity.class);
        ScreenSupport.tap(settings, R.id.btn_logout);
        DialogFragment dialog = ScreenSupport.shown(settings.getSupportFragmentManager(), "logout_dialog");
        ScreenSupport.tap(dialog.requireView().findViewById(R.id.dialog_btn_positive));
        // Every seeded user shares StartRoutes.TEST_PASSWORD, so only the phone picks the account.
        return ScreenSupport.logIn(ScreenSupport.next(LoginActivity.class), phone, StartRoutes.TEST_PASSWORD);
    }

    /**
     * From the chat tab's 添加好友: an empty and an unknown id are refused; the found user is asked once the user has
     * invited someone. The other user sees the waiting request on the chat tab, agrees and sends a message, which the
     * first user's chat tab shows.
     */
    @Test
    public void aUserFoundFromTheChatTabAgreesToBeFriendsAndTheyChat() {
        // The region is seeded so the detail page can show it; below it is expected as province
        // and city joined by one space, 广东 深圳.
        StartRoutes.User found = ScreenSupport.addUser(server.backend(), "2", "100002", null);
        found.province = "广东";
        found.city = "深圳";
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        ScreenSupport.tap(hub(main), R.id.add_friend_tv_search_friend);
        SearchFriendActivity search = ScreenSupport.next(SearchFriendActivity.class);
        search(search, "");
        // An empty id is refused at once with a toast and nothing is searched; an unknown id gets
        // an answer on the page instead, which is why that case is settled.
        assertEquals("请输入微核号或手机号", ScreenSupport.latestToast());
        search(search, "999999");
        TextView result = search.findViewById(R.id.tvResult);
        settle(() -> result.getVisibility() == View.VISIBLE && "该用户不存在".contentEquals(result.getText()));
        search(search, "100002");
        UserDetailActivity page = ScreenSupport.next(UserDetailActivity.class);
        View add = page.findViewById(R.id.profile_btn_add_friend);
        // Both conditions are waited on because the button and the region fill in only after the
        // user's details are loaded.
        waitUntil(() -> add.getVisibility() == View.VISIBLE
                && "广东 深圳".contentEquals(((TextView) page.findViewById(R.id.tv_detail_region_name)).getText()));
        ScreenSupport.tap(add);
        // User 1 has invited no one yet, so the first tap opens the invite-needed screen and no
        // request reaches the backend, as the next check confirms.
        assertEquals("com.calridex.microkernel.ui.activity.InviteNeededActivity", TestBackend.nextStarted().getComponent().getClassName());
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        assertFalse(core.friendRequests.containsKey("2"));
        // User 3 names user 1 as inviter, so the second tap on the same button now sends the
        // request.
        addUser("3", "100003", "1"); // the test user has invited someone
        ScreenSupport.tap(add);
        // Requests are keyed by the receiver and then the sender, so this waits for an entry under
        // the found user 2.
        waitUntil(() -> core.friendRequests.containsKey("2"));

        MainActivity other = logInAgain(main, found.phone);
        TextView waiting = other.findViewById(R.id.rc_unread_contract);
        // The unread mark counts one waiting request, the one just sent by user 1.
        settle(() -> waiting.getVisibility() == View.VISIBLE && "1".contentEquals(waiting.getText()));
        ScreenSupport.tap(other, R.id.flContractUnRead);
        NewFriendPageActivity requests = ScreenSupport.next(NewFriendPageActivity.class);
        RecyclerView list = requests.findViewById(R.id.recycler_view);
        settle(() -> ScreenSupport.row(list, "测试用户") != null);
        ScreenSupport.tap(ScreenSupport.row(list, "测试用户").findViewById(R.id.btn_agree));
        // Status values follow the seeding below: requests start at 11, an agreed one becomes 20
        // and an ignored one 21.
        settle(() -> Integer.valueOf(20).equals(core.friendRequests.get("2").get("1").get("status")));
        // the row shows its state (Added) in place of its buttons once the agreement's answer has come; from then a tap
        // on it opens the chat (before, it opens the user's page)
        settle(() -> ScreenSupport.row(list, "测试用户") != null
                && ScreenSupport.row(list, "测试用户").findViewById(R.id.tv_state).isShown());
        ScreenSupport.tapText(list, "测试用户"); // a friend's row opens the chat
        // The chat is opened by an intent whose data path starts with conversation; Robolectric
        // only records it, so the test builds the ConversationActivity from that intent itself.
        Intent opened = TestBackend.nextStarted();
        assertEquals("conversation", opened.getData().getPathSegments().get(0));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get();
        settle(() -> "测试用户".contentEquals(((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText())); // the friend's name titles it
        View bar = chat.findViewById(R.id.rc_extension);
        ((EditText) ((ViewGroup) ScreenSupport.withText(bar, "发送").getParent()).getChildAt(0)).setText("你好");
        ScreenSupport.tapText(bar, "发送");
        ConversationFragmentEx sent = (ConversationFragmentEx) chat.getSupportFragmentManager()
                .findFragmentByTag(ConversationFragmentEx.class.getName());
        // Waits until at least one message in the chat fragment has reached SENT, meaning the
        // backend accepted it before the users switch.
        waitUntil(() -> sent.getMessages().stream().anyMatch(m -> m.getSentStatus() == Message.SentStatus.SENT));

        // Signed back in as the test user, whose chat list must then hold a row with the message
        // text.
        RecyclerView rows = ScreenSupport.chatList(logInAgain(other, StartRoutes.TEST_PHONE));
        settle(() -> ScreenSupport.row(rows, "你好") != null);
    }

    @Test
    public void theMoreMenuPutsTheUserOnTheBlacklist() {
        addUser("2", "100002", null);
        UserDetailActivity page = findAndOpen(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD), "100002");
        View add = page.findViewById(R.id.profile_btn_add_friend);
        waitUntil(() -> add.getVisibility() == View.VISIBLE);
        ScreenSupport.tap(page, R.id.iv_toolbar_right_image);
        // The more menu is a PopupWindow, not a dialog, so it is fetched from the application's
        // shadow as the latest popup.
        PopupWindow popup = shadowOf(ScreenSupport.app()).getLatestPopupWindow();
        ScreenSupport.tap(popup.getContentView().findViewById(R.id.profile_btn_detail_black_list));
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // The blacklist is keyed by the blocking user; getOrDefault covers the time before user 1
        // has any entry.
        waitUntil(() -> core.blackList.getOrDefault("1", java.util.Set.of()).contains("2"));
    }

    /** The chat tab's mark counts the waiting requests and opens them; one is agreed, one ignored. */
    @Test
    public void friendRequestsAreAgreedOrIgnored() {
        addUser("2", "100002", null);
        addUser("3", "100003", null);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // Two waiting requests (status 11) are seeded to user 1 before sign-in, one with a message
        // and one with an empty message, so the mark must read 2.
        core.friendRequests.put("1", new java.util.concurrent.ConcurrentHashMap<>());
        core.friendRequests.get("1").put("2", new java.util.HashMap<>(java.util.Map.of("msg", "你好", "status", 11)));
        core.friendRequests.get("1").put("3", new java.util.HashMap<>(java.util.Map.of("msg", "", "status", 11)));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        TextView waiting = main.findViewById(R.id.rc_unread_contract);
        settle(() -> "2".contentEquals(waiting.getText()));
        ScreenSupport.tap(main, R.id.flContractUnRead);
        NewFriendPageActivity page = ScreenSupport.next(NewFriendPageActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Both seeded users were added without a nickname; their rows are found by the names the
        // page shows for them.
        settle(() -> ScreenSupport.row(list, "用户100002") != null && ScreenSupport.row(list, "用户100003") != null);
        ScreenSupport.tap(ScreenSupport.row(list, "用户100002").findViewById(R.id.btn_agree));
        settle(() -> Integer.valueOf(20).equals(core.friendRequests.get("1").get("2").get("status")));
        ScreenSupport.tap(ScreenSupport.row(list, "用户100003").findViewById(R.id.btn_ignore));
        // Ignoring, unlike agreeing, asks for confirmation first, and the status changes only
        // after the positive button.
        DialogFragment confirm = ScreenSupport.shown(page.getSupportFragmentManager(), "CommonVer3Dialog");
        ScreenSupport.tap(confirm.requireView().findViewById(R.id.dialog_btn_positive));
        settle(() -> Integer.valueOf(21).equals(core.friendRequests.get("1").get("3").get("status")));
    }

    @Test
    public void theHubShowsMyQrCardTheScannerAndThePhonesContacts() {
        AddFriendActivity hub = hub(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        ScreenSupport.tap(hub, R.id.add_friend_tv_my_qrcode);
        QrCodeDisplayWindowActivity qr = ScreenSupport.next(QrCodeDisplayWindowActivity.class);
        // The QR card is opened for the signed-in user, id 1.
        assertEquals("1", qr.getIntent().getStringExtra("target_id"));
        android.widget.ImageView code = qr.findViewById(R.id.profile_iv_qr_code);
        settle(() -> code.getDrawable() != null
                && "测试用户".contentEquals(((TextView) qr.findViewById(R.id.profile_tv_qr_info_main)).getText()));
        // The scanner is only checked by the started intent's class; no ScanActivity is built.
        ScreenSupport.tap(hub, R.id.add_friend_ll_scan);
        assertEquals(ScanActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());

        // 从手机联系人添加: the notice confirmed, the contacts permission is asked for; allowed, the contacts' users open
        ScreenSupport.tapText(hub.getWindow().getDecorView(), "从手机联系人添加");
        AddFriendFragment friends = ScreenSupport.find(hub, AddFriendFragment.class);
        // The contacts notice is shown in the fragment's child manager and found by an empty tag.
        ScreenSupport.tap(ScreenSupport.shown(friends.getChildFragmentManager(), "").requireView().findViewById(R.id.dialog_btn_positive));
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, asked.requestedPermissions);
        // The grant is set on the application and then delivered by hand to
        // onRequestPermissionsResult, since the test runner does not answer the request; only
        // after that does the contacts activity start.
        shadowOf(ScreenSupport.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        hub.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ScreenSupport.next(AddFriendFromContactActivity.class);
    }

    @Test
    public void aWeChatInviteWithoutWeChatInstalledOpensNothing() {
        // This test only needs the session, so it signs in through the login task instead of the
        // launcher.
        CoreSupport.login();
        WXManager wx = WXManager.getInstance();
        wx.init(ScreenSupport.app());
        // No WeChat app is present under the test runner, so the invite below must start nothing.
        assertFalse(wx.isWXAppInstalled());
        wx.inviteToSealTalk();
        assertEquals(null, shadowOf(ScreenSupport.app()).getNextStartedActivity());
    }

    @Test
    public void aFriendsPageShowsTheirSignatureGivesThemAnAliasAndDescriptionAndOpensTheirMoments() {
        ScreenSupport.addUser(server.backend(), "2", "100002", null).signature = "山高水长";
        // state gets or creates the backend's friends map; the friendship is seeded in both
        // directions so each user has the other as friend.
        java.util.Map<String, java.util.Set<String>> friends = server.backend().state("friends", java.util.concurrent.ConcurrentHashMap::new);
        friends.put("1", new java.util.HashSet<>(java.util.Set.of("2")));
        friends.put("2", new java.util.HashSet<>(java.util.Set.of("1")));
        UserDetailActivity page = findAndOpen(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD), "100002");
        View alias = page.findViewById(R.id.profile_siv_detail_alias);
        // The alias row is waited on as the sign that the page has loaded the friend's view.
        waitUntil(() -> alias.getVisibility() == View.VISIBLE);
        settle(() -> "山高水长".contentEquals(((TextView) page.findViewById(R.id.tvSignature)).getText()));
        ScreenSupport.tap(alias);
        EditUserDescribeActivity editor = ScreenSupport.next(EditUserDescribeActivity.class);
        TextView count = editor.findViewById(R.id.tv_more_num);
        // The counter counts the description field: it starts at 0, and after 大学室友 (four
        // characters) it reads 4.
        waitUntil(() -> "0".contentEquals(count.getText()));
        ((EditText) editor.findViewById(R.id.et_display_name)).setText("老同学");
        ((EditText) editor.findViewById(R.id.et_more)).setText("大学室友");
        assertEquals("4", count.getText().toString());
        ScreenSupport.tap(editor, R.id.tv_toolbar_right_text);
        settle(editor::isFinishing);
        // The editor's result is delivered to the detail page by hand so the page reloads and
        // shows the new alias.
        shadowOf(page).receiveResult(new Intent(page, EditUserDescribeActivity.class), android.app.Activity.RESULT_OK, null);
        TextView name = page.findViewById(R.id.tv_detail_display_name);
        settle(() -> "老同学".contentEquals(name.getText()));
        // Aliases and descriptions are both keyed by the owner, user 1, and then the friend, user
        // 2; a description is stored as a field map.
        assertEquals("老同学", CoreRoutes.state(server.backend()).aliases.get("1").get("2"));
        assertEquals("大学室友", CoreRoutes.state(server.backend()).descriptions.get("1").get("2").get("description"));
        ScreenSupport.tap(page, R.id.profile_siv_moment);
        // The friend's moments open for that friend's id, 2.
        assertEquals("2", ScreenSupport.next(FriendMomentsActivity.class).getIntent().getStringExtra("userId"));
    }
}
