/*
 * Drives MainActivity under Robolectric against the backend held by the TestBackend rule. Most
 * tests sign the seeded account in through the real splash and login screens (login), while main()
 * writes the signed-in caches and connects IM itself, so that it can open MainActivity with a
 * chosen intent. Each test first puts its data (users, cards, products, ads, follows) into the
 * backend's state, then opens the screen. It finds the pager's pages by fragment tag and taps
 * entries through ScreenSupport, checking either what the views show or which activity starts
 * next. Waits (waitUntil, settle) come before any check on data that arrives asynchronously.
 */
package com.calridex.microkernel;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.nextStarted;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.model.VersionInfo;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.ui.activity.AddGroupDetailActivity;
import com.calridex.microkernel.ui.activity.CreateGroupActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.QrCodeDisplayActivity;
import com.calridex.microkernel.ui.activity.ScanActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.MainRoutes;
import standin.backend.ShopRoutes;
import standin.backend.ShortVideoRoutes;
import standin.backend.StartRoutes;

/** The main screen's jobs, from MainActivity as the app opens it after login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * JUnit makes a new instance of this class for each test method, so each test gets its own
     * TestBackend from this initializer.
     */
    @Rule
    public TestBackend server = new TestBackend();

    /** Signs the backend's test user in as the login does (IM connected with the issued token, the caches saved), then opens MainActivity. */
    private ActivityController<MainActivity> main(Intent intent) {
        // The seeded account, looked up by its phone; its id, chatId, nickname and phone fill both
        // caches below.
        StartRoutes.User user = StartRoutes.state(server.backend()).byPhone(StartRoutes.TEST_PHONE);
        String token = server.backend().issueToken(user.id);
        // IM is initialised here because connectIm expects the caller to have set it up; connectIm
        // then waits for the callback and asserts that the connected id is user.id.
        IMManager.getInstance().init(app());
        ScreenSupport.connectIm(user.id, token);
        // Both the user cache and the micro user cache get the same issued token, matching the
        // state the login screen leaves.
        new UserCache(app()).saveUserCache(new UserCacheInfo(user.id, token, user.phone, ""));
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(user.id);
        info.setChatId(user.chatId);
        info.setNickName(user.nickname);
        info.setPhone(user.phone);
        info.setAccessToken(token);
        new MicroUserCache(app()).saveMicroUserCache(info);
        // setup() runs the activity through create, start and resume, so its views and pages exist
        // when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent.putExtra("userId", user.id)).setup();
    }

    /** The seeded account logged in on the login screen: the main screen that opens. */
    private static MainActivity login() {
        return ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
    }

    private static ScrollableViewPager pager(Activity main) {
        return main.findViewById(R.id.vp_main_container);
    }

    private static MainBottomTabGroupView tabs(Activity main) {
        return main.findViewById(R.id.tg_bottom_tabs);
    }

    /** The page the pager shows for a tab, once its view is made. */
    private static Fragment page(MainActivity main, MainActivity.Tab tab) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<item id>; this
        // lookup relies on the item id of a tab's page being tab.value.
        String tag = "android:switcher:" + R.id.vp_main_container + ":" + tab.value;
        Fragment[] found = new Fragment[1];
        // The one-element array lets the lambda keep the fragment it found. Both the fragment and
        // its view must exist, so callers can call requireView() on the result.
        waitUntil(() -> (found[0] = main.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return found[0];
    }

    @Test
    public void opensOnTheChatTabShowingTheConversationList() {
        MainActivity main = login();
        assertEquals(MainActivity.Tab.CHAT.value, pager(main).getCurrentItem());
        assertEquals(MainActivity.Tab.CHAT.value, tabs(main).getSelectedIndex());
        // the test user has no conversations yet: the list is empty (ChatJobTest shows a row); no push card: no push
        assertEquals(0, ScreenSupport.chatList(main).getAdapter().getItemCount());
        // GONE here means no push is shown; the push tests below make it VISIBLE.
        assertEquals(View.GONE, main.findViewById(R.id.clPushInfo).getVisibility());
    }

    @Test
    public void chatTabEntriesOpenTheirScreens() throws Exception {
        MainActivity main = login();
        opens(main.findViewById(R.id.tvSearchBar), "com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity");
        opens(main.findViewById(R.id.ibNotification), "com.calridex.microkernel.microkernel.ui.message.AppMessageActivity");
        opens(main.findViewById(R.id.flContractUnRead), "com.calridex.microkernel.ui.activity.NewFriendPageActivity");
        // 添加好友: FriendJobsTest
        ScreenSupport.addMenu(main, "我的二维码");
        // next() also asserts the started class, so this line checks both the screen and the id it
        // is given.
        assertEquals("1", next(QrCodeDisplayActivity.class).getIntent().getStringExtra("target_id"));
        ScreenSupport.addMenu(main, "扫一扫");
        // Only the started intent is inspected; ScanActivity itself is not created.
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** 发起群聊 (once the user has invited someone): a group of the name typed, whose chat opens; no name is refused. */
    @Test
    public void aGroupIsCreatedFromTheChatTabsMenu() {
        // User 3 gets "1" as inviter, giving the signed-in account an invited user, which the
        // method's comment names as the condition for this menu.
        ScreenSupport.addUser(server.backend(), "3", "100003", "1");
        MainActivity main = login();
        ScreenSupport.addMenu(main, "发起群聊");
        CreateGroupActivity create = next(CreateGroupActivity.class);
        tap(create.findViewById(R.id.main_btn_confirm_create));
        // The first tap has an empty name, so the refusal toast must appear before a name is
        // typed.
        TestBackend.settle(() -> "请输入群名称".equals(ScreenSupport.latestToast()));
        ((EditText) create.findViewById(R.id.main_et_create_group_name)).setText("周末爬山");
        tap(create.findViewById(R.id.main_btn_confirm_create));
        // The second tap, now with a name, must start the group's chat as the next activity.
        Intent chat = nextStarted();
        // The group is looked up in the backend's state by the typed name; orElseThrow fails the
        // test when the group was never created.
        Map<String, Object> group = CoreRoutes.state(server.backend()).groups.values().stream()
                .filter(g -> "周末爬山".equals(g.get("name"))).findFirst().orElseThrow();
        // The chat intent carries the group's id in its data URI as the targetId query parameter.
        assertEquals(String.valueOf(group.get("groupID")), chat.getData().getQueryParameter("targetId"));
        assertTrue(create.isFinishing());
    }

    /** Another user's push card used: its push shows in the chat tab's strip; 查看 opens the user, close hides it. */
    @Test
    public void aBoughtPushCardsPushShowsInTheStrip() throws Exception {
        ScreenSupport.addUser(server.backend(), "2", "100002", null);
        // computeIfAbsent creates user 2's card list if needed. The card is wrapped in a HashMap
        // because Map.of gives an immutable map, and the backend may need to change it.
        FinancialRoutes.state(server.backend()).cards.computeIfAbsent("2", k -> new java.util.ArrayList<>()).add(new HashMap<>(Map.of(
                "cardNO", "P1", "cardName", "个人推送卡", "cardType", 2, "scope", "本人", "explain", "个人推送卡", "isUse", false,
                "getTime", "2026-01-01", "expireDate", "2099-01-01")));
        // User 2 uses the card through the backend route itself, not through the app. A response
        // containing code 200 confirms there is a push for the main screen to show.
        assertTrue(server.asUser("2", "carduse/use_user_push_card", Map.of("CardNO", "P1")).contains("\"code\":200"));
        MainActivity main = login();
        View strip = main.findViewById(R.id.clPushInfo);
        // addUser names a user "用户" followed by its chatId, so chatId 100002 gives 用户100002 as the
        // name the strip must show.
        TestBackend.settle(() -> strip.getVisibility() == View.VISIBLE
                && "用户100002".contentEquals(((TextView) main.findViewById(R.id.tvPushUserName)).getText()));
        assertEquals("个人推送卡", ((TextView) main.findViewById(R.id.tvPushTitle)).getText().toString());
        // 查看 must open user 2's detail screen, the user who used the card.
        tap(main.findViewById(R.id.tvView));
        assertEquals("2", next(UserDetailActivity.class).getIntent().getStringExtra("userId"));
        tap(main.findViewById(R.id.ivClosePush));
        // Closing hides the whole strip again.
        assertEquals(View.GONE, strip.getVisibility());
    }

    /** A group push card's push shows the group; 查看 opens the group's page to ask to join. */
    @Test
    public void aGroupsPushOpensTheGroup() throws Exception {
        ScreenSupport.addUser(server.backend(), "2", "100002", null);
        FinancialRoutes.state(server.backend()).cards.computeIfAbsent("2", k -> new java.util.ArrayList<>()).add(new HashMap<>(Map.of(
                "cardNO", "G1", "cardName", "群推送卡", "cardType", 6, "scope", "群", "explain", "群推送卡", "isUse", false,
                "getTime", "2026-01-01", "expireDate", "2099-01-01")));
        // Unlike the personal card, this response is not checked; if the route fails, the settle
        // below times out waiting for the group name.
        server.asUser("2", "carduse/use_group_push_card", Map.of("CardNO", "G1", "GroupID", "9001"));
        MainActivity main = login();
        TextView name = main.findViewById(R.id.tvPushUserName);
        TestBackend.settle(() -> "微核交流群".contentEquals(name.getText()));
        tap(main.findViewById(R.id.tvView));
        // The join page gets the group's secret, expected as s9001 for group 9001.
        assertEquals("s9001", next(AddGroupDetailActivity.class).getIntent().getStringExtra("groupSecret"));
    }

    @Test
    public void tappingATabSwitchesThePage() {
        MainActivity main = login();
        MainActivity.Tab me = MainActivity.Tab.ME;
        // Each child of the tab group is one tab, at the index tab.value.
        tap(tabs(main).getChildAt(me.value));
        assertEquals(me.value, pager(main).getCurrentItem());
        // Selection is shown on each tab's ll_tab: after the tap only the ME tab is selected, and
        // the CHAT tab no longer is.
        assertTrue(tabs(main).getChildAt(me.value).findViewById(R.id.ll_tab).isSelected());
        assertTrue(!tabs(main).getChildAt(MainActivity.Tab.CHAT.value).findViewById(R.id.ll_tab).isSelected());
        tap(tabs(main).getChildAt(MainActivity.Tab.CHAT.value));
        assertEquals(MainActivity.Tab.CHAT.value, pager(main).getCurrentItem());
    }

    @Test
    public void tabIndexOpensThatTabAndBringsTheOpenScreenBackToIt() {
        // main() opens MainActivity directly without login, so the tab_index extra reaches it from
        // the first create.
        ActivityController<MainActivity> controller = main(
                new Intent(app(), MainActivity.class).putExtra("tab_index", MainActivity.Tab.SQUARE.value));
        // Both the pager and the tab group must follow the extra, not just one of them.
        assertEquals(MainActivity.Tab.SQUARE.value, pager(controller.get()).getCurrentItem());
        assertEquals(MainActivity.Tab.SQUARE.value, tabs(controller.get()).getSelectedIndex());
        // the task centre and teen mode send the user back to the chat tab
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("tab_index", MainActivity.Tab.CHAT.value));
        // The newIntent call above delivers the intent to the same running instance;
        // controller.get() is still that activity, so these checks prove it switched tabs in
        // place.
        assertEquals(MainActivity.Tab.CHAT.value, pager(controller.get()).getCurrentItem());
        assertEquals(MainActivity.Tab.CHAT.value, tabs(controller.get()).getSelectedIndex());
    }

    @Test
    public void shareInvitesWithTheUsersChatIdAndCloseHidesTheBubble() {
        MainActivity main = login();
        tap(main.findViewById(R.id.ibShare));
        Intent invite = nextStarted();
        assertEquals("com.calridex.microkernel.financial.feature.me.MicroInviteActivity",
                invite.getComponent().getClassName());
        // The invite code must be the chatId saved in the micro user cache at login.
        assertEquals(new MicroUserCache(app()).getMicroUserCache().getChatId(),
                invite.getStringExtra("inviteCode"));
        tap(main.findViewById(R.id.ibClose));
        // ibClose hides the draggable layout that holds the share bubble.
        assertEquals(View.GONE, main.findViewById(R.id.dragLayout).getVisibility());
    }

    /**
     * Number of rows the adapter of a tab page's list holds, not the number of rows laid out.
     */
    private static int count(Fragment page, int listId) {
        return ((RecyclerView) page.requireView().findViewById(listId)).getAdapter().getItemCount();
    }

    /** The mall's goods and ad slots the square shows (the shop's backend); the shop's owner, a second account. */
    private void stockTheMall() {
        // The shop owner is a second account. addUser builds its phone from the chatId minus its
        // first two characters, so chatId 20001 gives 1390000001.
        ScreenSupport.addUser(server.backend(), "20001", "20001", null);
        // Two products here are why the square later expects two rows in rvRanking and two in
        // rvProduct.
        ShopRoutes.addProduct(server.backend(), "20001", "保温杯", "39.90", 5);
        ShopRoutes.addProduct(server.backend(), "20001", "帆布包", "59.00", 5);
        // Three ads are why the discovery banner later expects a real count of 3.
        for (int i = 1; i <= 3; i++) {
            ShopRoutes.state(server.backend()).ads.add(new HashMap<>(Map.of("title", "广告" + i, "imgUrl", "",
                    "link", "", "linkValue", "", "linkType", 1)));
        }
    }

    @Test
    public void discoveryAndSquareShowWhatTheBackendHas() {
        stockTheMall();
        MainActivity main = login();
        Fragment discovery = page(main, MainActivity.Tab.DISCOVERY);
        Banner<?, ?> banner = discovery.requireView().findViewById(R.id.banner);
        // getRealCount counts only the ads themselves, so 3 matches the three seeded ads.
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 3);
        // One row in each of these lists comes from what the backend holds without any extra data
        // here.
        waitUntil(() -> count(discovery, R.id.rvThirdJump) == 1 && count(discovery, R.id.recycler_view_more) == 1);
        Fragment square = page(main, MainActivity.Tab.SQUARE);
        waitUntil(() -> count(square, R.id.rvRanking) == 2 && count(square, R.id.rvProduct) == 2);
        // The ad slot turns visible only once the backend has ads to show.
        waitUntil(() -> square.requireView().findViewById(R.id.ll_adverti_id).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMeTabShowsTheSignedInUsersNameIdAndCounters() {
        StartRoutes.User user = StartRoutes.state(server.backend()).byPhone(StartRoutes.TEST_PHONE);
        ShortVideoRoutes.State sv = ShortVideoRoutes.state(server.backend());
        // The test user follows a, b and c, so the cares count must read 3.
        sv.follows.put(user.id, new java.util.HashSet<>(java.util.Set.of("a", "b", "c")));
        // Users a, b, d, e and f each follow the test user, so the fans count must read 5. Only a
        // and b follow back, and they do not change either count.
        for (String fan : new String[]{"a", "b", "d", "e", "f"}) sv.follows.put(fan, new java.util.HashSet<>(java.util.Set.of(user.id)));
        MainActivity main = login();
        tap(tabs(main).getChildAt(MainActivity.Tab.ME.value));
        Fragment me = page(main, MainActivity.Tab.ME);
        TextView name = me.requireView().findViewById(R.id.tv_name);
        TextView number = me.requireView().findViewById(R.id.tv_num);
        waitUntil(() -> user.nickname.equals(name.getText().toString()));
        // The number view holds more than the chatId, so only containment is checked.
        assertTrue(number.getText().toString().contains(user.chatId));
        TextView fans = me.requireView().findViewById(R.id.tvFansNum);
        // The counters load after the name, so the fans count is awaited on its own before the
        // cares count is read.
        waitUntil(() -> "5".equals(fans.getText().toString()));
        assertEquals("3", ((TextView) me.requireView().findViewById(R.id.tvCaresNum)).getText().toString());
    }

    private static boolean updateOffered() {
        // Only an UpdateDialog that is still showing counts as an offer; other dialogs, or one
        // already closed, do not.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog && d.isShowing());
    }

    @Test
    public void theUpdateIsOfferedOnlyWhenTheBackendHasANewerBuild() {
        MainActivity main = login();
        page(main, MainActivity.Tab.ME);
        LiveData<Resource<VersionInfo.AndroidVersion>> version =
                main.getAppViewModelProvider().get(AppViewModel.class).getHasNewVersion();
        // A SUCCESS result with no dialog means the backend's default build was not treated as
        // newer.
        waitUntil(() -> version.getValue() != null && version.getValue().status == Status.SUCCESS);
        assertTrue(!updateOffered());
        // The first screen is finished before the backend's build changes. A fresh MainActivity
        // opened through main() must then run its check again, see build 2 (version 1.1), and
        // offer the update.
        main.finish();
        MainRoutes.state(server.backend()).latestBuild = 2;
        MainRoutes.state(server.backend()).latestVersion = "1.1";
        main(new Intent(app(), MainActivity.class));
        waitUntil(MainScreenTest::updateOffered);
    }

    /** Taps a tab's entry and starts the screen it names, as the system would. */
    private static void opens(Fragment page, int entryId, String screen) throws Exception {
        opens(page.requireView().findViewById(entryId), screen);
    }

    /** The row at position of a tab's list, as the window lays it out. */
    private static View row(Fragment page, int listId, int position) {
        RecyclerView list = ScreenSupport.find(page.requireView(), listId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; find lays
        // the window out first, which gives lists a screen's height, so the row must fall within
        // that.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a tab's list and starts the screen it names. */
    private static void opensRow(Fragment page, int listId, int position, String screen) throws Exception {
        opens(row(page, listId, position), screen);
    }

    /** Confirms the dialog an entry showed (the nearby-people notice) and starts the screen it names. */
    private static void confirms(FragmentManager fragments, String tag, String screen) throws Exception {
        // The dialog is a DialogFragment found by tag. Its button lives in the Dialog it built,
        // hence requireDialog() and not requireView().
        waitUntil(() -> fragments.findFragmentByTag(tag) != null);
        opens(((DialogFragment) fragments.findFragmentByTag(tag)).requireDialog().findViewById(R.id.dialog_btn_positive), screen);
    }

    private static void opens(View entry, String screen) throws Exception {
        tap(entry);
        // The screen is loaded by its full class name; asSubclass throws if that class is not an
        // Activity, and next asserts that the started intent names it.
        next(Class.forName(screen).asSubclass(Activity.class));
    }

    @Test
    public void discoveryEntriesOpenTheirScreens() throws Exception {
        MainActivity main = login();
        tap(tabs(main).getChildAt(MainActivity.Tab.DISCOVERY.value));
        Fragment discovery = page(main, MainActivity.Tab.DISCOVERY);
        opens(discovery, R.id.sivMoment, "com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity");
        opens(discovery, R.id.sivSquare, "com.calridex.microkernel.ui.activity.SquareActivity");
        opens(discovery, R.id.sivVideo, "com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity");
        opens(discovery, R.id.sivShop, "com.calridex.microkernel.ui.activity.NewEmallActivity");
        opens(discovery, R.id.sivSafe, "com.calridex.microkernel.ui.activity.SafeCenterActivity");
        // a third-party shop: its tip first, then its page from the backend's link
        waitUntil(() -> count(discovery, R.id.recycler_view_more) == 1 && count(discovery, R.id.rvThirdJump) == 1);
        // A third-party shop row first shows its tip dialog; only confirming it starts the web
        // screen.
        tap(row(discovery, R.id.recycler_view_more, 0));
        // This tip dialog belongs to the discovery page's child fragment manager, while
        // NearlyDialog below belongs to the activity's manager.
        confirms(discovery.getChildFragmentManager(), "DiscoveryTipsDialog", "com.calridex.microkernel.ui.activity.DiscoveryWebActivity");
        // a third-party app that is not installed: its link opens in the browser
        tap(row(discovery, R.id.rvThirdJump, 0));
        Intent browser = nextStarted();
        // The app is not installed, so the row falls back to a view intent for the backend's link,
        // here about:blank.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("about:blank", browser.getDataString());
    }

    @Test
    public void squareEntriesOpenTheirScreens() throws Exception {
        stockTheMall();
        MainActivity main = login();
        tap(tabs(main).getChildAt(MainActivity.Tab.SQUARE.value));
        Fragment square = page(main, MainActivity.Tab.SQUARE);
        opens(square, R.id.llRanking, "com.calridex.microkernel.financial.feature.financial.RankingTypeListActivity");
        opens(square, R.id.llLive, "com.calridex.microkernel.live.ui.main.LiveMainActivity");
        opens(square, R.id.clVideo, "com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity");
        opens(square, R.id.clShop, "com.calridex.microkernel.ui.activity.NewEmallActivity");
        opens(square, R.id.llSafe, "com.calridex.microkernel.ui.activity.SafeCenterActivity");
        waitUntil(() -> count(square, R.id.rvRanking) == 2 && count(square, R.id.rvProduct) == 2);
        // The first ranking row opens that user's detail screen, and the first product row opens
        // its product details.
        opensRow(square, R.id.rvRanking, 0, "com.calridex.microkernel.ui.activity.UserDetailActivity");
        opensRow(square, R.id.rvProduct, 0, "com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity");
        // The nearby entry asks for confirmation first; confirms taps the positive button of
        // NearlyDialog.
        tap(square.requireView().findViewById(R.id.llLocal));
        confirms(main.getSupportFragmentManager(), "NearlyDialog", "com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity");
    }

    @Test
    public void meEntriesOpenTheirScreens() throws Exception {
        MainActivity main = login();
        tap(tabs(main).getChildAt(MainActivity.Tab.ME.value));
        Fragment me = page(main, MainActivity.Tab.ME);
        // settings, profile, wallet, coins, level, invite and task centre: MeScreensTest/WalletScreensTest (financial)
        opens(me, R.id.iv_qr_code, "com.calridex.microkernel.ui.activity.QrCodeDisplayActivity");
        opens(me, R.id.profile_image, "com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity");
        // Entries follow rvService row positions: index 0 opens authentication, index 2 VIP
        // purchase, and so on. A null entry marks a row whose position is skipped here.
        String[] services = {"financial.feature.authentication.AuthenticationActivity", null, "ui.activity.VipBuyActivity",
                null, "netshop.mine.ShopMineActivity", "ui.activity.prettyid.PrettyIDActivity", "ui.activity.SafeCenterActivity"};
        for (int i = 0; i < services.length; i++) {
            if (services[i] != null) {
                opensRow(me, R.id.rvService, i, "com.calridex.microkernel." + services[i]);
            }
        }
        TextView fans = me.requireView().findViewById(R.id.tvFansNum);
        // The fans count gets its click listener only later, so the wait is on the listener, not
        // on the view.
        waitUntil(fans::hasOnClickListeners);
        opens(fans, "com.calridex.microkernel.shortvideo.feature.carelist.SVCareListActivity");
        opens(me, R.id.tvFriendsNum, "com.calridex.microkernel.shortvideo.feature.friendlist.SVFriendListActivity");
    }
}
