/*
 * Checks that the share sheet's download action depends on the video's audit status. The test logs
 * in to the IM test server as user 10 and grants storage permissions. It points each video at a
 * local socket that never answers. A video built with audit status 1 gets only a toast and no
 * download fragment. A video built with status 0 opens the VideoDownloadFragment.
 */
package com.calridex.microkernel.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.shortvideo.feature.homepage.dialog.SVShareDialog;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

/** The share rule: a video still under review can be neither shared nor downloaded. */
@RunWith(RobolectricTestRunner.class)
public class ShareGateTest {
    @Rule
    public ImTestSupport server = new ImTestSupport();

    @Before
    public void connect() {
        // Runs before each test, so every dialog below opens with user 10 connected.
        server.connectAs("10");
    }

    @Test
    public void aVideoUnderReviewIsNotDownloadedButAnApprovedOneIs() throws Exception {
        // The user has let the app write to the storage; the video's host answers slowly (it accepts and stays silent).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // This must be set before video() is called, because video() copies videoUrl into the
        // item.
        videoUrl = "http://127.0.0.1:" + host.getLocalPort() + "/a.mp4";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        clickDownload(activity, video(1));
        // The toast's text sits in a custom view, so it is read through R.id.tvMsg and not through
        // the toast's plain message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg);
        assertEquals("视频暂时无法下载", toast.getText().toString());
        // Besides the toast, no download may start: with status 1 no fragment is added under this
        // tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VideoDownloadFragment"));

        clickDownload(activity, video(0));
        // Status 0 does open the download dialog. It stays found because the silent host never
        // finishes the transfer.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VideoDownloadFragment"));
        host.close();
    }

    private String videoUrl;

    private FeedItem video(int auditStatus) {
        FeedItem item = new FeedItem();
        item.setVideoId("5001");
        item.setUserId("20");
        item.setVideoPlayUrl(videoUrl);
        // Audit status is the only field that differs between the two items in the test.
        item.setAuditStatus(auditStatus);
        return item;
    }

    private static void clickDownload(FragmentActivity activity, FeedItem item) {
        SVShareDialog dialog = SVShareDialog.show(activity, item);
        // Draining the main looper lets the dialog fragment create its view. Without this,
        // requireView would throw IllegalStateException before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSupport.tap(dialog.requireView().findViewById(R.id.tvDownload));
    }
}
