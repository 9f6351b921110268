/*
 * Drives the short-video features end to end against a TestBackend rule whose state each test
 * seeds through ShortVideoRoutes and similar helpers. The UI tests open screens through
 * ScreenSupport and wait with settle on conditions over views and backend state. The helpers page,
 * current and authorsPlayList find a feed's pager, its laid-out visible page and an author's play
 * list. The other tests first call logIn, which fills app and task. They then call ShortVideoTask
 * methods directly or build view models, reading each Resource through await and checking its
 * status and data.
 */
package com.calridex.microkernel.shortvideo;

import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.search.SearchCategory;
import com.calridex.microkernel.search.feature.searchresult.fragment.viewmodel.SearchViewModel;
import com.calridex.microkernel.search.model.api.SearchResult;
import com.calridex.microkernel.shortvideo.feature.homepage.SVCareFeedFragment;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoRecommendFeedFragment;
import com.calridex.microkernel.shortvideo.feature.homepage.adapter.TiktokAdapter;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity;
import com.calridex.microkernel.shortvideo.feature.playlist.viewmodel.SVPlayListViewModel;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfo;
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfoDraft;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.task.ShortVideoTask;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import standin.backend.ShortVideoRoutes;
import standin.backend.StartRoutes;

/** The short video jobs from the login screen: the feeds and the play list as a user taps them; the rules they rest on through ShortVideoTask and the view models. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {
    @Rule
    public TestBackend server = new TestBackend();

    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    private static final String SEEDED = "1";

    private Application app;
    /**
     * Set only by logIn, so any test that uses task must call logIn first or it will hit a null.
     */
    private ShortVideoTask task;

    /** Logged in from the login screen as the seeded account: the short video requests go as that user. */
    private void logIn() {
        app = RuntimeEnvironment.getApplication();
        // Signing in first matters: a ShortVideoTask built afterwards sends its requests as the
        // seeded account.
        ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        task = new ShortVideoTask(app);
    }

    /** From the login screen, discovery's 短视频: the recommend tab plays the backend's videos, a like counts; the following tab plays the followed author's. */
    @Test
    public void theFeedsShowTheBackendsVideosAndALikeCounts() {
        ShortVideoRoutes.Video followed = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        ShortVideoRoutes.Video other = ShortVideoRoutes.addVideo(server.backend(), "30", "dogs", "http://127.0.0.1:1/b.mp4", ShortVideoRoutes.AUDIT_PASSED);
        // The seeded account follows only author 20. The following tab should then hold just the
        // "cats" video.
        ShortVideoRoutes.state(server.backend()).follows.put(SEEDED, ConcurrentHashMap.newKeySet());
        ShortVideoRoutes.state(server.backend()).follows.get(SEEDED).add("20");
        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome();

        View recommend = page(home, ShortVideoRecommendFeedFragment.class, 2);
        View shown = current(recommend);
        String title = ((TextView) shown.findViewById(R.id.tv_content)).getText().toString();
        // Picks the backend video that matches the page on screen. For example, a title of "dogs"
        // selects other, whose likes must then gain SEEDED.
        ShortVideoRoutes.Video liked = title.equals("cats") ? followed : other;
        ScreenSupport.tap(shown.findViewById(R.id.iv_like));
        // The wait ends only when both the backend's like set contains the seeded user and the
        // page's counter reads 1, so a like that only changes the screen fails.
        settle(() -> liked.likes.contains(SEEDED) && "1".contentEquals(((TextView) shown.findViewById(R.id.tv_like_count)).getText()));

        View tab = ScreenSupport.withText(home.getWindow().getDecorView(), "关注");
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        ScreenSupport.tap(tab);
        // The following feed counts one video, because only author 20 is followed.
        View following = page(home, SVCareFeedFragment.class, 1);
        assertEquals("cats", ((TextView) current(following).findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * From the feed, the author's portrait and their older video: the play list, pulled down, starts over at the first
     * video, whose like counts on screen and on the backend (the list stayed on the page it showed, its taps dead).
     */
    @Test
    public void aLikeInThePlayListCountsAfterAPullDown() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        ShortVideoRoutes.Video newer = ShortVideoRoutes.addVideo(server.backend(), "20", "dogs", "http://127.0.0.1:1/b.mp4", ShortVideoRoutes.AUDIT_PASSED);
        SVPlayListActivity playList = authorsPlayList(current(page(ScreenSupport.shortVideoHome(), ShortVideoRecommendFeedFragment.class, 2)), 2, 1);
        ViewPager2 pager = playList.findViewById(R.id.viewPager2);
        settle(() -> pager.getCurrentItem() == 1);

        ScreenSupport.pullDown(playList.findViewById(R.id.refreshLayout));
        // After the pull down the pager is back at position 0. The like asserted below lands on
        // newer, so row 0 is the newer video.
        settle(() -> pager.getCurrentItem() == 0);
        View shown = current(pager);
        ScreenSupport.tap(shown.findViewById(R.id.iv_like));
        settle(() -> newer.likes.contains(SEEDED) && "1".contentEquals(((TextView) shown.findViewById(R.id.tv_like_count)).getText()));
    }

    /** Following the author in the play list (from their portrait in the feed): the backend holds it and the feed's page behind drops its follow button. */
    @Test
    public void aFollowInThePlayListReachesTheFeed() {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        // With a single video the feed's pager counts 1, and its page is kept so its follow button
        // can be checked after the follow.
        View feedPage = current(page(ScreenSupport.shortVideoHome(), ShortVideoRecommendFeedFragment.class, 1));
        SVPlayListActivity playList = authorsPlayList(feedPage, 1, 0);
        ScreenSupport.tap(current(playList.findViewById(R.id.viewPager2)).findViewById(R.id.iv_add_care));
        // getOrDefault with an empty set keeps the condition from throwing before the seeded
        // user's follow set exists. The condition also needs the feed page's follow button to have
        // gone.
        settle(() -> ShortVideoRoutes.state(server.backend()).follows.getOrDefault(SEEDED, Set.of()).contains("20")
                && feedPage.findViewById(R.id.iv_add_care).getVisibility() == View.GONE);
    }

    /** The feed page's portrait, the author's profile once it lists the count of videos: the play list from the row. */
    private static SVPlayListActivity authorsPlayList(View feedPage, int count, int row) {
        ScreenSupport.tap(feedPage.findViewById(R.id.iv_head));
        UserProfileActivity profile = ScreenSupport.next(UserProfileActivity.class);
        // A one-element array lets the lambda store the cover it found, since the lambda cannot
        // assign a local.
        View[] cover = new View[1];
        // The cover's grandparent is the list of video rows. Its child count must equal count, so
        // the row tapped next exists and the list is complete.
        settle(() -> (cover[0] = ScreenSupport.find(profile.getWindow().getDecorView(), R.id.ivCover)) != null
                && ((ViewGroup) cover[0].getParent().getParent()).getChildCount() == count);
        // row indexes into the same grandparent list; for example, row 1 taps the second video's
        // cell.
        ScreenSupport.tap(((ViewGroup) cover[0].getParent().getParent()).getChildAt(row));
        return ScreenSupport.next(SVPlayListActivity.class);
    }

    /** My video deleted in the play list (its share sheet, confirmed): it leaves the backend, the play list closes and my profile drops it. */
    @Test
    public void deletingMyVideoInThePlayListTakesItOffMyProfile() {
        ShortVideoRoutes.Video mine = ShortVideoRoutes.addVideo(server.backend(), SEEDED, "walk", "http://127.0.0.1:1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome();
        ScreenSupport.tap(home, R.id.iv_my_video);
        UserProfileActivity profile = ScreenSupport.next(UserProfileActivity.class);
        View[] cover = new View[1];
        settle(() -> (cover[0] = ScreenSupport.find(profile.getWindow().getDecorView(), R.id.ivCover)) != null);
        // The tap goes to the cover's parent, the cell that opens the play list, and not to the
        // image itself.
        ScreenSupport.tap((View) cover[0].getParent());
        SVPlayListActivity playList = ScreenSupport.next(SVPlayListActivity.class);
        ScreenSupport.tap(current(playList.findViewById(R.id.viewPager2)).findViewById(R.id.iv_share));
        Fragment sheet = ScreenSupport.shown(playList.getSupportFragmentManager(), "SVShareDialog");
        ScreenSupport.tap(sheet.requireView().findViewById(R.id.tvDelete));
        // Deleting asks for confirmation in a second dialog tagged "delete_dialog"; the video goes
        // only after its positive button.
        Fragment confirm = ScreenSupport.shown(playList.getSupportFragmentManager(), "delete_dialog");
        ScreenSupport.tap(confirm.requireView().findViewById(R.id.dialog_btn_positive));
        // The wait needs both results: the play list finishing and the backend no longer finding
        // the video by id.
        settle(() -> playList.isFinishing() && ShortVideoRoutes.state(server.backend()).video(mine.videoId) == null);
        // the profile, shown again, reloads itself on the deletion: its answers come in before the test (and its backend) ends
        SVUserViewModel user = new ViewModelProvider(profile).get(SVUserViewModel.class);
        // The wait ends only when the cover has gone and none of the four results is LOADING. A
        // null value counts as idle, because a result that never loaded holds no value.
        settle(() -> ScreenSupport.find(profile.getWindow().getDecorView(), R.id.ivCover) == null
                && Stream.of(user.userPostVideosResult, user.draftVideosResult, user.mUserInfoResult, user.userInfoResult)
                        .allMatch(r -> r.getValue() == null || r.getValue().status != Status.LOADING));
    }

    /** The feed fragment's pager, once it holds the count of videos. */
    private static View page(ShortVideoHomeActivity home, Class<? extends Fragment> feed, int count) {
        // Stays null while the fragment or its view does not exist yet, so the condition keeps
        // failing rather than throwing.
        View[] pager = new View[1];
        settle(() -> {
            Fragment f = ScreenSupport.find(home, feed);
            // The fragment may not be attached yet, or may have no view yet; both cases give null.
            pager[0] = f == null || f.getView() == null ? null : f.requireView().findViewById(R.id.view_pager_2);
            // Besides the pager, an adapter must be set and hold exactly count items, so callers
            // get the feed once its videos have arrived.
            return pager[0] != null && ((ViewPager2) pager[0]).getAdapter() != null
                    && ((ViewPager2) pager[0]).getAdapter().getItemCount() == count;
        });
        return pager[0];
    }

    /** The page the pager shows, once it is laid out and its video started (startPlay gives its controls their listener). */
    private static View current(View pager) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; view holders are
        // looked up there.
        RecyclerView pages = (RecyclerView) ((ViewPager2) pager).getChildAt(0);
        View[] shown = new View[1];
        settle(() -> {
            // Laying out on every try makes the holder for the current item exist in the inner
            // RecyclerView.
            ScreenSupport.layOut(pager);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(((ViewPager2) pager).getCurrentItem());
            shown[0] = holder == null ? null : holder.itemView;
            // A page is returned only once its controller has a listener. Before that, taps on its
            // like, share or follow views would do nothing.
            return shown[0] != null && ((TiktokAdapter.ViewHolder) holder).controllerView.getListener() != null;
        });
        return shown[0];
    }

    @Test
    public void aGiftNeedsThePayPasswordAndTheBalance() {
        logIn();
        // The seeded account has no micro-coin balance yet, so the first two gifts below can only
        // fail.
        ShortVideoRoutes.Video video = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        // The trade password is stored the way the backend compares it, through encryptPwd3times,
        // so "246810" is the right password and "111111" the wrong one.
        passwords.put(SEEDED, EncryptUtil.encryptPwd3times("246810"));

        assertEquals(Status.ERROR, await(task.sendShortVideoGift(video.videoId, "2", "111111")).status);
        // The right password still gives ERROR here, because the seeded account has no balance
        // entry.
        assertEquals(Status.ERROR, await(task.sendShortVideoGift(video.videoId, "2", "246810")).status);

        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        // computeIfAbsent makes the seeded account's balance map if it is missing, then sets 6
        // micro coins.
        balances.computeIfAbsent(SEEDED, k -> new ConcurrentHashMap<>()).put(ShortVideoRoutes.MICRO_COIN, new BigDecimal("6"));
        Resource<?> paid = await(task.sendShortVideoGift(video.videoId, "2", "246810"));
        assertEquals(Status.SUCCESS, paid.status);
        // The balance goes from 6 to 1, so this gift costs 5 coins. compareTo is used because
        // BigDecimal.equals would also compare scale, making "1" and "1.00" differ.
        assertEquals(0, new BigDecimal("1").compareTo(balances.get(SEEDED).get(ShortVideoRoutes.MICRO_COIN)));
    }

    @Test
    public void thePlayListOpensASharedVideoButNotAFriendsOnlyOneOfAStranger() {
        logIn();
        ShortVideoRoutes.Video shared = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        ShortVideoRoutes.Video friendsOnly = ShortVideoRoutes.addVideo(server.backend(), "20", "home", "http://127.0.0.1/b.mp4", ShortVideoRoutes.AUDIT_PASSED);
        // Set after addVideo, on the same object the backend holds. The share detail below
        // therefore sees the privacy status of 2.
        friendsOnly.privacyStatus = 2;
        assertEquals("cats", shareDetail(shared.videoId).data.getTitle());
        // User 20 has no tie to the seeded account, so the share detail of the video with privacy
        // status 2 is refused.
        assertEquals(Status.ERROR, shareDetail(friendsOnly.videoId).status);
    }

    @Test
    public void commentsHaveTwoLevelsAndOnlyTheAuthorsMayDelete() {
        logIn();
        ShortVideoRoutes.Video video = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        // An empty parent id makes a first-level comment, as comLevel 1 confirms.
        SVComment top = await(task.addComment(video.videoId, "nice", "")).data;
        assertEquals(1, top.comLevel);
        SVComment reply = await(task.addComment(video.videoId, "yes", top.commentId)).data;
        await(task.addComment(video.videoId, "agreed", reply.commentId));

        List<SVComment> replies = await(task.commentCommentList(top.commentId, 1, 5)).data;
        assertEquals(2, replies.size());
        assertEquals(2, replies.get(1).comLevel);
        // The second reply answers "yes", written by the seeded account, so its replyUser is user
        // 1, compared here as a number.
        assertEquals(1, replies.get(1).replyUser.userId);

        ShortVideoRoutes.Comment others = new ShortVideoRoutes.Comment();
        others.commentId = "c30";
        others.videoId = video.videoId;
        others.userId = "30";
        others.content = "hi";
        // The comment is added straight to backend state, written by user 30, so the seeded user
        // is neither its author nor the video's owner.
        ShortVideoRoutes.state(server.backend()).comments.add(others);
        assertEquals(Status.ERROR, await(task.deleteComment(video.videoId, "c30")).status);
        assertEquals(Status.SUCCESS, await(task.deleteComment(video.videoId, top.commentId)).status);
        // After the seeded user's own first-level comment is deleted, the video's comment list
        // returns one comment.
        assertEquals(1, await(task.commentList(video.videoId, 1, 20)).data.size());
    }

    @Test
    public void followingBackMakesAFriendAndRemovingAFanUndoesIt() {
        logIn();
        assertEquals(Status.SUCCESS, await(task.addFocus("20")).status);
        assertTrue(await(task.myFriendsList("", 1, 20)).data.getUserList().isEmpty());
        ShortVideoRoutes.state(server.backend()).follows.computeIfAbsent("20", k -> ConcurrentHashMap.newKeySet()).add(SEEDED);

        List<ShortVideoUser> friends = await(task.myFriendsList("", 1, 20)).data.getUserList();
        assertEquals(1, friends.size());
        assertEquals("20", friends.get(0).getUserId());
        assertEquals(Status.SUCCESS, await(task.remarkFriend("20", "Bob")).status);
        // The remark made through remarkFriend replaces the nickname shown for user 20 in the
        // seeded account's fans list.
        assertEquals("Bob", await(task.userFansList(SEEDED, "", 1, 20)).data.getUserList().get(0).getNickName());

        await(task.removeFans("20"));
        // Removing user 20 as a fan empties the fans list, undoing the friendship as the test name
        // states.
        assertTrue(await(task.userFansList(SEEDED, "", 1, 20)).data.getUserList().isEmpty());
    }

    @Test
    public void aServerDraftIsNotPostedUntilItIsPublished() {
        logIn();
        SVPublishInfo info = new SVPublishInfo();
        info.title = "walk";
        info.videoFileId = "f1";
        // With isDraft set, the publish call stores the video as a draft: it lands in the drafts
        // list and not among the posts.
        info.isDraft = true;
        assertEquals(Status.SUCCESS, await(task.publishShortVideo(info)).status);
        List<FeedItem> drafts = await(task.getMyDraftVideos("1", "20")).data;
        assertEquals(1, drafts.size());
        assertTrue(await(task.getUserPostVideos(SEEDED, "1", "20")).data.isEmpty());

        // Publishes the stored draft by the id the drafts list returned, with the same title.
        SVPublishInfoDraft publish = new SVPublishInfoDraft(drafts.get(0).getVideoId(), "walk", 1, false, null);
        assertEquals(Status.SUCCESS, await(task.publishShortVideoDraft(publish)).status);
        // Once published, the draft leaves the drafts list and appears among the user's posts.
        assertTrue(await(task.getMyDraftVideos("1", "20")).data.isEmpty());
        FeedItem posted = await(task.getUserPostVideos(SEEDED, "1", "20")).data.get(0);
        // a new video waits for review, so it can not be shared or downloaded yet
        assertFalse(posted.isAudit());
    }

    @Test
    public void searchFindsShortVideosByTitle() {
        logIn();
        ShortVideoRoutes.addVideo(server.backend(), "20", "Sunset walk", "http://127.0.0.1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1/b.mp4", ShortVideoRoutes.AUDIT_PASSED);
        SearchViewModel viewModel = new SearchViewModel(app);

        // The lower-case "sunset" must still match the title "Sunset walk", while "cats" must not.
        viewModel.refresh(SearchCategory.SEARCH_CATEGORY_SHORT_VIDEO, "sunset");
        List<SearchResult> blocks = await(viewModel.getRefreshSearchResult()).data;
        assertEquals(1, blocks.size());
        // One result block whose total count is 1; its first item's contentText carries the
        // matching title.
        assertEquals(1, blocks.get(0).getTotalCount());
        assertEquals("Sunset walk", blocks.get(0).getDataItems().get(0).getAsJsonObject().get("contentText").getAsString());
    }

    @Test
    public void deletingSomeoneElsesVideoIsRefused() {
        logIn();
        ShortVideoRoutes.Video video = ShortVideoRoutes.addVideo(server.backend(), "20", "cats", "http://127.0.0.1/a.mp4", ShortVideoRoutes.AUDIT_PASSED);
        assertEquals(Status.ERROR, await(task.deleteShortVideo(video.videoId)).status);
        // The same object is still stored under its id, so the refused delete left backend state
        // untouched.
        assertEquals(video, ShortVideoRoutes.state(server.backend()).video(video.videoId));
    }

    private Resource<FeedItem> shareDetail(String videoId) {
        // A new view model per call; the request is started first, and its LiveData result is
        // awaited after it.
        SVPlayListViewModel viewModel = new SVPlayListViewModel(app);
        viewModel.getUserShareVideoDetail(videoId);
        return await(viewModel.getUserShareVideoResult());
    }
}
