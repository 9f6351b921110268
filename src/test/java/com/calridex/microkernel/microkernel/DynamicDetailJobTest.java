/*
 * Drives the dynamic post detail screen end to end under Robolectric against a local test backend.
 * Each test seeds posts, comments, users or balances through the backend route helpers. It then
 * opens the detail as a user would, from the login screen through the discovery tab to the post's
 * row, in openFromDiscovery. It taps views and polls with settle until both the screen and the
 * backend state match. commentList and commentRow find the DynamicCommentFragment and one of its
 * drawn rows. The gift test drives DynamicRewardViewModel directly, and await reads each finished
 * LiveData answer in turn.
 */
package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicCommentFragment;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicRewardViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;
import com.calridex.microkernel.ui.activity.InviteNeededActivity;
import com.calridex.microkernel.ui.activity.report.ReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.FinancialRoutes;
import standin.backend.MicroRoutes;
import standin.backend.ShortVideoRoutes;
import standin.backend.StartRoutes;

/** Dynamic detail: commenting (gated by an invitee), replying and deleting; the more popup; a gift reward paid with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailJobTest {
    /**
     * The other user, who authors most seeded posts and comments; as a number it is the id the
     * report body must name as complaineduserid.
     */
    private static final String AUTHOR = "20";
    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    private static final String SEEDED = "1";

    /**
     * JUnit makes a new test instance per test method, so each test gets its own TestBackend
     * instance.
     */
    @Rule
    public TestBackend server = new TestBackend();

    /**
     * The Robolectric application, whose shadow records the started activities and the latest
     * popup window that the tests inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A blank comment is refused on the field's hint; commenting waits for an invitee, then the comment is posted, replied to twice (查看更多回复 lists both replies) and deleted. */
    @Test
    public void commentsNeedAnInviteeThenArePostedRepliedToAndDeleted() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        DynamicDetailActivity detail = openFromDiscovery("去看海");
        View comment = detail.findViewById(R.id.ll_dynamic_comment);
        // The screen attaches the comment click listener only after the detail has loaded, so a
        // tap before that would do nothing.
        settle(comment::hasOnClickListeners);

        tap(comment);
        // With no invitee yet for the seeded account, the tap starts InviteNeededActivity instead
        // of the editor; the check polls because the start may follow a server answer.
        settle(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && InviteNeededActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // Adds a user whose last argument is the seeded account, meeting the invitee condition, so
        // the next tap opens the comment editor dialog.
        ScreenSupport.addUser(server.backend(), "30", "100030", SEEDED);
        tap(comment);
        Fragment edit = ScreenSupport.shown(detail.getSupportFragmentManager(), "DynamicCommentEditDialog");
        EditText field = edit.requireView().findViewById(R.id.etComment);
        field.setText("  ");
        tap(edit.requireView().findViewById(R.id.tvSend));
        // A whitespace-only comment is refused: the hint carries the error and the backend still
        // holds no comment.
        assertEquals("评论内容不能为空", field.getHint().toString());
        assertTrue(MicroRoutes.comments(server.backend(), post).isEmpty());

        field.setText("真好看");
        tap(edit.requireView().findViewById(R.id.tvSend));

        settle(() -> MicroRoutes.comments(server.backend(), post).contains("真好看"));
        // The counter shows the count once there are comments, and the label 评论 at zero, as the
        // end of this test checks.
        settle(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_dynamic_comment)).getText()));

        // two replies to the comment from its row, which its 查看更多回复 lists; then the comment's author deletes it (with its replies)
        for (String text : new String[] {"我也想去", "一起去"}) {
            tap(commentRow(detail, "真好看").findViewById(R.id.tv_reply));
            // The reply editor belongs to the comment fragment, so it is looked up in that
            // fragment's child manager, not in the activity's manager like the first editor.
            Fragment reply = ScreenSupport.shown(commentList(detail).getChildFragmentManager(), "DynamicCommentEditDialog");
            ((EditText) reply.requireView().findViewById(R.id.etComment)).setText(text);
            tap(reply.requireView().findViewById(R.id.tvSend));
            settle(() -> MicroRoutes.comments(server.backend(), post).contains(text));
        }
        // One comment plus two replies gives 3, so the counter includes replies.
        settle(() -> "3".contentEquals(((TextView) detail.findViewById(R.id.tv_dynamic_comment)).getText()));
        tap(commentRow(detail, "真好看").findViewById(R.id.ll_show_more));
        View replies = ScreenSupport.shown(detail.getSupportFragmentManager(), "DynamicCommentMoreDialog").requireView();
        // Each listed reply is prefixed with 回复 and the name of the comment's author, the
        // signed-in account.
        settle(() -> ScreenSupport.withText(replies, "回复测试用户：我也想去") != null && ScreenSupport.withText(replies, "回复测试用户：一起去") != null);
        // Closing the replies dialog leaves the comment row free to take the long press below.
        tap(replies.findViewById(R.id.iv_close));

        // A long press on one's own comment shows the "self send dialog" choices; its first row
        // leads to the "confirm dialog".
        ScreenSupport.longPress(commentRow(detail, "真好看"));
        DynamicCommentFragment comments = commentList(detail);
        Fragment choice = comments.getChildFragmentManager().findFragmentByTag("self send dialog");
        tap(ScreenSupport.rowAt(choice.requireView().findViewById(R.id.recycler_view), 0));
        // Idling the main looper lets the confirm dialog be added; without it, findFragmentByTag
        // could still return null.
        shadowOf(Looper.getMainLooper()).idle();
        tap(comments.getChildFragmentManager().findFragmentByTag("confirm dialog").requireView()
                .findViewById(R.id.dialog_btn_positive));
        // Deleting the comment takes its replies with it, so the list is empty and the counter
        // falls back to 评论.
        settle(() -> MicroRoutes.comments(server.backend(), post).isEmpty());
        settle(() -> "评论".contentEquals(((TextView) detail.findViewById(R.id.tv_dynamic_comment)).getText()));
    }

    /** Pulling the detail's comment list down loads it again: a comment made since shows. */
    @Test
    public void pullingTheCommentsDownShowsNewComments() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        DynamicDetailActivity detail = openFromDiscovery("去看海");
        // pullDown needs the comment list's view, so the test waits until the fragment and its
        // view exist.
        settle(() -> commentList(detail) != null && commentList(detail).getView() != null);

        // The comment is added on the backend after the first load, so its row can only appear if
        // the pull loads the list again; commentRow waits for that row.
        MicroRoutes.addComment(server.backend(), post, AUTHOR, "欢迎来玩");
        ScreenSupport.pullDown(commentList(detail).requireView());
        commentRow(detail, "欢迎来玩");
    }

    /** A commenter's portrait opens their profile (an account, not a closed one): followed from it, then reported. */
    @Test
    public void aCommentersProfileIsFollowedAndReportedFromIt() {
        // The author gets an account so the profile loads; the name shown is 用户 followed by the
        // 100020 given here.
        ScreenSupport.addUser(server.backend(), AUTHOR, "100020", null);
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        MicroRoutes.addComment(server.backend(), post, AUTHOR, "欢迎来玩");
        DynamicDetailActivity detail = openFromDiscovery("去看海");
        tap(commentRow(detail, "欢迎来玩").findViewById(R.id.iv_portrait));
        UserProfileActivity profile = ScreenSupport.next(UserProfileActivity.class);
        settle(() -> "用户100020".contentEquals(((TextView) profile.findViewById(R.id.tvName)).getText()));
        TextView care = profile.findViewById(R.id.tvCare);
        tap(care);
        // Follows are kept per follower id; getOrDefault covers the seeded account having no
        // follows yet.
        settle(() -> ShortVideoRoutes.state(server.backend()).follows.getOrDefault(SEEDED, java.util.Set.of()).contains(AUTHOR));
        assertEquals(profile.getString(R.string.live_followed), care.getText().toString());

        tap(profile.findViewById(R.id.ivReport));
        ReportActivity report = ScreenSupport.next(ReportActivity.class);
        // The report reasons load from the server, so the test waits for 诈骗 before picking it;
        // picking it reveals the detail field.
        settle(() -> ScreenSupport.withText(report.getWindow().getDecorView(), "诈骗") != null);
        ScreenSupport.tapText(report.getWindow().getDecorView(), "诈骗");
        settle(() -> report.findViewById(R.id.etReasonDetail) != null && report.findViewById(R.id.etReasonDetail).isShown());
        ((EditText) report.findViewById(R.id.etReasonDetail)).setText("冒充客服骗钱");
        tap(report.findViewById(R.id.tvSubmit));
        java.util.List<Map<String, Object>> reports = FinancialRoutes.state(server.backend()).reports;
        settle(() -> reports.size() == 1);
        // The stored report's text form must name the post author, 20, as complaineduserid.
        assertTrue(String.valueOf(reports.get(0).get("report")).contains("\"complaineduserid\":20"));
    }

    /** From the login screen: the discovery tab, 生活圈, the post's row: its detail. */
    private static DynamicDetailActivity openFromDiscovery(String text) {
        DynamicActivity feed = ScreenSupport.lifeCircle();
        // A one-element array lets the settle lambda keep the row it found, since captured locals
        // must be effectively final; the row found on the passing poll is the one tapped.
        View[] row = new View[1];
        settle(() -> (row[0] = ScreenSupport.row(ScreenSupport.find(feed, DynamicRecommendedFragment.class)
                .requireView().findViewById(R.id.recycler_view), text)) != null);
        ScreenSupport.tapText(row[0], text);
        return ScreenSupport.next(DynamicDetailActivity.class);
    }

    /** The more popup on another's post: report opens the report screen on the author; not interested closes the detail, the feed told to drop it. */
    @Test
    public void theMorePopupReportsTheAuthorAndMarksThePostNotInteresting() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        DynamicDetailActivity detail = openFromDiscovery("去看海");
        View more = detail.findViewById(R.id.fl_more);
        // Waits for the more button's listener before tapping, as with the comment button.
        settle(more::hasOnClickListeners);

        tap(more);
        // The popup is the latest one the application's shadow recorded; report starts
        // ReportActivity directly, so the intent is read without waiting.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_report));
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());

        tap(more);
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_uninterested));
        // Not interested finishes the detail with RESULT_OK and no dynamicData extra, and the
        // backend lists the post among the seeded user's uninterested ones.
        settle(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(shadowOf(detail).getResultIntent().getSerializableExtra("dynamicData"));
        assertTrue(MicroRoutes.state(server.backend()).uninterested.get(SEEDED).contains(post));
    }

    /** The author's own post: its detail's 删除, confirmed, deletes the post and closes the detail. */
    @Test
    public void theAuthorDeletesTheirPostFromItsDetail() {
        // Authored by the signed-in seeded account, the post's header offers 删除; the wait covers
        // both the loaded header and the more button's listener.
        String post = MicroRoutes.addPost(server.backend(), SEEDED, "我的动态");
        DynamicDetailActivity detail = openFromDiscovery("我的动态");
        View header = detail.findViewById(R.id.header);
        settle(() -> detail.findViewById(R.id.fl_more).hasOnClickListeners() && ScreenSupport.withText(header, "删除").isShown());
        ScreenSupport.tapText(header, "删除");
        // The confirmation is the DialogFragment tagged "delete dialog" in the activity's own
        // manager.
        tap(ScreenSupport.<DialogFragment>shown(detail.getSupportFragmentManager(), "delete dialog").requireView()
                .findViewById(R.id.dialog_btn_positive));
        settle(detail::isFinishing);
        assertFalse(MicroRoutes.exists(server.backend(), post));
    }

    /**
     * Returns the first DynamicCommentFragment attached to the activity, or null before it is
     * added; callers poll until it is there.
     */
    private static DynamicCommentFragment commentList(DynamicDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicCommentFragment) return (DynamicCommentFragment) f;
        }
        return null;
    }

    /** The comment list's row that shows the text, once drawn. */
    private static View commentRow(DynamicDetailActivity detail, String text) {
        View[] found = new View[1];
        // getView is checked first because requireView throws while the fragment has no view;
        // found[0] is set inside the condition so the returned row comes from the passing poll.
        settle(() -> {
            DynamicCommentFragment comments = commentList(detail);
            return comments != null && comments.getView() != null
                    && (found[0] = ScreenSupport.row(comments.requireView().findViewById(R.id.recycler_view), text)) != null;
        });
        return found[0];
    }

    /**
     * Pays a gift through DynamicRewardViewModel as the detail screen does after the gift is
     * picked: first with a wrong pay password, then with the stored one.
     */
    @Test
    public void aGiftIsRefusedWithAWrongPayPasswordAndPaysTheAuthorWithTheRightOne() {
        // Signs in first so the view model's requests carry the seeded account.
        ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        // The backend checks the typed password against this stored md5x3 value of 135790.
        passwords.put(SEEDED, FinancialRoutes.md5x3("135790"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        // The seeded account starts with 100 MICRO_COIN, which the assertions compare against.
        balances.put(SEEDED, new ConcurrentHashMap<>(Map.of(MicroRoutes.MICRO_COIN, new BigDecimal("100"))));
        // what the detail screen does once the gift is picked and the pay password typed
        DynamicRewardViewModel reward = new DynamicRewardViewModel(app);
        reward.setDataId(post);

        reward.sendGift("3", "123456");
        Resource<GiftResult> refused = await(reward, null);
        // BigDecimal compareTo is used instead of equals, which would also compare scale; the
        // refused attempt leaves the balance at 100.
        assertEquals(MicroRoutes.ERR_TRADE_PASSWORD, refused.code);
        assertEquals(0, new BigDecimal("100").compareTo(MicroRoutes.balance(server.backend(), SEEDED, MicroRoutes.MICRO_COIN)));

        reward.sendGift("3", "135790");
        // Passing refused as before skips the earlier answer that the LiveData still holds.
        Resource<GiftResult> paid = await(reward, refused);
        assertEquals(Status.SUCCESS, paid.status);
        assertEquals("1", paid.data.giftNum);
        // One gift takes the balance from 100 to 90 and gives the author 0.5 in EARNINGS, and
        // giftNum reports 1.
        assertEquals(0, new BigDecimal("90").compareTo(MicroRoutes.balance(server.backend(), SEEDED, MicroRoutes.MICRO_COIN)));
        assertEquals(0, new BigDecimal("0.5").compareTo(MicroRoutes.balance(server.backend(), AUTHOR, FinancialRoutes.EARNINGS)));
    }

    /** The first finished answer after the one before. */
    private static Resource<GiftResult> await(DynamicRewardViewModel reward, Resource<GiftResult> before) {
        AtomicReference<Resource<GiftResult>> last = new AtomicReference<>();
        // observeForever needs no lifecycle owner, and LiveData hands a new observer its current
        // value at once, which may be the previous answer.
        Observer<Resource<GiftResult>> observer = last::set;
        reward.getSendGiftResult().observeForever(observer);
        // Compares by identity with before, so any new Resource object counts; LOADING answers are
        // skipped until a finished one arrives.
        settle(() -> last.get() != null && last.get() != before && last.get().status != Status.LOADING);
        // Removes the observer so repeated calls do not pile up observers on the same LiveData.
        reward.getSendGiftResult().removeObserver(observer);
        return last.get();
    }
}
