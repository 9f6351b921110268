package com.calridex.microkernel;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.model.VersionInfo;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.dialog.UpdateDialog;
import com.calridex.microkernel.ui.view.MainBottomTabGroupView;
import com.calridex.microkernel.ui.view.ScrollableViewPager;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.fragment.ConversationListFragment;

import java.time.Duration;

import standin.backend.MainRoutes;
import standin.backend.ShopRoutes;
import standin.backend.StartRoutes;

/** The main screen's jobs, from MainActivity as the app opens it after login. */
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

    /** Signs the backend's test user in as the login does (IM connected with the issued token, the caches saved), then opens MainActivity. */
    private ActivityController<MainActivity> main(Intent intent) {
        StartRoutes.User user = StartRoutes.state(server.backend()).users.values().iterator().next();
        String token = server.backend().issueToken(user.id);
        IMManager.getInstance().init(app());
        String[] connected = new String[1];
        IMManager.getInstance().connectIM(token, false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String id) {
                connected[0] = id;
            }

            @Override
            public void onFail(int errorCode) {
                connected[0] = "failed " + errorCode;
            }
        });
        waitUntil(() -> connected[0] != null);
        assertEquals(user.id, connected[0]);
        new UserCache(app()).saveUserCache(new UserCacheInfo(user.id, token, user.phone, ""));
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(user.id);
        info.setChatId(user.chatId);
        info.setNickName(user.nickname);
        info.setPhone(user.phone);
        info.setAccessToken(token);
        new MicroUserCache(app()).saveMicroUserCache(info);
        return Robolectric.buildActivity(MainActivity.class, intent.putExtra("userId", user.id)).setup();
    }

    private ActivityController<MainActivity> login() {
        return main(new Intent(app(), MainActivity.class));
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
        ActivityController<MainActivity> controller = main(
                new Intent(app(), MainActivity.class).putExtra("tab_index", MainActivity.Tab.SQUARE.value));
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
        assertEquals(new MicroUserCache(app()).getMicroUserCache().getChatId(),
                invite.getStringExtra("inviteCode"));
        main.findViewById(R.id.ibClose).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.dragLayout).getVisibility());
    }

    private static int count(Fragment page, int listId) {
        return ((RecyclerView) page.requireView().findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void discoveryAndSquareShowWhatTheBackendHas() {
        ShopRoutes.addProduct(server.backend(), "20001", "保温杯", "39.90", 5);
        ShopRoutes.addProduct(server.backend(), "20001", "帆布包", "59.00", 5);
        MainActivity main = login().get();
        Fragment discovery = page(main, MainActivity.Tab.DISCOVERY);
        Banner<?, ?> banner = discovery.requireView().findViewById(R.id.banner);
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        waitUntil(() -> count(discovery, R.id.rvThirdJump) == 1);
        Fragment square = page(main, MainActivity.Tab.SQUARE);
        waitUntil(() -> count(square, R.id.rvRanking) == 2 && count(square, R.id.rvProduct) == 2);
    }

    @Test
    public void theMeTabShowsTheSignedInUsersNameAndId() {
        MainActivity main = login().get();
        tabs(main).getChildAt(MainActivity.Tab.ME.value).performClick();
        Fragment me = page(main, MainActivity.Tab.ME);
        TextView name = me.requireView().findViewById(R.id.tv_name);
        TextView number = me.requireView().findViewById(R.id.tv_num);
        StartRoutes.User user = StartRoutes.state(server.backend()).users.values().iterator().next();
        waitUntil(() -> user.nickname.equals(name.getText().toString()));
        assertTrue(number.getText().toString().contains(user.chatId));
    }

    private static boolean updateOffered() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog && d.isShowing());
    }

    @Test
    public void theUpdateIsOfferedOnlyWhenTheBackendHasANewerBuild() {
        MainActivity main = login().get();
        page(main, MainActivity.Tab.ME);
        LiveData<Resource<VersionInfo.AndroidVersion>> version =
                main.getAppViewModelProvider().get(AppViewModel.class).getHasNewVersion();
        waitUntil(() -> version.getValue() != null && version.getValue().status == Status.SUCCESS);
        assertTrue(!updateOffered());
        main.finish();
        MainRoutes.state(server.backend()).latestBuild = 2;
        MainRoutes.state(server.backend()).latestVersion = "1.1";
        login();
        waitUntil(MainScreenTest::updateOffered);
    }

    /** Taps a tab's entry and starts the screen it names, as the system would. */
    private static void opens(Fragment page, int entryId, String screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // entries ignore taps less than 600 ms apart
        page.requireView().findViewById(entryId).performClick();
        Intent started = nextStarted();
        assertEquals(screen, started.getComponent().getClassName());
        Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), started).setup();
    }

    @Test
    public void discoveryEntriesOpenTheirScreens() throws Exception {
        Fragment discovery = page(login().get(), MainActivity.Tab.DISCOVERY);
        opens(discovery, R.id.sivMoment, "com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity");
        opens(discovery, R.id.sivSquare, "com.calridex.microkernel.ui.activity.SquareActivity");
        opens(discovery, R.id.sivVideo, "com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity");
        opens(discovery, R.id.sivShop, "com.calridex.microkernel.ui.activity.NewEmallActivity");
        opens(discovery, R.id.sivSafe, "com.calridex.microkernel.ui.activity.SafeCenterActivity");
    }

    @Test
    public void squareEntriesOpenTheirScreens() throws Exception {
        Fragment square = page(login().get(), MainActivity.Tab.SQUARE);
        opens(square, R.id.llRanking, "com.calridex.microkernel.financial.feature.financial.RankingTypeListActivity");
        opens(square, R.id.llLive, "com.calridex.microkernel.live.ui.main.LiveMainActivity");
        opens(square, R.id.clVideo, "com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity");
        opens(square, R.id.clShop, "com.calridex.microkernel.ui.activity.NewEmallActivity");
        opens(square, R.id.llSafe, "com.calridex.microkernel.ui.activity.SafeCenterActivity");
    }

    @Test
    public void meEntriesOpenTheirScreens() throws Exception {
        MainActivity main = login().get();
        tabs(main).getChildAt(MainActivity.Tab.ME.value).performClick();
        Fragment me = page(main, MainActivity.Tab.ME);
        opens(me, R.id.iv_toolbar_config, "com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity");
        opens(me, R.id.tvEditProfile, "com.calridex.microkernel.financial.feature.me.MyAccountInfoActivity");
        opens(me, R.id.ll_wallet, "com.calridex.microkernel.financial.feature.financial.MyWalletActivity");
        opens(me, R.id.ll_whb, "com.calridex.microkernel.financial.feature.financial.CurrencyActivity");
        opens(me, R.id.tvLevel, "com.calridex.microkernel.financial.feature.financial.ExpDetailActivity");
        opens(me, R.id.iv_qr_code, "com.calridex.microkernel.ui.activity.QrCodeDisplayActivity");
        opens(me, R.id.profile_image, "com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity");
    }
}
