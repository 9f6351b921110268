/*
 * Drives the short-video, profile, share-sheet, publish and search screens through the UI against
 * the IM test server and its backend state. Each test seeds that state through the route helpers,
 * opens screens by taps through ScreenSupport, and waits with settle on conditions over views,
 * started intents and backend maps. playListFromSquare reaches a play list from the main screen's
 * square tab. shareSheet, search, field, tapText, dialogView and scrollToEnd find or act on views
 * deep in a screen's hierarchy. Permissions and media metadata are set on Robolectric shadows
 * before the screens that need them open.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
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
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.report.ReportActivity;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.MicroRoutes;
import standin.backend.ShortVideoRoutes;
import standin.backend.StartRoutes;

/** The short video and search screens from the login screen (the seeded account) and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoScreensTest {
    @Rule
    public ImTestSupport server = new ImTestSupport();

    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    private static final String SEEDED = "1";

    /**
     * Robolectric's application for this test, used for permission grants, started-activity
     * checks, strings and the cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the login screen, the square tab's video strip: its first video in the play list. */
    private static SVPlayListActivity playListFromSquare() {
        // Every media source reports a 10000 ms duration and no preparation delay, so players on
        // the play list can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // The bottom tab group is indexed by the Tab enum's value, so its SQUARE child is the tab
        // tapped.
        ScreenSupport.tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        RecyclerView[] strip = new RecyclerView[1];
        // The strip must exist and have laid out at least one row before its first child is
        // tapped.
        settle(() -> (strip[0] = ScreenSupport.find(main.getWindow().getDecorView(), R.id.rvShortVideo)) != null
                && strip[0].getChildCount() > 0);
        ScreenSupport.tap(strip[0].getChildAt(0));
        return ScreenSupport.next(SVPlayListActivity.class);
    }

    @Test
    public void commentingAVideoWaitsForAnInvite() {
        ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        SVPlayListActivity playList = playListFromSquare();
        settle(() -> playList.findViewById(R.id.iv_comment) != null && playList.findViewById(R.id.iv_comment).isShown());
        ScreenSupport.tap(playList, R.id.iv_comment);
        // The comment sheet is a dialog fragment; shown checks that its dialog is actually
        // showing, not just that a fragment is added.
        settle(() -> shown(playList.getSupportFragmentManager().findFragmentByTag("SVCommentFragment")));
        DialogFragment comments = (DialogFragment) playList.getSupportFragmentManager().findFragmentByTag("SVCommentFragment");

        // The seeded account has invited nobody yet: writing a comment leads to the invite page.
        ScreenSupport.tap(comments.requireView().findViewById(R.id.llEdit));
        ScreenSupport.next(InviteNeededActivity.class);

        // This adds user 11 with the seeded account as its last argument. The second tap on the
        // edit area then opens the comment editor in place of the invite page.
        ScreenSupport.addUser(server.backend(), "11", "100011", SEEDED);
        ScreenSupport.tap(comments.requireView().findViewById(R.id.llEdit));
        // The editor lives in the comment sheet's child fragment manager, not the activity's.
        settle(() -> shown(comments.getChildFragmentManager().findFragmentByTag("SVCommentEditFragment")));
    }

    @Test
    public void teenModeHidesTheRewardOfAVideo() {
        CoreRoutes.Teen teen = new CoreRoutes.Teen();
        teen.password = "1234";
        teen.on = true;
        CoreRoutes.state(server.backend()).teen.put(SEEDED, teen);
        ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        SVPlayListActivity playList = playListFromSquare();
        // The wait includes the teen-mode view being visible, so the reward check below runs after
        // teen mode has been applied.
        settle(() -> playList.findViewById(R.id.iv_comment) != null && playList.findViewById(R.id.iv_comment).isShown()
                && playList.findViewById(R.id.teenModeView).getVisibility() == View.VISIBLE);
        assertTrue(!playList.findViewById(R.id.iv_reward).isShown());
    }

    @Test
    public void theSearchInputOpensTheResultTabsWithWhatWasFound() {
        ShortVideoRoutes.addVideo(server.backend(), "20", "Sunset walk", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        // search waits until the home's search icon is shown, which happens once the feeds have
        // loaded, before tapping it.
        MicroSearchActivity input = search(ScreenSupport.shortVideoHome());
        ((EditText) input.findViewById(R.id.et_micro_search)).setText("sunset");
        ScreenSupport.tap(input, R.id.btn_micro_search);
        MicroSearchResultActivity results = ScreenSupport.next(MicroSearchResultActivity.class);
        // The search results screen must show the matching video's title.
        settle(() -> hasText(results.getWindow().getDecorView(), "Sunset walk"));
    }

    @Test
    public void recordingWaitsForTheRealNameCheck() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome(main);
        ScreenSupport.tap(home, R.id.iv_upload);
        // Without a passed real-name check the upload button starts no activity; the home instead
        // shows a dialog with the check's message.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(hasText(dialogView(home), "您还没有实名认证"));

        // Status 2 is what the second attempt needs to get through to the recorder.
        FinancialRoutes.state(server.backend()).authStatus.put(SEEDED, 2);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Back to the main screen and in again, the status is asked again.
        home.finish();
        ShortVideoHomeActivity again = ScreenSupport.shortVideoHome(main);
        // The tap is repeated inside the condition because the new home asks for the status again
        // asynchronously. Until that answer arrives a tap may start nothing.
        settle(() -> {
            ScreenSupport.tap(again, R.id.iv_upload);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        ScreenSupport.next(VideoRecordActivity.class);
    }

    @Test
    public void myVideosOpenTheProfileWithItsTabsAndItsFansAndFriends() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null).nickname = "Bob";
        ShortVideoRoutes.addVideo(server.backend(), SEEDED, "walk", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED).playNum = 7;
        // The second own video is a draft, so the videos tab shows it in the draft box and not as
        // a post.
        ShortVideoRoutes.addVideo(server.backend(), SEEDED, "later", "http://127.0.0.1:1/b.mp4", ShortVideoRoutes.AUDIT_PASSED).isDraft = true;
        ShortVideoRoutes.Video liked = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/c.mp4", ShortVideoRoutes.AUDIT_PASSED);
        liked.playNum = 9;
        // The seeded account likes user 20's video, which the profile's tab at index 2 lists with
        // its play count.
        liked.likes.add(SEEDED);
        MicroRoutes.addPost(server.backend(), SEEDED, "Hello moments");
        ShortVideoRoutes.State videos = ShortVideoRoutes.state(server.backend());
        videos.follows.computeIfAbsent(SEEDED, k -> ConcurrentHashMap.newKeySet()).add("20");
        // Following both ways makes user 20 a friend, so Bob appears in both the fans list and the
        // friends list.
        videos.follows.computeIfAbsent("20", k -> ConcurrentHashMap.newKeySet()).add(SEEDED);

        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome();
        ScreenSupport.tap(home, R.id.iv_my_video);
        UserProfileActivity profile = ScreenSupport.next(UserProfileActivity.class);
        View page = profile.getWindow().getDecorView();
        // the videos tab: the draft box, then the posts with their play counts
        settle(() -> hasText(page, "草稿") && hasText(page, "7"));
        ViewPager tabs = profile.findViewById(R.id.view_pager);
        // Moving the profile's ViewPager by index; index 2 is the tab listing the liked video.
        tabs.setCurrentItem(2);
        // its play count as the backend held it when the tab loaded: the home's feed, which plays it, may count one more before or after
        settle(() -> java.util.stream.IntStream.rangeClosed(9, liked.playNum).anyMatch(n -> hasText(page, String.valueOf(n))));
        // Index 0 is the tab listing the seeded account's moments post.
        tabs.setCurrentItem(0);
        settle(() -> hasText(page, "Hello moments"));

        ScreenSupport.tap(profile, R.id.tvFansNum);
        Activity fans = ScreenSupport.next(SVCareListActivity.class);
        settle(() -> hasText(fans.getWindow().getDecorView(), "Bob"));
        // The friends count on the same profile opens the friends list, where Bob must appear too.
        ScreenSupport.tap(profile, R.id.tvFriendsNum);
        Activity friends = ScreenSupport.next(SVFriendListActivity.class);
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
        // Both the width and the height are registered under the same path, the one the downloaded
        // file is expected to have in the movies directory.
        ShadowMediaMetadataRetriever.addMetadata(new File(movies, "file?id=1").getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        SVPlayListActivity playList = playListFromSquare();

        // forwarded into a chat, the card opens the video's link
        ScreenSupport.tap(shareSheet(playList).findViewById(R.id.tvShareMK));
        // The forward screen's intent carries the messages to forward; the first is a rich-content
        // card.
        Message forwarded = TestBackend.nextStarted().<Message>getParcelableArrayListExtra("forward_message_list").get(0);
        // The card's URL is the app's own play link built from the video id.
        assertEquals("microkernel://shortvideo/play?videoid=" + video.videoId, ((RichContentMessage) forwarded.getContent()).getUrl());

        ScreenSupport.tap(shareSheet(playList).findViewById(R.id.tvDownload));
        File saved = new File(movies, "imgmkfile?id=1");
        // The download is complete when the saved file exists and its dialog has gone; the bytes
        // must then equal the served clip.
        settle(() -> saved.isFile() && playList.getSupportFragmentManager().findFragmentByTag("VideoDownloadFragment") == null);
        assertArrayEquals(clip, Files.readAllBytes(saved.toPath()));

        ScreenSupport.tap(shareSheet(playList).findViewById(R.id.tvReport));
        ReportActivity report = ScreenSupport.next(ReportActivity.class);
        View form = report.getWindow().getDecorView();
        settle(() -> ScreenSupport.withText(form, "诈骗") != null);
        // Picking a reason shows the checkbox; both are needed before the next step shows the
        // detail field.
        ScreenSupport.tapText(form, "诈骗");
        settle(() -> report.findViewById(R.id.checkbox) != null);
        ScreenSupport.tap(report, R.id.checkbox);
        ScreenSupport.tap(report, R.id.tvNext);
        settle(() -> report.findViewById(R.id.etReasonDetail) != null && report.findViewById(R.id.etReasonDetail).isShown());
        ((EditText) report.findViewById(R.id.etReasonDetail)).setText("stolen clip");
        ScreenSupport.tap(report, R.id.tvSubmit);
        FinancialRoutes.State state = FinancialRoutes.state(server.backend());
        // The report reaches the backend as one entry whose report text contains the video's play
        // URL.
        settle(() -> state.reports.size() == 1);
        assertTrue(String.valueOf(state.reports.get(0).get("report")).contains(video.videoPlayUrl));
    }

    @Test
    public void aPickedVideoIsTranscodedUploadedAndPublished() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.mp4");
        byte[] clip = "a high bitrate clip".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), clip);
        // Status 2 and the permissions let the upload button open the recorder instead of the
        // real-name dialog.
        FinancialRoutes.state(server.backend()).authStatus.put(SEEDED, 2);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome();
        // The tap repeats until an activity is started, since the real-name status arrives
        // asynchronously.
        settle(() -> {
            ScreenSupport.tap(home, R.id.iv_upload);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        VideoRecordActivity recorder = ScreenSupport.next(VideoRecordActivity.class);
        // tapText returns false when no view shows the text, so this also checks that the
        // local-video option is on screen.
        assertTrue(tapText(recorder.getWindow().getDecorView(), "本地视频"));
        Intent pick = shadowOf(recorder).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities(); // the picker, taken above: later the next started is the publish screen
        // The picked file is returned as if the system picker had chosen it, and the recorder then
        // starts the preview.
        shadowOf(recorder).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent preview = TestBackend.nextStarted();
        // the copy is a 20 Mbps video: above what is uploaded as it is
        ShadowMediaMetadataRetriever.addMetadata(preview.getStringExtra("MP4_PATH"), MediaMetadataRetriever.METADATA_KEY_BITRATE, "20000000");
        // The preview activity is built from the started intent, and its MP4_PATH extra names the
        // copy whose bitrate was set above.
        DKPlaybackActivity playback = Robolectric.buildActivity(DKPlaybackActivity.class, preview).setup().get();
        ScreenSupport.tap(playback, R.id.upload_btn);
        SVPublishActivity publisher = ScreenSupport.next(SVPublishActivity.class);
        Map<String, byte[]> files = server.backend().state("qiniu.files", ConcurrentHashMap::new);
        assertTrue(publisher.getIntent().getStringExtra("mp4Path").endsWith("mkedited.mp4"));
        // The bytes stored under the publish intent's videoFileId must equal the picked clip.
        assertArrayEquals(clip, files.get(publisher.getIntent().getStringExtra("videoFileId")));

        settle(() -> publisher.findViewById(R.id.tvPublish) != null);
        // the title typed by finger into the field labelled 标题
        EditText title = field(publisher.getWindow().getDecorView(), "标题");
        // Tapping first focuses the field the way a finger would before the text is set.
        ScreenSupport.tap(title);
        title.setText("lake");
        ScreenSupport.tap(publisher, R.id.tvPublish);
        ShortVideoRoutes.State videos = ShortVideoRoutes.state(server.backend());
        settle(() -> videos.videos.size() == 1);
        assertEquals("lake", videos.videos.get(0).title);
        // The published video's play URL points at the uploaded file, by the same file id the
        // publish screen was given.
        assertTrue(videos.videos.get(0).videoPlayUrl.endsWith("qiniu/file?id=" + publisher.getIntent().getStringExtra("videoFileId")));
    }

    @Test
    public void theChatsTabFindsAConversationAndOpensIt() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        // User 20 sends the seeded account a private message containing "lake", the word searched
        // for below.
        server.sendAs("20", Conversation.ConversationType.PRIVATE, SEEDED, TextMessage.obtain("see you at the lake"));
        MicroSearchActivity input = search(ScreenSupport.shortVideoHome());
        ((EditText) input.findViewById(R.id.et_micro_search)).setText("lake");
        // Tapping the conversation category item starts the search with the text already typed.
        assertTrue(tapText(input.getWindow().getDecorView(), app.getString(R.string.search_category_conversation)));
        MicroSearchResultActivity results = ScreenSupport.next(MicroSearchResultActivity.class);
        // The tap happens inside the wait, so it fires as soon as the conversation row appears.
        settle(() -> tapText(results.getWindow().getDecorView(), "用户100020（个人）"));
        // Opening the conversation starts an intent whose data names user 20 as targetId.
        assertEquals("20", TestBackend.nextStarted().getData().getQueryParameter("targetId"));
    }

    /** Downloading from the share sheet a video whose file its host no longer has: the failure shows and its dialog closes. */
    @Test
    public void aFailedDownloadClosesItsDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No file is stored under id 9, so the download of this play URL fails.
        ShortVideoRoutes.addVideo(server.backend(), "20", "cats", server.backend().baseUrl() + "qiniu/file?id=9", ShortVideoRoutes.AUDIT_PASSED);
        SVPlayListActivity playList = playListFromSquare();

        ScreenSupport.tap(shareSheet(playList).findViewById(R.id.tvDownload));
        // The latest toast must start with the failure text while the download dialog is gone.
        settle(() -> ScreenSupport.latestToast().startsWith("下载失败")
                && playList.getSupportFragmentManager().findFragmentByTag("VideoDownloadFragment") == null);
    }

    /** My fans past their first page: after one is removed, scrolling to the end of the list shows all the others again. */
    @Test
    public void removingAFanKeepsTheLaterFansReachable() {
        ShortVideoRoutes.State videos = ShortVideoRoutes.state(server.backend());
        // Ids 30 through 51 make 22 fans of the seeded account, two more than the 20 rows the list
        // loads first.
        for (int id = 30; id < 52; id++) {
            videos.follows.computeIfAbsent(String.valueOf(id), k -> ConcurrentHashMap.newKeySet()).add(SEEDED);
        }
        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome();
        ScreenSupport.tap(home, R.id.iv_my_video);
        UserProfileActivity profile = ScreenSupport.next(UserProfileActivity.class);
        // The profile's fans count must read 22 before the list is opened.
        settle(() -> "22".contentEquals(((TextView) profile.findViewById(R.id.tvFansNum)).getText()));
        ScreenSupport.tap(profile, R.id.tvFansNum);
        SVCareListActivity fans = ScreenSupport.next(SVCareListActivity.class);
        // the fans page is the one that lists them (I follow nobody)
        ViewPager pages = fans.findViewById(R.id.viewpager);
        RecyclerView[] found = new RecyclerView[1];
        settle(() -> {
            ScreenSupport.layOut(pages);
            for (int i = 0; i < pages.getChildCount(); i++) {
                // Only the fans page's list holds a full first page of 20, which tells it apart
                // from the other pages.
                if (((RecyclerView) pages.getChildAt(i)).getAdapter().getItemCount() == 20) found[0] = (RecyclerView) pages.getChildAt(i);
            }
            return found[0] != null;
        });
        RecyclerView list = found[0];
        // Scrolling to the end loads the next page, taking the list from 20 to 22 rows.
        scrollToEnd(list, 22);

        list.scrollToPosition(0);
        View[] first = new View[1];
        settle(() -> {
            ScreenSupport.layOut(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            // The row for position 0 exists only after a layout, which is repeated until the
            // holder is there.
            return (first[0] = row == null ? null : row.itemView) != null;
        });
        ScreenSupport.tap(first[0].findViewById(R.id.ivRemoveSub));
        Fragment confirm = ScreenSupport.shown(fans.getSupportFragmentManager(), "RemoveFansDialog");
        ScreenSupport.tap(confirm.requireView().findViewById(R.id.dialog_btn_positive));
        // Removing fan 30 reloads the list from its first page, so it holds 20 rows again, while
        // the backend drops the seeded account from user 30's follows.
        settle(() -> !videos.follows.get("30").contains(SEEDED) && list.getAdapter().getItemCount() == 20);
        scrollToEnd(list, 21);
        // With 21 fans left the list must again reach the last fan, id 51.
        assertTrue(hasText(list, "51"));
    }

    /** Scrolls the list to its last row, as a finger does, until it holds count rows. */
    private static void scrollToEnd(RecyclerView list, int count) {
        settle(() -> {
            // Scrolling to the last row is what makes the list ask for its next page; the
            // condition then checks the new total.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ScreenSupport.layOut(list);
            return list.getAdapter().getItemCount() == count;
        });
    }

    /** The search icon of the short video home, once the feeds have loaded: the search input. */
    private static MicroSearchActivity search(ShortVideoHomeActivity home) {
        // The wait ends once the home's search icon is shown, so the tap reaches it.
        settle(() -> home.findViewById(R.id.iv_search).isShown());
        ScreenSupport.tap(home, R.id.iv_search);
        return ScreenSupport.next(MicroSearchActivity.class);
    }

    /** Opens the share sheet of the video on screen; returns its view. */
    private static View shareSheet(SVPlayListActivity playList) {
        settle(() -> playList.findViewById(R.id.iv_share) != null && playList.findViewById(R.id.iv_share).isShown());
        ScreenSupport.tap(playList, R.id.iv_share);
        settle(() -> shown(playList.getSupportFragmentManager().findFragmentByTag("SVShareDialog")));
        // The sheet's view, so callers can find its forward, download and report rows.
        return playList.getSupportFragmentManager().findFragmentByTag("SVShareDialog").requireView();
    }

    private static boolean shown(Fragment fragment) {
        // True only for a dialog fragment whose dialog exists and is showing; any other fragment,
        // or null, gives false.
        return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing();
    }

    /** The window of the dialog fragment the home fragment shows. */
    private static View dialogView(Activity activity) {
        // The dialog is looked for among the child fragments of each fragment the home activity
        // holds, not in the activity's own fragment list.
        for (Fragment page : ((ShortVideoHomeActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (shown(child)) {
                    return ((DialogFragment) child).getDialog().getWindow().getDecorView();
                }
            }
        }
        // Fails the test when no child fragment shows a dialog.
        throw new AssertionError("no dialog shown");
    }

    /** The shown field under view whose hint is hint, or null. */
    private static EditText field(View view, String hint) {
        // A field matches only when it is shown and its hint equals the text; String.valueOf turns
        // a missing hint into "null" instead of throwing.
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        // The loop runs only for view groups and searches depth first, returning the first match
        // in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        return ScreenSupport.textIn(view, text) != null;
    }

    /** Taps the view showing text, or the row holding it that listens for taps; false when none shows it. */
    private static boolean tapText(View root, String text) {
        View view = ScreenSupport.textIn(root, text);
        // The loop climbs parents until one handles clicks. If none does, it stops at the topmost
        // View, which is then tapped.
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null) {
            return false;
        }
        ScreenSupport.tap(view);
        return true;
    }
}
