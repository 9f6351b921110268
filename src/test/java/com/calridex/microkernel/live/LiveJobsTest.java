/*
 * Robolectric tests of live-room jobs for the seeded account in user 20's room, whose key is k20.
 * Each test builds the room through LiveScreensTest.room, then edits the backend's room and live
 * state directly: coins, contributions, viewers, admins, blocks, profit and pay password. It then
 * enters the viewing or wallet screens, taps through them, and uses settle() to poll until the UI
 * or the backend reaches the expected state. giveBeer, exchange and coins package steps that the
 * tests repeat, and askedAfterASecond counts requests over a fixed time window.
 */
package com.calridex.microkernel.live;

import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.live.LiveScreensTest.SEEDED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.financial.feature.financial.MyWalletActivity;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.live.ui.main.billing.LiveBillingActivity;
import com.calridex.microkernel.live.ui.main.profit.ProfitTakeActivity;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.backend.Backend;
import standin.backend.LiveRoutes;
import standin.backend.StartRoutes;

/** Live jobs with user 20's room and the live profit, logged in from the login screen as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * The rule supplies the backend that every route, state map and balance in these tests is read
     * from and written to.
     */
    @Rule
    public ImTestSupport server = new ImTestSupport();

    @Test
    public void aGiftTheWalletCoversBecomesTheHostsProfitAndOneItNoLongerCoversOpensTheRecharge() {
        LiveRoutes.Room room = LiveScreensTest.room(server.backend(), "20", "k20", true);
        // The seeded user gets exactly 5 coins, which is enough for one beer and nothing more.
        coins(SEEDED, LiveRoutes.MICRO_COIN, "5");
        LiveViewingActivity viewing = LiveScreensTest.watch(server.backend(), "k20", "room of 20");
        // "啤酒" costs 5 coins.
        giveBeer(viewing, "5");
        // After one beer, the room records 5 from the seeded user and the host's profit in coins
        // rises to 5.
        settle(() -> room.contributed.getOrDefault(SEEDED, 0) == 5);
        assertEquals(5, (int) LiveRoutes.state(server.backend()).profitCoin.get("20"));
        // The sheet must now show a balance of "0", so the second beer cannot be paid. The
        // recharge sheet opens instead, and the contribution stays at 5.
        giveBeer(viewing, "0");
        ScreenSupport.shown(viewing.getSupportFragmentManager(), "RechargeFragment");
        assertEquals(5, (int) room.contributed.get(SEEDED));
    }

    /** Offline, the gift sheet asks for the gift list again once after the failure, and again once when it is opened again. */
    @Test
    public void aFailingGiftListIsAskedForAgainOncePerOpeningOfTheSheet() {
        LiveScreensTest.room(server.backend(), "20", "k20", true);
        AtomicInteger asked = new AtomicInteger();
        // The gift-list route fails every time with a 500 and counts each call, so the number of
        // retries can be observed.
        server.backend().route("POST", "api/server/live/public/gift", c -> {
            asked.incrementAndGet();
            return Backend.error(500, "网络异常");
        });
        LiveViewingActivity viewing = LiveScreensTest.watch(server.backend(), "k20", "room of 20");
        settle(() -> ((TextView) viewing.findViewById(R.id.tvId)).length() > 0 && viewing.findViewById(R.id.ivPresent).isShown());
        tap(viewing, R.id.ivPresent);
        DialogFragment gifts = ScreenSupport.shown(viewing.getSupportFragmentManager(), "GiftListFragment");
        int first = askedAfterASecond(asked);
        // Opening the sheet allows the first request plus at most one retry, so between 1 and 2
        // requests.
        assertTrue("asked " + first, first >= 1 && first <= 2);
        // Back closes the dialog, and the test waits until the fragment is removed so that the
        // next tap opens a fresh sheet.
        gifts.getDialog().onBackPressed();
        settle(() -> viewing.getSupportFragmentManager().findFragmentByTag("GiftListFragment") == null);
        tap(viewing, R.id.ivPresent);
        ScreenSupport.shown(viewing.getSupportFragmentManager(), "GiftListFragment");
        // Reopening the sheet must add exactly one request, with no retries looping in the
        // background.
        assertEquals(first + 1, askedAfterASecond(asked));
    }

    /** The number of requests once a second has passed (a fetch without end makes dozens in it). */
    private static int askedAfterASecond(AtomicInteger asked) {
        // The window is measured on the wall clock, and settle() keeps the app's work running
        // until one second has passed.
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        return asked.get();
    }

    @Test
    public void anAdminTheHostNamedKicksAViewerOutFromHisCard() {
        LiveRoutes.Room room = LiveScreensTest.room(server.backend(), "20", "k20", true);
        // Making the seeded user an admin is what gives user 30's card its manage action.
        room.admins.add(SEEDED);
        room.viewers.add("30");
        LiveViewingActivity viewing = LiveScreensTest.watch(server.backend(), "k20", "room of 20");
        tap(viewing, R.id.tvViewerCount);
        View viewers = LiveRoomTest.sheet(viewing, "ViewerListFragment");
        // the viewers are the sheet's second tab
        settle(() -> ScreenSupport.withText(viewers, "观众(2)") != null);
        ScreenSupport.tapText(viewers, "观众(2)");
        ScreenSupport.tapText(viewers, "用户30");
        View card = LiveRoomTest.sheet(viewing, "UserInfoDialog");
        settle(() -> card.findViewById(R.id.tvManage).isShown());
        tap(card.findViewById(R.id.tvManage));
        View actions = LiveRoomTest.sheet(viewing, "ManagerActionsFragment");
        settle(() -> ScreenSupport.withText(actions, "踢出直播间") != null);
        ScreenSupport.tapText(actions, "踢出直播间");
        // A kick has to both record user 30 as kicked and remove him from the room's viewers.
        settle(() -> room.kicked.contains("30") && !room.viewers.contains("30"));
    }

    /**
     * On the sheet's second tab a finger pushing up scrolls the viewer list, not the first tab's ranking or the sheet;
     * pulled down by its tabs, the sheet goes with its dialog.
     */
    @Test
    public void aFingerScrollsTheViewerListOnItsTabAndPullsTheSheetAway() {
        LiveRoutes.Room room = LiveScreensTest.room(server.backend(), "20", "k20", true);
        // This adds viewers "100" through "129", thirty entries, which is enough for the list to
        // be scrollable.
        for (int i = 100; i < 130; i++) {
            room.viewers.add(String.valueOf(i));
        }
        LiveViewingActivity viewing = LiveScreensTest.watch(server.backend(), "k20", "room of 20");
        tap(viewing, R.id.tvViewerCount);
        View viewers = LiveRoomTest.sheet(viewing, "ViewerListFragment");
        settle(() -> ScreenSupport.withText(viewers, "观众(31)") != null);
        ScreenSupport.tapText(viewers, "观众(31)");
        // the pager's second page
        RecyclerView list = (RecyclerView) ((ViewGroup) viewers.findViewById(R.id.viewpager)).getChildAt(1);
        // the page has slid in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a drag of −20, canScrollVertically(−1) becoming true means the list has left its
        // top, so the gesture went to the viewer list.
        ScreenSupport.drag(list, -20);
        assertTrue(list.canScrollVertically(-1));
        // Pulling down on the tabs must remove the whole ViewerListFragment, not just scroll its
        // content.
        ScreenSupport.pullDown(viewers.findViewById(R.id.tabLayout));
        settle(() -> viewing.getSupportFragmentManager().findFragmentByTag("ViewerListFragment") == null);
    }

    @Test
    public void theTopGiverInTheViewerStripOpensHisOwnCardWhenTheFirstGiverHasLeft() {
        LiveRoutes.Room room = LiveScreensTest.room(server.backend(), "20", "k20", true);
        // 40 gave most but has left the room; 30, second in the ranking, is watching
        room.contributed.put("40", 100);
        room.contributed.put("30", 6);
        room.viewers.add("30");
        LiveViewingActivity viewing = LiveScreensTest.watch(server.backend(), "k20", "room of 20");
        RecyclerView strip = viewing.findViewById(R.id.rvViewer);
        // the strip's first avatar is 30's, with his medal
        settle(() -> {
            RecyclerView.ViewHolder first = strip.findViewHolderForAdapterPosition(0);
            // A drawable on ivRank is the medal, and it appears only once the ranking has been
            // applied to the row.
            return first != null && ((ImageView) first.itemView.findViewById(R.id.ivRank)).getDrawable() != null;
        });
        tap(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar));
        View card = LiveRoomTest.sheet(viewing, "UserInfoDialog");
        // The card must name 用户30, the viewer whose avatar was tapped, not the top giver who has
        // left.
        assertEquals("用户30", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aViewerTheHostBlockedIsKeptOutOfHisRoom() {
        LiveScreensTest.room(server.backend(), "20", "k20", true);
        // Blocks are kept per host as a concurrent set, created on first use. Adding the seeded
        // user under "20" bars him from that host's room.
        LiveRoutes.state(server.backend()).blocks.computeIfAbsent("20", k -> ConcurrentHashMap.newKeySet()).add(SEEDED);
        LiveViewingActivity viewing = LiveScreensTest.enter("room of 20");
        // The viewing screen must finish with the block toast, and the room must not keep the
        // seeded user as a viewer.
        settle(() -> viewing.isFinishing() && "您已被主播拉黑".equals(ScreenSupport.latestToast()));
        assertTrue(LiveRoutes.state(server.backend()).rooms.get("k20").viewers.isEmpty());
    }

    @Test
    public void theLiveProfitInTheWalletIsExchangedWithThePayPasswordUpToWhatWasEarned() {
        LiveRoutes.State live = LiveRoutes.state(server.backend());
        // The seeded user is credited 10 in live profit, which is the ceiling the exchange is
        // tested against.
        LiveRoutes.credit(server.backend(), SEEDED, LiveRoutes.PROFIT, new BigDecimal("10"));
        // List.of is immutable, so it is copied into an ArrayList to give the backend a list it
        // can change.
        live.received.put(SEEDED, new ArrayList<>(List.of(Map.of("id", "1", "action", "收到礼物",
                "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                "itemCash", 10, "itemCoin", 200, "giftCount", 1, "giftName", "火箭", "fromNickName", "thirty", "toNickName", "ten"))));
        // The stored trade password is the encryptPwd3times form of "246810", the same password
        // exchange() types.
        server.backend().<Map<String, String>>state("tradePwd", ConcurrentHashMap::new).put(SEEDED, EncryptUtil.encryptPwd3times("246810"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        settle(() -> ScreenSupport.find(main.getWindow().getDecorView(), R.id.ll_wallet) != null);
        tap(main, R.id.ll_wallet);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // The wallet line shows the 10 credited above, formatted to two decimals.
        settle(() -> "直播收益：¥10.00".contentEquals(((TextView) wallet.findViewById(R.id.tvProfitLive)).getText()));
        tap(wallet, R.id.sivProfitHistory);
        LiveBillingActivity billing = next(LiveBillingActivity.class);
        settle(() -> {
            // The billing page shows the gift record's itemCoin of 200.
            View gift = LiveRoomTest.find(billing.findViewById(R.id.viewPager), "微核币：200");
            return gift != null && gift.isShown();
        });

        // The wallet activity is still alive under billing, so its take-profit button can be
        // tapped directly.
        tap(wallet, R.id.tvProfitTake);
        View select = ScreenSupport.shown(wallet.getSupportFragmentManager(), "SelectProfitFragment").requireView();
        tap(select.findViewById(R.id.flLiveProfit));
        tap(select.findViewById(R.id.btn_next));
        ProfitTakeActivity take = next(ProfitTakeActivity.class);
        tap(take, R.id.rbCash);
        // more than was earned is refused, the screen stays
        exchange(take, "11");
        settle(() -> "收益不足".equals(ScreenSupport.latestToast()));
        assertFalse(take.isFinishing());
        // Exchanging 4 closes the screen and leaves 10 − 4 = 6 in profit. The recorded settlement
        // has settleType 1 after the cash option was chosen.
        exchange(take, "4");
        settle(take::isFinishing);
        assertEquals(0, new BigDecimal("6").compareTo(LiveRoutes.balance(server.backend(), SEEDED, LiveRoutes.PROFIT)));
        assertEquals(1, live.settles.get(SEEDED).get(0).get("settleType"));
    }

    /** The amount typed on the exchange screen, confirmed with the pay password. */
    private static void exchange(ProfitTakeActivity take, String amount) {
        ((EditText) take.findViewById(R.id.etNumber)).setText(amount);
        // The confirm button asks for the pay password, which ScreenSupport.typePayPassword then
        // enters.
        tap(take, R.id.btnConfirm);
        ScreenSupport.typePayPassword("246810");
    }

    /** The gift sheet once it shows the balance, 啤酒 picked and given. */
    private static void giveBeer(FragmentActivity viewing, String balance) {
        // the gift button answers once the room's info has come (its id line is filled)
        settle(() -> ((TextView) viewing.findViewById(R.id.tvId)).length() > 0 && viewing.findViewById(R.id.ivPresent).isShown());
        tap(viewing, R.id.ivPresent);
        Fragment gifts = ScreenSupport.shown(viewing.getSupportFragmentManager(), "GiftListFragment");
        View sheet = gifts.requireView();
        // Waiting for the exact balance text and the 啤酒 entry stops a stale balance from a
        // previous gift from passing the check.
        settle(() -> balance.contentEquals(((TextView) sheet.findViewById(R.id.tvBalance)).getText())
                && ScreenSupport.withText(sheet, "啤酒") != null);
        ScreenSupport.tapText(sheet, "啤酒");
        tap(sheet.findViewById(R.id.tvGive));
    }

    /**
     * The amount is written straight into the backend's "balances" state, creating the user's map
     * if needed and replacing any earlier amount for that coin.
     */
    private void coins(String userId, String coin, String amount) {
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(coin, new BigDecimal(amount));
    }
}
