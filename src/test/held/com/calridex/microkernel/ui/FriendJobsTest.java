package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calridex.microkernel.R;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SearchFriendActivity;
import com.calridex.microkernel.ui.activity.SplashActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.CoreRoutes;
import standin.backend.StartRoutes;

/** Friends (issue 4, job 4): find a user, open the detail page, ask to be friends, the blacklist toggle. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {
    @Rule
    public TestBackend server = new TestBackend();

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    private StartRoutes.User addUser(String id, String chatId, String inviterId) {
        StartRoutes.User u = new StartRoutes.User();
        u.id = id;
        u.chatId = chatId;
        u.phone = "1390000" + chatId.substring(2);
        u.nickname = "用户" + chatId;
        u.inviterId = inviterId;
        StartRoutes.state(server.backend()).users.put(id, u);
        return u;
    }

    private void login() {
        UserConfigCache config = new UserConfigCache(app());
        config.setUserAgreeTermsVersion();
        config.setGuideVersion(2);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent toLogin = nextStarted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        ((TextInputLayout) login.findViewById(R.id.etPhoneLayout)).getEditText().setText(StartRoutes.TEST_PHONE);
        ((TextInputLayout) login.findViewById(R.id.etPasswordLayout)).getEditText().setText(StartRoutes.TEST_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Search by chat id, as the add-friend hub's search does; the found user's detail page opens. */
    private UserDetailActivity findAndOpen(String chatId) {
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText(chatId);
        search.findViewById(R.id.tvSearch).performClick();
        Intent detail = nextStarted();
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, detail).setup().get();
        View add = page.findViewById(R.id.profile_btn_add_friend);
        waitUntil(() -> add.getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void aFoundUserIsAskedToBeFriends() {
        addUser("u100002", "100002", null);
        addUser("u100003", "100003", "u100001"); // the test user has invited someone
        login();
        UserDetailActivity page = findAndOpen("100002");
        page.findViewById(R.id.profile_btn_add_friend).performClick();
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        waitUntil(() -> core.friendRequests.containsKey("u100002"));
        assertTrue(core.friendRequests.get("u100002").containsKey("u100001"));
    }

    @Test
    public void addingAFriendWaitsUntilTheUserHasInvitedSomeone() {
        addUser("u100002", "100002", null);
        login();
        UserDetailActivity page = findAndOpen("100002");
        page.findViewById(R.id.profile_btn_add_friend).performClick();
        Intent next = nextStarted();
        assertEquals("com.calridex.microkernel.ui.activity.InviteNeededActivity", next.getComponent().getClassName());
        assertFalse(CoreRoutes.state(server.backend()).friendRequests.containsKey("u100002"));
    }

    @Test
    public void theMoreMenuPutsTheUserOnTheBlacklist() {
        addUser("u100002", "100002", null);
        login();
        UserDetailActivity page = findAndOpen("100002");
        page.findViewById(R.id.iv_toolbar_right_image).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ((Button) popup.getContentView().findViewById(R.id.profile_btn_detail_black_list)).performClick();
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        waitUntil(() -> core.blackList.getOrDefault("u100001", java.util.Set.of()).contains("u100002"));
    }
}
