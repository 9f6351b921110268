package com.calridex.microkernel.live;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.live.ui.GoLiveRoomUtil;
import com.calridex.microkernel.live.ui.main.LiveListFragment;
import com.calridex.microkernel.live.ui.main.LiveMainActivity;
import com.calridex.microkernel.live.ui.pay.LiveVipActivity;
import com.calridex.microkernel.live.ui.stream.LiveStreamActivity;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.utils.ShareUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.FinancialRoutes;
import standin.backend.LiveRoutes;

/** The live screens as the app reaches them, signed in (and on the IM) as user 10. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {
    @Rule
    public ImTestSupport server = new ImTestSupport();

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        server.connectAs("10");
    }

    @Test
    public void theLiveHomeListsTheRoomsAndALiveOneOpensTheViewer() {
        room("20", "k20", true);
        room("30", "k30", false);
        LiveMainActivity home = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        AtomicReference<RecyclerView> grid = new AtomicReference<>();
        settle(() -> {
            grid.set(shownGrid(home.getSupportFragmentManager()));
            return grid.get() != null && grid.get().getAdapter().getItemCount() == 2
                    && grid.get().findViewHolderForAdapterPosition(0) != null;
        });
        // Live rooms come first.
        grid.get().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveViewingActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void withoutTheLiveServiceGoingLiveLeadsToItsPurchase() {
        FinancialRoutes.state(server.backend()).authStatus.put("10", 2);
        LiveStreamActivity stream = Robolectric.buildActivity(LiveStreamActivity.class).setup().get();
        TextView start = stream.findViewById(R.id.btnStartLive);
        settle(() -> start.isEnabled() && "立即开通直播".contentEquals(start.getText()));
        start.performClick();
        assertEquals(LiveVipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSharedLiveLinkEntersTheRoomAndBackLeavesIt() {
        LiveRoutes.Room room = room("20", "k20", true);
        String link = "microkernel://live/view?streamkey=k20";
        assertTrue(ShareUtils.dispatchShareUrl(host(), link, Uri.parse(link)));
        LiveViewingActivity viewing = Robolectric.buildActivity(LiveViewingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> room.viewers.contains("10"));

        // The rule of the gift sheet: a gift dearer than the wallet opens the recharge sheet instead of being sent.
        // The gift button answers once the room's info has come (its id line is filled).
        settle(() -> viewing.findViewById(R.id.tvId) != null && ((TextView) viewing.findViewById(R.id.tvId)).length() > 0
                && viewing.findViewById(R.id.ivPresent).isShown());
        viewing.findViewById(R.id.ivPresent).performClick();
        AtomicReference<View> sheet = new AtomicReference<>();
        settle(() -> {
            Fragment gifts = viewing.getSupportFragmentManager().findFragmentByTag("GiftListFragment");
            sheet.set(gifts == null ? null : gifts.getView());
            return sheet.get() != null && ((TextView) sheet.get().findViewById(R.id.tvBalance)).getText().length() > 0
                    && ((RecyclerView) sheet.get().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) sheet.get().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.get().findViewById(R.id.tvGive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewing.getSupportFragmentManager().findFragmentByTag("RechargeFragment") != null);

        viewing.onBackPressed();
        settle(() -> !room.viewers.contains("10") && viewing.isFinishing());
    }

    @Test
    public void checkGoLiveRoomOpensALiveRoomAndToastsAnEndedOne() {
        room("20", "k20", true);
        room("30", "k30", false);
        FragmentActivity host = host();
        GoLiveRoomUtil.checkGoLiveRoom(host, "20", null);
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("k20", shadowOf(app).getNextStartedActivity().getStringExtra("streamKey"));

        GoLiveRoomUtil.checkGoLiveRoom(host, "30", null);
        settle(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.showedCustomToast("用户已关播", R.id.tvMsg));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theLiveServiceIsBoughtWithThePayPasswordAndThePurchaseScreenCloses() {
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("10", EncryptUtil.encryptPwd3times("246810"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent("10", k -> new ConcurrentHashMap<>()).put(LiveRoutes.CASH, new BigDecimal("30"));
        LiveVipActivity vip = Robolectric.buildActivity(LiveVipActivity.class).setup().get();
        RecyclerView plans = vip.findViewById(R.id.recyclerView);
        settle(() -> plans.getAdapter().getItemCount() == 3 && plans.findViewHolderForAdapterPosition(0) != null);
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((CheckBox) vip.findViewById(R.id.cbAgree)).setChecked(true);
        vip.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("LivePayConfirmFragment");
        confirm.requireView().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View keypad = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.pay_View);
        for (char digit : "246810".toCharArray()) {
            key(keypad, String.valueOf(digit)).performClick();
        }
        settle(vip::isFinishing);
        assertTrue(LiveRoutes.state(server.backend()).vipUntil.containsKey("10"));
    }

    private static View key(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the link or the live badge is tapped on. */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private LiveRoutes.Room room(String owner, String streamKey, boolean live) {
        LiveRoutes.Room room = new LiveRoutes.Room();
        room.streamKey = streamKey;
        room.owner = owner;
        room.title = "room of " + owner;
        room.cover = "";
        room.city = "city";
        room.category = "music";
        room.live = live;
        LiveRoutes.state(server.backend()).rooms.put(streamKey, room);
        return room;
    }

    /** The room grid of the room list page that is on screen. */
    private static RecyclerView shownGrid(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof LiveListFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f.getView().findViewById(R.id.recycler_view);
            }
            RecyclerView inner = f.isAdded() ? shownGrid(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
