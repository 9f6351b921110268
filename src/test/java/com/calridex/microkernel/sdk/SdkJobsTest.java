package com.calridex.microkernel.sdk;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.ScreenSupport.texts;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.quavenia.ui.view.JXInitActivity;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.backend.MicroRoutes;
import standin.backend.StartRoutes;

/** The jobs that run through the SDK layers, from the login screen: ads answered "no ad", the emoji keyboard, customer service, web pages. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the me page first: a screen's late answer from an earlier test logs the IM out
public class SdkJobsTest {
    /** StartRoutes' seeded account, which ScreenSupport.logIn signs in with. */
    private static final String ME = "1";

    @Rule
    public TestBackend server = new TestBackend();

    /** The IM session would go on into the next test. */
    @After
    public void logOutOfIm() {
        IMManager.getInstance().logout();
    }

    /** The feed keeps an ad slot after the first posts; with no ad it stays empty and every post shows. */
    @Test
    public void feedAdSlotAnsweredNoAdLeavesEveryPostInTheList() {
        for (int i = 0; i < 5; i++) {
            MicroRoutes.addPost(server.backend(), "20", "帖子" + i);
        }
        DynamicActivity activity = ScreenSupport.lifeCircle();
        RecyclerView[] rows = new RecyclerView[1];
        settle(() -> {
            DynamicRecommendedFragment list = ScreenSupport.find(activity, DynamicRecommendedFragment.class);
            if (list == null || list.getView() == null) return false;
            rows[0] = list.requireView().findViewById(R.id.recycler_view);
            return rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == 6;
        });
        rows[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows[0].layout(0, 0, 1080, 8000);
        String shown = texts(rows[0]);
        for (int i = 0; i < 5; i++) {
            assertTrue(shown, shown.contains("帖子" + i));
        }
    }

    /** 生活圈 -> the post -> comment: the emoji tapped goes into the comment. */
    @Test
    public void emojiKeyboardPutsTheTappedEmojiInTheComment() {
        ScreenSupport.addUser(server.backend(), "11", "100011", ME);
        MicroRoutes.addPost(server.backend(), "20", "去看海");
        DynamicActivity feed = ScreenSupport.lifeCircle();
        View[] row = new View[1];
        settle(() -> (row[0] = ScreenSupport.row(ScreenSupport.find(feed, DynamicRecommendedFragment.class)
                .requireView().findViewById(R.id.recycler_view), "去看海")) != null);
        ScreenSupport.tapText(row[0], "去看海");
        DynamicDetailActivity detail = next(DynamicDetailActivity.class);
        settle(() -> detail.findViewById(R.id.iv_comment_input).hasOnClickListeners());
        tap(detail.findViewById(R.id.iv_comment_input));
        Fragment dialog = ScreenSupport.shown(detail.getSupportFragmentManager(), "DynamicCommentEditDialog");
        // the dialog opens its emoji panel once it is laid out (300 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.emoji_keyboard).getVisibility());
        GridView grid = (GridView) ((ViewGroup) dialog.requireView().findViewById(R.id.emoji_keyboard)).getChildAt(0);
        ScreenSupport.layOut(grid);
        tap(grid.getChildAt(0));
        // a list's item click runs once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("😀", ((EditText) dialog.requireView().findViewById(R.id.etComment)).getText().toString());
    }

    /** Me tab -> customer service: its conversation opens. */
    @Test
    public void customerServiceEntryOfTheMeTabOpensItsConversation() {
        MainActivity main = meTab();
        // the entry waits for the user's info, which the page loads as it shows
        waitUntil(() -> ((TextView) main.findViewById(R.id.tv_name)).length() > 0);
        tap(main, R.id.iv_my_customer_service);
        next(JXInitActivity.class);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("customerservice01", chat.getData().getQueryParameter("targetId"));
        ResolveInfo conversation = app().getPackageManager().resolveActivity(chat, 0);
        assertNotNull("an activity of the app shows " + chat.getData(), conversation);
    }

    /** Me tab -> settings -> 《用户协议》: the backend's terms page. */
    @Test
    public void termsLinkOfTheSettingsOpensTheTermsPage() {
        tap(meTab(), R.id.iv_toolbar_config);
        AccountMicroSettingActivity settings = next(AccountMicroSettingActivity.class);
        TextView term = settings.findViewById(R.id.tvTerm);
        // the link reads 《用户协议》 from the start; the backend's page comes with the terms' answer (before it, the
        // link opens the page built in)
        waitUntil(() -> settings.getTermsUrl() != null && "《用户协议》".contentEquals(term.getText()));
        tap(term);
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(server.backend().baseUrl() + "site/agrt/user_agrt.html",
                shadowOf((WebView) web.findViewById(R.id.vb_webview)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    /** From the login screen: the main screen with its me tab tapped. */
    private static MainActivity meTab() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        return main;
    }
}
