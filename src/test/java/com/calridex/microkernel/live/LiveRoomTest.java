/*
 * Drives the live room from both sides under Robolectric, against the backend that ImTestSupport
 * serves. Each test seeds LiveRoutes and FinancialRoutes state for the seeded account, then
 * reaches the screens by tapping views found by their text. It checks both what the screens show
 * and the backend state the taps changed. The other party in a room is played by raw HTTP calls to
 * the IM routes through im and firstPulled. Every step waits through settle, and sheet, tap and
 * find locate dialogs and text views in the view tree.
 */
package com.calridex.microkernel.live;

import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.live.LiveScreensTest.SEEDED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.live.ui.LivePMConversationFragment;
import com.calridex.microkernel.live.ui.main.LiveMeFragment;
import com.calridex.microkernel.live.ui.main.blacklist.LiveBlackListActivity;
import com.calridex.microkernel.live.ui.main.history.LiveViewHistoryActivity;
import com.calridex.microkernel.live.ui.stream.LiveStreamActivity;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.ui.activity.ForwardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import standin.backend.FinancialRoutes;
import standin.backend.LiveRoutes;
import standin.backend.StartRoutes;

/** Inside a live room, as its host and as a viewer, logged in from the login screen as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule
     * instance; server.backend() is the state every test seeds and then reads back.
     */
    @Rule
    public ImTestSupport server = new ImTestSupport();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void goingLiveOpensTheHostsRoomWithItsGiftsAndTheManagementOfAViewer() throws IOException {
        // live holds the backend's room objects themselves, so the test can write fields the
        // screens' requests will read and can read back what the requests changed.
        LiveRoutes.State live = LiveRoutes.state(server.backend());
        // A VIP end 30 days ahead is 30 × 86,400,000 = 2,592,000,000 ms, past the int maximum of
        // 2,147,483,647, which is why the L makes the product long. With authStatus 2 this leads
        // to the 开始直播 label below, whereas the purchase test sets the same authStatus without a
        // VIP and sees 立即开通直播.
        live.vipUntil.put(SEEDED, System.currentTimeMillis() + 30 * 86400000L);
        FinancialRoutes.state(server.backend()).authStatus.put(SEEDED, 2);
        // Puts a cover URL under the backend's base URL into UserCache before the form opens, so a
        // cover the form loads from there resolves against the test server.
        new UserCache(app).saveLastLiveCover(server.backend().baseUrl() + "cover.png");
        // Camera and microphone are granted on the shadow application before the stream screen
        // opens, so no permission request stands in the way.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ScreenSupport.tap(LiveScreensTest.liveHome(), R.id.btnStartLive);
        LiveStreamActivity stream = ScreenSupport.next(LiveStreamActivity.class);
        TextView start = stream.findViewById(R.id.btnStartLive);
        // The button's text is checked along with its enabled state, because the same button
        // carries the purchase label for an account without the service.
        settle(() -> start.isEnabled() && "开始直播".contentEquals(start.getText()));
        ((EditText) stream.findViewById(R.id.etLiveTitle)).setText("my room");
        tap(stream.findViewById(R.id.rvCategory), "音乐");
        ScreenSupport.tap(stream.findViewById(R.id.tvLocation));
        // The location dialog is taken as open only once the latest dialog's window holds the text
        // 选择地区; its 确定 is then tapped through the row-climbing tap below.
        settle(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择地区") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ScreenSupport.tap(start);
        AtomicReference<LiveRoutes.Room> room = new AtomicReference<>();
        settle(() -> {
            // The lambda keeps the previous match when a room does not fit, so a later
            // non-matching room in the scan cannot set the reference back to null.
            live.rooms.values().forEach(r -> room.set(r.live && SEEDED.equals(r.owner) ? r : room.get()));
            // The chat list is also required, so the assertions below run only after the screen
            // has switched from the form to the running room.
            return room.get() != null && stream.findViewById(R.id.rvChat) != null;
        });
        assertEquals("my room", room.get().title);

        // The host's menu shows the gifts of this live.
        room.get().giftsReceived.add(Map.of("id", "1", "giftId", "2", "fromNickName", "thirty"));
        room.get().contributed.put("30", 6);
        // The gift from "thirty" and the contribution of 6 under user 30 are written straight into
        // the backend's room before the menu opens, so the profit sheet's requests find them.
        ScreenSupport.tap(stream.findViewById(R.id.ivMenu));
        tap(sheet(stream, "LiveMenuFragment"), "礼物收益");
        View gifts = sheet(stream, "ProfitFragment");
        settle(() -> find(gifts, "thirty") != null);
        // its header: the room's coins and the users who gave them, as the backend holds them
        assertEquals("6 BRT", ((TextView) gifts.findViewById(R.id.tvBRT)).getText().toString());
        assertEquals("1人", ((TextView) gifts.findViewById(R.id.tvUser)).getText().toString());

        // A viewer in the strip and the viewer list; his card leads to the sheet that kicks him out.
        server.send("30", "api/server/live/viewer/enter", "{\"streamKey\":\"" + room.get().streamKey + "\"}");
        // User 30 is played in two steps: the app API's viewer enter for the room's stream key,
        // then an IM chat-room join made with a token issued for him.
        String thirty = server.backend().issueToken("30");
        im("im/chatroom/join", thirty, "{\"roomId\":\"" + room.get().streamKey + "\"}");
        settle(() -> ((ViewGroup) stream.findViewById(R.id.rvViewer)).getChildCount() > 0);
        ScreenSupport.tap(stream.findViewById(R.id.tvViewerCount));
        View viewers = sheet(stream, "ViewerListFragment");
        settle(() -> find(viewers, "观众(1)") != null);
        // The strip's first child is tapped because user 30 is the only viewer, as the list's
        // 观众(1) has just confirmed.
        ScreenSupport.tap(((ViewGroup) stream.findViewById(R.id.rvViewer)).getChildAt(0).findViewById(R.id.ivAvatar));
        ScreenSupport.tap(sheet(stream, "UserInfoDialog").findViewById(R.id.tvManage));
        tap(sheet(stream, "ManagerActionsFragment"), "踢出直播间");
        // The kick is checked in the backend's kicked set first, then as the first message user
        // 30's IM client pulls.
        settle(() -> room.get().kicked.contains("30"));
        assertEquals("WH_ViewerTickOut", firstPulled(thirty).get("objectName").getAsString());

        // Closing goes through the dialog_close_live confirmation; the test ends once the backend
        // marks the room not live and the activity is finishing.
        ScreenSupport.tap(stream.findViewById(R.id.ivClose));
        ScreenSupport.tap(sheet(stream, "dialog_close_live").findViewById(R.id.dialog_btn_positive));
        settle(() -> !room.get().live && stream.isFinishing());
    }

    /** The category picked on the go-live form still shows picked, on its own background, when the phone is turned. */
    @Test
    public void theCategoryPickedToGoLiveStaysMarkedWhenThePhoneIsTurned() {
        LiveRoutes.state(server.backend()).vipUntil.put(SEEDED, System.currentTimeMillis() + 30 * 86400000L);
        FinancialRoutes.state(server.backend()).authStatus.put(SEEDED, 2);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ScreenSupport.tap(LiveScreensTest.liveHome(), R.id.btnStartLive);
        // The stream screen is built with its own controller from the intent the live home
        // started, so that recreate can be called on it.
        ActivityController<LiveStreamActivity> stream = Robolectric.buildActivity(LiveStreamActivity.class, TestBackend.nextStarted()).setup();
        tap(stream.get().findViewById(R.id.rvCategory), "音乐");
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // category list is looked up again in the new view tree.
        stream.recreate();
        View categories = stream.get().findViewById(R.id.rvCategory);
        settle(() -> find(categories, "音乐") != null);
        View music = find(categories, "音乐");
        assertTrue(music.isSelected());
        assertNotNull(music.getBackground());
        // The background is checked through the shadow's source resource id, so it must come from
        // bg_live_category_menu_prepare and not from some other drawable.
        assertEquals(R.drawable.bg_live_category_menu_prepare, shadowOf(music.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theViewerChatsWithTheHostSharesTheRoomAndWritesToHim() throws IOException {
        // Room k20 belongs to user 20 and is live; watch returns only after the seeded account is
        // in chat room k20, so messages sent below reach it.
        LiveScreensTest.room(server.backend(), "20", "k20", true);
        LiveViewingActivity viewing = LiveScreensTest.watch(server.backend(), "k20", "room of 20");

        // The host's IM client in the same chat room: his message shows in the viewer's list, the viewer's reaches him.
        String host = server.backend().issueToken("20");
        im("im/chatroom/join", host, "{\"roomId\":\"k20\"}");
        // The host joins chat room k20 with his own token, then sends a message of type 4 to
        // target k20 whose content is the Base64 of the encoded TextMessage, with his user info
        // attached.
        TextMessage hello = TextMessage.obtain("welcome to my room");
        hello.setUserInfo(new UserInfo("20", "host", null));
        im("im/send", host, "{\"type\":4,\"targetId\":\"k20\",\"objectName\":\"RC:TxtMsg\",\"content\":\""
                + Base64.getEncoder().encodeToString(hello.encode()) + "\"}");
        // The viewer's chat shows the sender's name before his text, hence "host: welcome to my
        // room".
        settle(() -> find(viewing.findViewById(R.id.rvChat), "host: welcome to my room") != null);
        ScreenSupport.tap(viewing.findViewById(R.id.etChat));
        ((EditText) viewing.findViewById(R.id.etInput)).setText("hello host");
        ScreenSupport.tap(viewing.findViewById(R.id.tvSend));
        settle(() -> find(viewing.findViewById(R.id.rvChat), "hello host") != null);
        // The viewer's reply is read from the host's pull queue, and its Base64 content is decoded
        // back into a TextMessage to compare its text.
        JsonObject got = firstPulled(host);
        assertEquals("hello host", new TextMessage(Base64.getDecoder().decode(got.get("content").getAsString())).getContent());

        // Share into a chat: the forwarded card carries the room's link.
        ScreenSupport.tap(viewing.findViewById(R.id.ivShare));
        // Sharing into a chat starts ForwardActivity; its message list's first item must be a
        // RichContentMessage whose URL carries stream key k20.
        ScreenSupport.tap(sheet(viewing, "ShareFragment").findViewById(R.id.tvShareMK));
        android.content.Intent forward = shadowOf(app).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), forward.getComponent().getClassName());
        ArrayList<Message> shared = forward.getParcelableArrayListExtra("forward_message_list");
        assertEquals("microkernel://live/view?streamkey=k20", ((RichContentMessage) shared.get(0).getContent()).getUrl());

        // The host's card opens the private chat with him.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first, so work queued by the share runs before the avatar is tapped.
        ScreenSupport.tap(viewing.findViewById(R.id.ivAvatar));
        View card = sheet(viewing, "UserInfoDialog");
        // The card is used only once tvSubCount has text, the sign that its data has arrived.
        settle(() -> ((TextView) card.findViewById(R.id.tvSubCount)).length() > 0);
        ScreenSupport.tap(card.findViewById(R.id.tvDM));
        sheet(viewing, "PMListFragment");
        // The DM sheet hosts its conversation as a child fragment in R.id.container; the wait ends
        // when that child is a LivePMConversationFragment.
        Fragment pm = viewing.getSupportFragmentManager().findFragmentByTag("PMListFragment");
        settle(() -> pm.getChildFragmentManager().findFragmentById(R.id.container) instanceof LivePMConversationFragment);

        // The viewer's menu clears the screen.
        ScreenSupport.tap(viewing.findViewById(R.id.ivMenu));
        tap(sheet(viewing, "LiveMenuFragment"), "清屏");
        // Clearing the screen shows as the view pager moving to page 0.
        settle(() -> ((ViewPager) viewing.findViewById(R.id.view_pager)).getCurrentItem() == 0);
    }

    @Test
    public void theLiveMePageOpensTheWatchHistoryAndTheBlacklistWhereAViewerIsUnblocked() {
        LiveRoutes.State live = LiveRoutes.state(server.backend());
        LiveScreensTest.room(server.backend(), "20", "k20", true);
        // The history holds one entry for the seeded account: an array of user 20's id and the
        // current time.
        live.history.put(SEEDED, new CopyOnWriteArrayList<>(java.util.List.<Object[]>of(new Object[]{"20", System.currentTimeMillis()})));
        live.blocks.put(SEEDED, ConcurrentHashMap.newKeySet());
        live.blocks.get(SEEDED).add("30");
        // nothing in the app shows the live me page: it is hosted here, after the login
        ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // A bare FragmentActivity hosts LiveMeFragment in its content view, and commitNow attaches
        // it at once, so its list can be tapped on the next line.
        FragmentActivity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        me.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LiveMeFragment()).commitNow();

        // Rows are found by the string resources' text; each tap starts an activity, and its
        // intent is built into that activity by hand.
        tap(me.findViewById(R.id.recycler_view), me.getString(R.string.live_me_view_history));
        FragmentActivity history = Robolectric.buildActivity(LiveViewHistoryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewPager) history.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Page 1 of the history pager is selected without animation before the row showing 用户20 is
        // tapped.
        tap(history.findViewById(R.id.viewpager), "用户20");
        assertEquals("k20", shadowOf(app).getNextStartedActivity().getStringExtra("streamKey"));

        tap(me.findViewById(R.id.recycler_view), me.getString(R.string.live_me_my_black_list));
        FragmentActivity blacklist = Robolectric.buildActivity(LiveBlackListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> find(blacklist.findViewById(android.R.id.content), "用户30") != null);
        // Removing must both empty the backend's set and take the 用户30 row off the screen.
        ScreenSupport.tap(blacklist.findViewById(R.id.tvRemove));
        settle(() -> live.blocks.get(SEEDED).isEmpty() && find(blacklist.findViewById(android.R.id.content), "用户30") == null);
    }

    /** One call of the host's IM client to the IM server's routes. */
    private JsonObject im(String path, String token, String body) throws IOException {
        // Each call opens its own connection to the base URL with the path appended, and the
        // X-IM-Token header names the calling user.
        HttpURLConnection c = (HttpURLConnection) new URL(server.backend().baseUrl() + path).openConnection();
        c.setRequestProperty("X-IM-Token", token);
        // Without a body nothing is written; with one, setDoOutput makes HttpURLConnection send a
        // POST carrying UTF-8 JSON.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The whole reply is parsed as one JSON object; on an HTTP error status getInputStream
        // throws IOException, which the caller gets.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The first message the IM stand-in holds for the user of token, once it holds one (it may come after the screen's answer). */
    private JsonObject firstPulled(String token) {
        AtomicReference<JsonArray> got = new AtomicReference<>();
        settle(() -> {
            try {
                // Calls im/pull once per settle round until its messages array is non-empty;
                // IOException is wrapped unchecked so it can leave the lambda.
                got.set(im("im/pull", token, null).getAsJsonArray("messages"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return got.get().size() > 0;
        });
        // Returns the first message of the first non-empty batch.
        return got.get().get(0).getAsJsonObject();
    }

    /** The window of the sheet or dialog the activity shows under tag, once it is there. */
    static View sheet(FragmentActivity activity, String tag) {
        AtomicReference<View> view = new AtomicReference<>();
        settle(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A tag alone is not enough: the fragment must be a DialogFragment that has a dialog
            // and is resumed, otherwise null is kept and settle keeps waiting.
            boolean up = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && f.isResumed();
            view.set(up ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : null);
            return up;
        });
        return view.get();
    }

    /** Taps what shows the text (its clickable row), once it is shown. */
    private static void tap(View root, String text) {
        settle(() -> find(root, text) != null);
        View view = find(root, text);
        // The text view itself is tapped if it has a click listener; otherwise the walk climbs
        // parents to the nearest one that has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        ScreenSupport.tap(view);
    }

    static View find(View view, String text) {
        // Depth-first in child order, the first TextView whose text contains text wins, so "用户30"
        // also matches a longer text. EditText and buttons count as TextViews, and null means
        // nothing matched.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
