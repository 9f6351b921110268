package com.calridex.microkernel.shortvideo;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity;
import com.calridex.microkernel.search.feature.searchresult.MicroSearchResultActivity;
import com.calridex.microkernel.shortvideo.feature.carelist.SVCareListActivity;
import com.calridex.microkernel.shortvideo.feature.friendlist.SVFriendListActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity;
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;
import com.calridex.microkernel.shortvideo.feature.publish.SVPublishActivity;
import com.calridex.microkernel.shortvideo.feature.record.DKPlaybackActivity;
import com.calridex.microkernel.shortvideo.feature.record.VideoRecordActivity;
import com.calridex.microkernel.ui.activity.InviteNeededActivity;
import com.calridex.microkernel.ui.activity.report.ReportActivity;
import com.calridex.microkernel.utils.ShareUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.MicroRoutes;
import standin.backend.ShortVideoRoutes;
import standin.backend.StartRoutes;

/** The short video and search screens as the app reaches them, signed in as user 10. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoScreensTest {
    @Rule
    public ImTestSupport server = new ImTestSupport();

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Signed in, the app is on the IM too (search looks through its conversations).
        server.connectAs("10");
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

    @Test
    public void myVideosOpenTheProfileWithItsTabsAndItsFansAndFriends() {
        StartRoutes.User bob = new StartRoutes.User();
        bob.id = "20";
        bob.chatId = "20";
        bob.nickname = "Bob";
        StartRoutes.state(server.backend()).users.put("20", bob);
        ShortVideoRoutes.addVideo(server.backend(), "10", "walk", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED).playNum = 7;
        ShortVideoRoutes.addVideo(server.backend(), "10", "later", "http://127.0.0.1:1/b.mp4", ShortVideoRoutes.AUDIT_PASSED).isDraft = true;
        ShortVideoRoutes.Video liked = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/c.mp4", ShortVideoRoutes.AUDIT_PASSED);
        liked.playNum = 9;
        liked.likes.add("10");
        MicroRoutes.addPost(server.backend(), "10", "Hello moments");
        ShortVideoRoutes.State videos = ShortVideoRoutes.state(server.backend());
        videos.follows.computeIfAbsent("10", k -> ConcurrentHashMap.newKeySet()).add("20");
        videos.follows.computeIfAbsent("20", k -> ConcurrentHashMap.newKeySet()).add("10");

        ShortVideoHomeActivity home = Robolectric.buildActivity(ShortVideoHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.iv_my_video).performClick();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View page = profile.getWindow().getDecorView();
        // the videos tab: the draft box, then the posts with their play counts
        settle(() -> hasText(page, "草稿") && hasText(page, "7"));
        ViewPager tabs = profile.findViewById(R.id.view_pager);
        tabs.setCurrentItem(2);
        // the play counts as the backend holds them (the home's feed, which plays it, counted one more)
        settle(() -> hasText(page, String.valueOf(liked.playNum)));
        tabs.setCurrentItem(0);
        settle(() -> hasText(page, "Hello moments"));

        profile.findViewById(R.id.tvFansNum).performClick();
        Activity fans = Robolectric.buildActivity(SVCareListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> hasText(fans.getWindow().getDecorView(), "Bob"));
        profile.findViewById(R.id.tvFriendsNum).performClick();
        Activity friends = Robolectric.buildActivity(SVFriendListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> hasText(friends.getWindow().getDecorView(), "Bob"));
    }

    @Test
    public void theShareSheetForwardsSavesWithTheWatermarkAndReportsTheVideo() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] clip = "a short clip".getBytes(StandardCharsets.UTF_8);
        Map<String, byte[]> files = server.backend().state("qiniu.files", ConcurrentHashMap::new);
        files.put("1", clip);
        ShortVideoRoutes.Video video = ShortVideoRoutes.addVideo(server.backend(), "20", "cats",
                server.backend().baseUrl() + "qiniu/file?id=1", ShortVideoRoutes.AUDIT_PASSED);
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // the device reads the downloaded file as a 720x1280 video
        ShadowMediaMetadataRetriever.addMetadata(new File(movies, "file?id=1").getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(new File(movies, "file?id=1").getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        SVPlayListActivity.Companion.openPlayListShare(Robolectric.buildActivity(Activity.class).setup().get(), video.videoId, "20");
        SVPlayListActivity playList = Robolectric.buildActivity(SVPlayListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // forwarded into a chat, the card opens the video's link
        shareSheet(playList).findViewById(R.id.tvShareMK).performClick();
        Message forwarded = shadowOf(app).getNextStartedActivity().<Message>getParcelableArrayListExtra("forward_message_list").get(0);
        assertEquals("microkernel://shortvideo/play?videoid=" + video.videoId, ((RichContentMessage) forwarded.getContent()).getUrl());

        shareSheet(playList).findViewById(R.id.tvDownload).performClick();
        File saved = new File(movies, "imgmkfile?id=1");
        settle(() -> saved.isFile() && playList.getSupportFragmentManager().findFragmentByTag("VideoDownloadFragment") == null);
        assertArrayEquals(clip, Files.readAllBytes(saved.toPath()));

        shareSheet(playList).findViewById(R.id.tvReport).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = report.getWindow().getDecorView();
        settle(() -> tapText(form, "诈骗"));
        settle(() -> report.findViewById(R.id.checkbox) != null);
        report.findViewById(R.id.checkbox).performClick();
        report.findViewById(R.id.tvNext).performClick();
        settle(() -> report.findViewById(R.id.etReasonDetail) != null && report.findViewById(R.id.etReasonDetail).isShown());
        ((EditText) report.findViewById(R.id.etReasonDetail)).setText("stolen clip");
        report.findViewById(R.id.tvSubmit).performClick();
        FinancialRoutes.State state = FinancialRoutes.state(server.backend());
        settle(() -> state.reports.size() == 1);
        assertTrue(String.valueOf(state.reports.get(0).get("report")).contains(video.videoPlayUrl));
    }

    @Test
    public void aPickedVideoIsTranscodedUploadedAndPublished() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.mp4");
        byte[] clip = "a high bitrate clip".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), clip);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        assertTrue(tapText(recorder.getWindow().getDecorView(), "本地视频"));
        Intent pick = shadowOf(recorder).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities(); // the picker, taken above: later the next started is the publish screen
        shadowOf(recorder).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent preview = shadowOf(app).getNextStartedActivity();
        // the copy is a 20 Mbps video: above what is uploaded as it is
        ShadowMediaMetadataRetriever.addMetadata(preview.getStringExtra("MP4_PATH"), MediaMetadataRetriever.METADATA_KEY_BITRATE, "20000000");
        DKPlaybackActivity playback = Robolectric.buildActivity(DKPlaybackActivity.class, preview).setup().get();
        playback.findViewById(R.id.upload_btn).performClick();
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent publish = shadowOf(app).getNextStartedActivity();
        assertTrue(publish.getStringExtra("mp4Path").endsWith("mkedited.mp4"));
        Map<String, byte[]> files = server.backend().state("qiniu.files", ConcurrentHashMap::new);
        assertArrayEquals(clip, files.get(publish.getStringExtra("videoFileId")));

        SVPublishActivity publisher = Robolectric.buildActivity(SVPublishActivity.class, publish).setup().get();
        settle(() -> publisher.findViewById(R.id.tvPublish) != null);
        ((EditText) publisher.findViewById(R.id.etDesc)).setText("lake");
        publisher.findViewById(R.id.tvPublish).performClick();
        ShortVideoRoutes.State videos = ShortVideoRoutes.state(server.backend());
        settle(() -> videos.videos.size() == 1);
        assertEquals("lake", videos.videos.get(0).title);
        assertTrue(videos.videos.get(0).videoPlayUrl.endsWith("qiniu/file?id=" + publish.getStringExtra("videoFileId")));
    }

    @Test
    public void theChatsTabFindsAConversationAndOpensIt() {
        server.send(Conversation.ConversationType.PRIVATE, "20", TextMessage.obtain("see you at the lake"));
        // the search icon of the short video home, back once the feeds have loaded
        ShortVideoHomeActivity home = Robolectric.buildActivity(ShortVideoHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> home.findViewById(R.id.iv_search).isShown());
        home.findViewById(R.id.iv_search).performClick();
        MicroSearchActivity input = Robolectric.buildActivity(MicroSearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) input.findViewById(R.id.et_micro_search)).setText("lake");
        assertTrue(tapText(input.getWindow().getDecorView(), app.getString(R.string.search_category_conversation)));
        MicroSearchResultActivity results = Robolectric.buildActivity(MicroSearchResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle(() -> tapText(results.getWindow().getDecorView(), "20（个人）"));
        assertEquals("20", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }

    /** Opens the share sheet of the video on screen; returns its view. */
    private static View shareSheet(SVPlayListActivity playList) {
        settle(() -> playList.findViewById(R.id.iv_share) != null && playList.findViewById(R.id.iv_share).isShown());
        playList.findViewById(R.id.iv_share).performClick();
        settle(() -> shown(playList.getSupportFragmentManager().findFragmentByTag("SVShareDialog")));
        return playList.getSupportFragmentManager().findFragmentByTag("SVShareDialog").requireView();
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
        return ScreenSupport.textIn(view, text) != null;
    }

    /** Taps the view showing text, or the row holding it that listens for taps; false when none shows it. */
    private static boolean tapText(View root, String text) {
        View view = ScreenSupport.textIn(root, text);
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view != null && view.performClick();
    }
}
