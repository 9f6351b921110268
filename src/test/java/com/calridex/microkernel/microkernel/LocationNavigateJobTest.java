/*
 * Checks location messages in a private chat between the seeded account and user 2, using the IM
 * test support rule under Robolectric. One test receives a LocationMessage from user 2; the other
 * sends the simulated device position through the chat's + then 位置 plugin. Both open the chat
 * through chatFromTheChatTab and tap the location to reach AMapNavigatePreviewActivity. The first
 * test then uses clickAMapInNavigateDialog to show that the map app starts only once its package
 * is installed.
 */
package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.microkernel.ui.im.AMapNavigatePreviewActivity;
import com.calridex.microkernel.microkernel.utils.NavigateMapUtils;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import standin.backend.StartRoutes;

/** Location: the chat's 位置 plugin sends the device's position; a received or sent location shows in the chat and opens the map preview; navigate offers the map apps, and only an installed one is started, at the shared place. */
@RunWith(RobolectricTestRunner.class)
public class LocationNavigateJobTest {
    /**
     * Supplies the IM backend and sendAs, which delivers a message into a conversation as another
     * user.
     */
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void aReceivedLocationOpensTheNavigatePreviewThatStartsTheInstalledMapApp() {
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        // The location carries latitude 30.25, longitude 120.17 and the name 西湖, which the chat
        // shows and the test taps.
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", LocationMessage.obtain(30.25, 120.17, "西湖", null));

        ConversationActivity chat = chatFromTheChatTab();
        waitUntil(() -> ScreenSupport.withText(chat.findViewById(R.id.rc_content), "西湖") != null);
        ScreenSupport.tapText(chat.findViewById(R.id.rc_content), "西湖");
        AMapNavigatePreviewActivity preview = ScreenSupport.next(AMapNavigatePreviewActivity.class);

        // With no map package installed, choosing AMap shows a custom toast and starts nothing.
        clickAMapInNavigateDialog(preview);
        assertTrue(ShadowToast.showedCustomToast("尚未安装高德地图", R.id.tvMsg));
        assertNull(shadowOf(preview).getNextStartedActivity());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = NavigateMapUtils.PN_GAODE_MAP;
        // Installing a package named NavigateMapUtils.PN_GAODE_MAP in the shadow package manager
        // makes the second attempt start the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        clickAMapInNavigateDialog(preview);
        android.content.Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(NavigateMapUtils.PN_GAODE_MAP, started.getPackage());
        String uri = started.getData().toString();
        // The URI carries the message's coordinates as dlat and dlon, and the place name in
        // encoded form as dname.
        assertTrue(uri, uri.contains("dlat=30.25") && uri.contains("dlon=120.17") && uri.contains("dname=%E8%A5%BF%E6%B9%96"));
    }

    @Test
    public void theChatsLocationPluginSendsTheDevicesPositionWhichTheChatOpens() {
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", TextMessage.obtain("你在哪"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.26);
        here.setLongitude(120.17);
        here.setTime(System.currentTimeMillis());
        // Permission and a simulated GPS fix at 30.26, 120.17 are set before the chat opens, so
        // the plugin has a position to send.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        ConversationActivity chat = chatFromTheChatTab();
        View root = chat.getWindow().getDecorView();
        ScreenSupport.tapText(root, "+");
        ScreenSupport.tapText(root, "位置");
        waitUntil(() -> ScreenSupport.withText(chat.findViewById(R.id.rc_content), "30.26, 120.17") != null);
        // Waits until the latest message in the conversation with 2 reports SENT before the sent
        // location is opened.
        waitUntil(() -> ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                .getLatestMessages(Conversation.ConversationType.PRIVATE, "2", 1, cb)).get(0).getSentStatus() == Message.SentStatus.SENT);
        ScreenSupport.tapText(chat.findViewById(R.id.rc_content), "30.26, 120.17");
        AMapNavigatePreviewActivity preview = ScreenSupport.next(AMapNavigatePreviewActivity.class);
        // The preview receives the LocationMessage as the "location" extra; its longitude is the
        // simulated 120.17.
        LocationMessage sent = preview.getIntent().getParcelableExtra("location");
        assertEquals(120.17, sent.getLng(), 1e-9);
    }

    /** Signed in at the login screen, the chat tab's first conversation opened. */
    private static ConversationActivity chatFromTheChatTab() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        // The conversation list fills asynchronously, so the test waits for a row before tapping
        // it.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ScreenSupport.tap(ScreenSupport.rowAt(rows, 0));
        // Robolectric only records the started intent, so ConversationActivity is built by hand
        // from it.
        return Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup().get();
    }

    private static void clickAMapInNavigateDialog(AMapNavigatePreviewActivity preview) {
        ScreenSupport.tap(preview.findViewById(R.id.fab_navigate));
        DialogFragment dialog = null;
        // The loop keeps the last DialogFragment the manager lists, so a second call taps the
        // dialog added by the newer navigate tap.
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        // The AMap button lives in the dialog's window, so it is found through requireDialog, not
        // the fragment's view.
        ScreenSupport.tap(dialog.requireDialog().findViewById(R.id.btn_amap));
    }
}
