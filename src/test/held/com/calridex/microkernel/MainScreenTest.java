package com.calridex.microkernel;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SplashActivity;
import com.calridex.microkernel.ui.view.MainBottomTabGroupView;
import com.calridex.microkernel.ui.view.ScrollableViewPager;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.fragment.ConversationListFragment;
import standin.backend.StartRoutes;

/** The main screen's jobs, from MainActivity as the app opens it after a password login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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

    private static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Launcher start (terms agreed, guide seen), then a password login of the backend's test user. */
    private static ActivityController<MainActivity> login() {
        UserConfigCache config = new UserConfigCache(app());
        config.setUserAgreeTermsVersion();
        config.setGuideVersion(2);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LoginActivity login = next(LoginActivity.class).get();
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        type(login, R.id.etPhoneLayout, StartRoutes.TEST_PHONE);
        type(login, R.id.etPasswordLayout, StartRoutes.TEST_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        return next(MainActivity.class);
    }

    private static ScrollableViewPager pager(Activity main) {
        return main.findViewById(R.id.vp_main_container);
    }

    private static MainBottomTabGroupView tabs(Activity main) {
        return main.findViewById(R.id.tg_bottom_tabs);
    }

    /** The page the pager shows for a tab, once its view is made. */
    private static Fragment page(MainActivity main, MainActivity.Tab tab) {
        String tag = "android:switcher:" + R.id.vp_main_container + ":" + tab.value;
        Fragment[] found = new Fragment[1];
        waitUntil(() -> (found[0] = main.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return found[0];
    }

    @Test
    public void opensOnTheChatTabShowingTheConversationList() {
        MainActivity main = login().get();
        assertEquals(MainActivity.Tab.CHAT.value, pager(main).getCurrentItem());
        assertEquals(MainActivity.Tab.CHAT.value, tabs(main).getSelectedIndex());
        ConversationListFragment chats = (ConversationListFragment) page(main, MainActivity.Tab.CHAT);
        // the test user has no conversations yet: the list is empty
        assertEquals(0, ((RecyclerView) chats.requireView()).getAdapter().getItemCount());
    }

    @Test
    public void tappingATabSwitchesThePage() {
        MainActivity main = login().get();
        MainActivity.Tab me = MainActivity.Tab.ME;
        tabs(main).getChildAt(me.value).performClick();
        assertEquals(me.value, pager(main).getCurrentItem());
        assertTrue(tabs(main).getChildAt(me.value).findViewById(R.id.ll_tab).isSelected());
        assertTrue(!tabs(main).getChildAt(MainActivity.Tab.CHAT.value).findViewById(R.id.ll_tab).isSelected());
        tabs(main).getChildAt(MainActivity.Tab.CHAT.value).performClick();
        assertEquals(MainActivity.Tab.CHAT.value, pager(main).getCurrentItem());
    }

    @Test
    public void tabIndexOpensThatTabAndBringsTheOpenScreenBackToIt() {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("tab_index", MainActivity.Tab.SQUARE.value)).setup();
        assertEquals(MainActivity.Tab.SQUARE.value, pager(controller.get()).getCurrentItem());
        assertEquals(MainActivity.Tab.SQUARE.value, tabs(controller.get()).getSelectedIndex());
        // the task centre and teen mode send the user back to the chat tab
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("tab_index", MainActivity.Tab.CHAT.value));
        assertEquals(MainActivity.Tab.CHAT.value, pager(controller.get()).getCurrentItem());
        assertEquals(MainActivity.Tab.CHAT.value, tabs(controller.get()).getSelectedIndex());
    }

    @Test
    public void shareInvitesWithTheUsersChatIdAndCloseHidesTheBubble() {
        MainActivity main = login().get();
        main.findViewById(R.id.ibShare).performClick();
        Intent invite = nextStarted();
        assertEquals("com.calridex.microkernel.financial.feature.me.MicroInviteActivity",
                invite.getComponent().getClassName());
        assertEquals(new com.calridex.microkernel.microkernel.sp.MicroUserCache(app()).getMicroUserCache().getChatId(),
                invite.getStringExtra("inviteCode"));
        main.findViewById(R.id.ibClose).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.dragLayout).getVisibility());
    }
}
