package com.calridex.microkernel.shortvideo;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity;
import com.calridex.microkernel.search.feature.searchresult.MicroSearchResultActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity;
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity;
import com.calridex.microkernel.shortvideo.feature.record.VideoRecordActivity;
import com.calridex.microkernel.ui.activity.InviteNeededActivity;
import com.calridex.microkernel.utils.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.ShortVideoRoutes;
import standin.backend.StartRoutes;

/** The short video and search screens as the app reaches them, signed in as user 10. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoScreensTest {
    @Rule
    public TestBackend server = new TestBackend();

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId("10");
        info.setChatId("10");
        info.setAccessToken(server.backend().issueToken("10"));
        new MicroUserCache(app).saveMicroUserCache(info);
        // Signed in, the app is on the IM too (search looks through its conversations).
        IMManager.getInstance().init(app);
        AtomicReference<String> connected = new AtomicReference<>();
        IMManager.getInstance().connectIM(info.getAccessToken(), false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String id) {
                connected.set(id);
            }

            @Override
            public void onFail(int errorCode) {
                connected.set("failed " + errorCode);
            }
        });
        TestBackend.waitUntil(() -> connected.get() != null);
        assertEquals("10", connected.get());
    }

    @After
    public void logout() {
        IMManager.getInstance().logout();
    }

    @Test
    public void aPlayLinkOpensTheSharedVideoAndCommentingWaitsForAnInvite() {
        ShortVideoRoutes.Video video = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        // The device's player can open the video (a 10 s clip).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        String link = "microkernel://shortvideo/play?videoid=" + video.videoId;
        assertTrue(ShareUtils.dispatchShareUrl(Robolectric.buildActivity(Activity.class).setup().get(), link, Uri.parse(link)));
        SVPlayListActivity playList = Robolectric.buildActivity(SVPlayListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> playList.findViewById(R.id.iv_comment) != null && playList.findViewById(R.id.iv_comment).isShown());
        playList.findViewById(R.id.iv_comment).performClick();
        settle(() -> shown(playList.getSupportFragmentManager().findFragmentByTag("SVCommentFragment")));
        DialogFragment comments = (DialogFragment) playList.getSupportFragmentManager().findFragmentByTag("SVCommentFragment");

        // User 10 has invited nobody yet: writing a comment leads to the invite page.
        comments.requireView().findViewById(R.id.llEdit).performClick();
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(InviteNeededActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        StartRoutes.User invited = new StartRoutes.User();
        invited.id = "11";
        invited.chatId = "11";
        invited.phone = "13800000011";
        invited.inviterId = "10";
        StartRoutes.state(server.backend()).users.put("11", invited);
        comments.requireView().findViewById(R.id.llEdit).performClick();
        settle(() -> shown(comments.getChildFragmentManager().findFragmentByTag("SVCommentEditFragment")));
    }

    @Test
    public void teenModeHidesTheRewardOfAVideo() {
        CoreRoutes.Teen teen = new CoreRoutes.Teen();
        teen.password = "1234";
        teen.on = true;
        CoreRoutes.state(server.backend()).teen.put("10", teen);
        ShortVideoRoutes.Video video = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        SVPlayListActivity.Companion.openPlayListShare(Robolectric.buildActivity(Activity.class).setup().get(), video.videoId, "20");
        SVPlayListActivity playList = Robolectric.buildActivity(SVPlayListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> playList.findViewById(R.id.iv_comment) != null && playList.findViewById(R.id.iv_comment).isShown()
                && playList.findViewById(R.id.teenModeView).getVisibility() == View.VISIBLE);
        assertTrue(!playList.findViewById(R.id.iv_reward).isShown());
    }

    @Test
    public void theSearchInputOpensTheResultTabsWithWhatWasFound() {
        ShortVideoRoutes.addVideo(server.backend(), "20", "Sunset walk", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        MicroSearchActivity input = Robolectric.buildActivity(MicroSearchActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.et_micro_search)).setText("sunset");
        input.findViewById(R.id.btn_micro_search).performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(MicroSearchResultActivity.class.getName(), search.getComponent().getClassName());

        MicroSearchResultActivity results = Robolectric.buildActivity(MicroSearchResultActivity.class, search).setup().get();
        settle(() -> hasText(results.getWindow().getDecorView(), "Sunset walk"));
    }

    @Test
    public void recordingWaitsForTheRealNameCheck() {
        ActivityController<ShortVideoHomeActivity> controller = Robolectric.buildActivity(ShortVideoHomeActivity.class).setup();
        ShortVideoHomeActivity home = controller.get();
        View upload = home.findViewById(R.id.iv_upload);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        upload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(hasText(dialogView(home), "您还没有实名认证"));

        FinancialRoutes.state(server.backend()).authStatus.put("10", 2);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Back on the screen (from the verification page), the status is asked again.
        controller.pause().resume();
        settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            upload.performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        assertEquals(VideoRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean shown(Fragment fragment) {
        return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing();
    }

    /** The window of the dialog fragment the home fragment shows. */
    private static View dialogView(Activity activity) {
        for (Fragment page : ((ShortVideoHomeActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (shown(child)) {
                    return ((DialogFragment) child).getDialog().getWindow().getDecorView();
                }
            }
        }
        throw new AssertionError("no dialog shown");
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
