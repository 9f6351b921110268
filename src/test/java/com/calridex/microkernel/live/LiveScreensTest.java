/*
 * Walks the live feature's entry points under Robolectric against the test backend: the live
 * home's room grid, the go-live purchase, a shared live link in a chat, and a live author's
 * portrait in the moments feed. Each test seeds LiveRoutes and related backend state directly,
 * reaches the screens from the login through ScreenSupport and waits with settle at each step.
 * liveHome, watch and room are also called from LiveRoomTest, and SEEDED is the account id both
 * files check backend state against.
 */
package com.calridex.microkernel.live;

import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.live.ui.main.LiveListFragment;
import com.calridex.microkernel.live.ui.main.LiveMainActivity;
import com.calridex.microkernel.live.ui.pay.LiveVipActivity;
import com.calridex.microkernel.live.ui.stream.LiveStreamActivity;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;
import standin.backend.Backend;
import standin.backend.FinancialRoutes;
import standin.backend.ImRoutes;
import standin.backend.LiveRoutes;
import standin.backend.MicroRoutes;
import standin.backend.StartRoutes;

/** The live screens as a user reaches them, logged in from the login screen as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {
    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    static final String SEEDED = "1";

    /**
     * JUnit builds a new test object for each method, so each test has its own rule instance and
     * backend.
     */
    @Rule
    public ImTestSupport server = new ImTestSupport();

    @Test
    public void theLiveHomeListsTheRoomsAndALiveOneOpensTheViewer() {
        // Rooms k20 (live) and k30 (ended); user 20's account name 100020 is what the viewer
        // screen shows as 用户100020.
        LiveRoutes.Room live = room(server.backend(), "20", "k20", true);
        room(server.backend(), "30", "k30", false);
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        RecyclerView grid = grid(liveHome());
        // The grid must hold both rooms before row 0 is tapped, and live rooms come first, so row
        // 0 is k20.
        settle(() -> grid.getAdapter().getItemCount() == 2);
        // Live rooms come first.
        tap(ScreenSupport.rowAt(grid, 0));
        LiveViewingActivity viewing = next(LiveViewingActivity.class);
        // Entering is checked on the backend, with the seeded account among the live room's
        // viewers.
        settle(() -> live.viewers.contains(SEEDED));
        // the host shows under his account's name
        settle(() -> ScreenSupport.texts(viewing.getWindow().getDecorView()).contains("用户100020"));
    }

    @Test
    public void goingLiveWithoutTheServiceLeadsToItsPurchaseWithThePayPassword() {
        // No VIP is seeded, so the form offers the purchase. The pay password is stored already
        // passed through EncryptUtil.encryptPwd3times, and a cash balance of 30 is put under
        // LiveRoutes.CASH, with computeIfAbsent creating the account's map on first use.
        FinancialRoutes.state(server.backend()).authStatus.put(SEEDED, 2);
        server.backend().<Map<String, String>>state("tradePwd", ConcurrentHashMap::new).put(SEEDED, EncryptUtil.encryptPwd3times("246810"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(SEEDED, k -> new ConcurrentHashMap<>()).put(LiveRoutes.CASH, new BigDecimal("30"));
        shadowOf(ScreenSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(liveHome(), R.id.btnStartLive);
        LiveStreamActivity stream = next(LiveStreamActivity.class);
        TextView start = stream.findViewById(R.id.btnStartLive);
        settle(() -> start.isEnabled() && "立即开通直播".contentEquals(start.getText()));
        tap(start);
        LiveVipActivity vip = next(LiveVipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.recyclerView);
        // The plan list must have all three items before the first is tapped.
        settle(() -> plans.getAdapter().getItemCount() == 3);
        tap(ScreenSupport.rowAt(plans, 0));
        ((CheckBox) vip.findViewById(R.id.cbAgree)).setChecked(true);
        // a wrong password buys nothing and leaves the purchase open
        pay(vip, "111111");
        // A wrong password shows the 支付密码错误 toast, and the screen stays open.
        settle(() -> "支付密码错误".equals(ScreenSupport.latestToast()));
        assertFalse(vip.isFinishing());
        pay(vip, "246810");
        // The right password finishes the screen and leaves a VIP end recorded for the seeded
        // account.
        settle(vip::isFinishing);
        assertTrue(LiveRoutes.state(server.backend()).vipUntil.containsKey(SEEDED));
    }

    @Test
    public void aSharedLiveLinkEntersTheRoomAndBackLeavesIt() {
        LiveRoutes.Room room = room(server.backend(), "20", "k20", true);
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        // User 20's rich card with the room's live link is sent before the login, so it is already
        // in the chat list when the account logs in.
        server.sendAs("20", Conversation.ConversationType.PRIVATE, SEEDED,
                new RichContentMessage("room of 20", "", "", "microkernel://live/view?streamkey=k20"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        tap(ScreenSupport.rowAt(rows, 0));
        // The conversation is built from the intent the chat row started.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup().get();
        View list = chat.findViewById(R.id.rc_content);
        settle(() -> ScreenSupport.withText(list, "room of 20") != null);
        ScreenSupport.tapText(list, "room of 20");
        // the link is opened as a browser would (ACTION_VIEW), which the viewer's screen takes
        Intent link = TestBackend.nextStarted();
        LiveViewingActivity viewing = Robolectric.buildActivity(LiveViewingActivity.class, link).setup().get();
        // the screen joins the room's chat once the enter has been answered: then back leaves the room
        settle(() -> ImRoutes.chatRoomMembers(server.backend(), "k20").contains(SEEDED));
        viewing.onBackPressed();
        // Back must both drop the seeded account from the room's viewers and finish the screen.
        settle(() -> !room.viewers.contains(SEEDED) && viewing.isFinishing());
    }

    @Test
    public void aLiveAuthorsPortraitInTheMomentsOpensHisRoomAndToastsOnceHeHasEnded() {
        LiveRoutes.Room room = room(server.backend(), "20", "k20", true);
        // A post by user 20 with the text 来看直播 is added to the moments feed.
        MicroRoutes.addPost(server.backend(), "20", "来看直播");
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // The discovery tab's 生活圈 opens the feed.
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.DISCOVERY.value));
        settle(() -> ScreenSupport.withText(main.getWindow().getDecorView(), "生活圈") != null);
        ScreenSupport.tapText(main.getWindow().getDecorView(), "生活圈");
        DynamicActivity feed = next(DynamicActivity.class);
        View[] row = new View[1];
        // row[0] is assigned inside the condition, so the row found in the last round is kept
        // after the wait.
        settle(() -> (row[0] = ScreenSupport.row(ScreenSupport.find(feed, DynamicRecommendedFragment.class)
                .requireView().findViewById(R.id.recycler_view), "来看直播")) != null);
        tap(row[0].findViewById(R.id.iup_portrait));
        // While the room is live, the portrait starts a screen carrying the room's stream key.
        assertEquals("k20", TestBackend.nextStarted().getStringExtra("streamKey"));

        // The room is ended in the backend, and the same portrait's tap must now toast 用户已关播.
        room.live = false;
        tap(row[0].findViewById(R.id.iup_portrait));
        settle(() -> "用户已关播".equals(ScreenSupport.latestToast()));
    }

    /** Pay tapped on the purchase screen, confirmed and the password typed. */
    private static void pay(LiveVipActivity vip, String password) {
        // Pay opens the LivePayConfirmFragment dialog; its confirm leads to the password entry
        // that ScreenSupport types into.
        tap(vip, R.id.btn_pay);
        tap(((DialogFragment) ScreenSupport.shown(vip.getSupportFragmentManager(), "LivePayConfirmFragment"))
                .requireView().findViewById(R.id.btnConfirm));
        ScreenSupport.typePayPassword(password);
    }

    /** From the login screen, the square tab's 直播: the live home. */
    static LiveMainActivity liveHome() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // The square tab is opened first, and its llLive entry is tapped only once it shows.
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        settle(() -> ScreenSupport.find(main.getWindow().getDecorView(), R.id.llLive) != null);
        tap(main, R.id.llLive);
        return next(LiveMainActivity.class);
    }

    /** The live home's room showing title tapped: the viewer's screen. */
    static LiveViewingActivity enter(String title) {
        // The grid is waited on until some row shows title, since the rooms arrive from the
        // backend after the page is up.
        RecyclerView grid = grid(liveHome());
        View[] row = new View[1];
        settle(() -> (row[0] = ScreenSupport.row(grid, title)) != null);
        tap(row[0]);
        return next(LiveViewingActivity.class);
    }

    /** The viewer's screen entered from the live home, once the viewer is in the room (its chat joined on the enter's answer). */
    static LiveViewingActivity watch(Backend backend, String streamKey, String title) {
        LiveViewingActivity viewing = enter(title);
        settle(() -> ImRoutes.chatRoomMembers(backend, streamKey).contains(SEEDED));
        return viewing;
    }

    /** The room grid of the live home's page on screen, once it is there. */
    private static RecyclerView grid(LiveMainActivity home) {
        RecyclerView[] grid = new RecyclerView[1];
        settle(() -> {
            LiveListFragment page = null;
            // The list page sits three fragment levels down: the activity's fragments, their child
            // tabs and those tabs' children; the last resumed LiveListFragment that has a view is
            // used.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    for (Fragment inner : tab.getChildFragmentManager().getFragments()) {
                        if (inner instanceof LiveListFragment && inner.isResumed() && inner.getView() != null) page = (LiveListFragment) inner;
                    }
                }
            }
            grid[0] = page == null ? null : page.requireView().findViewById(R.id.recycler_view);
            // An adapter is also required, so callers can read its item count straight away.
            return grid[0] != null && grid[0].getAdapter() != null;
        });
        return grid[0];
    }

    /** A room of owner in the backend, live or ended. */
    static LiveRoutes.Room room(Backend backend, String owner, String streamKey, boolean live) {
        // The title is "room of " plus the owner, e.g. "room of 20", which enter and watch look
        // for. Putting the room under its stream key replaces any room already held under that
        // key.
        LiveRoutes.Room room = new LiveRoutes.Room();
        room.streamKey = streamKey;
        room.owner = owner;
        room.title = "room of " + owner;
        room.cover = "";
        room.city = "city";
        room.category = "music";
        room.live = live;
        LiveRoutes.state(backend).rooms.put(streamKey, room);
        return room;
    }
}
