package com.calridex.microkernel.sdk;

import static com.calridex.microkernel.ScreenSupport.app;
import static com.calridex.microkernel.ScreenSupport.texts;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.financial.feature.me.MainMicroMeFragment;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.quavenia.ui.view.JXInitActivity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicRecommendedFragment;
import java.time.Duration;
import standin.backend.MicroRoutes;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The jobs that run through the SDK layers: ads answered "no ad", the emoji keyboard, customer service, web pages. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the me page first: a screen's late answer from an earlier test logs the IM out
public class SdkJobsTest {
    private static final String ME = "10";

    @Rule
    public TestBackend server = new TestBackend();

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open, and the IM session, would go on into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        IMManager.getInstance().logout();
    }

    /** The feed keeps an ad slot after the first posts; with no ad it stays empty and every post shows. */
    @Test
    public void feedAdSlotAnsweredNoAdLeavesEveryPostInTheList() {
        signIn();
        for (int i = 0; i < 5; i++) {
            MicroRoutes.addPost(server.backend(), "20", "帖子" + i);
        }
        DynamicActivity activity = open(DynamicActivity.class, null);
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

    @Test
    public void emojiKeyboardPutsTheTappedEmojiInTheComment() {
        signIn();
        ScreenSupport.addUser(server.backend(), "11", "100011", ME);
        String post = MicroRoutes.addPost(server.backend(), "20", "去看海");
        Intent open = new Intent(app(), DynamicDetailActivity.class).putExtra("dynamicId", post);
        DynamicDetailActivity detail = open(DynamicDetailActivity.class, open);
        settle(() -> detail.findViewById(R.id.iv_comment_input).hasOnClickListeners());
        detail.findViewById(R.id.iv_comment_input).performClick();
        Fragment dialog = ScreenSupport.shown(detail.getSupportFragmentManager(), "DynamicCommentEditDialog");
        // the dialog opens its emoji panel once it is laid out (300 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.emoji_keyboard).getVisibility());
        GridView grid = (GridView) ((ViewGroup) dialog.requireView().findViewById(R.id.emoji_keyboard)).getChildAt(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("😀", ((EditText) dialog.requireView().findViewById(R.id.etComment)).getText().toString());
    }

    @Test
    public void customerServiceEntryOfTheMeTabOpensItsConversation() {
        signIn();
        BaseActivity host = open(BaseActivity.class, null);
        MainMicroMeFragment me = new MainMicroMeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // the entry waits for the user's info, which the page loads as it shows
        waitUntil(() -> ((TextView) me.requireView().findViewById(R.id.tv_name)).length() > 0);
        me.requireView().findViewById(R.id.iv_my_customer_service).performClick();
        Intent entry = shadowOf(app()).getNextStartedActivity();
        assertEquals(JXInitActivity.class.getName(), entry.getComponent().getClassName());
        open(JXInitActivity.class, entry);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("customerservice01", chat.getData().getQueryParameter("targetId"));
        ResolveInfo conversation = app().getPackageManager().resolveActivity(chat, 0);
        assertNotNull("an activity of the app shows " + chat.getData(), conversation);
    }

    @Test
    public void termsLinkOfTheSettingsOpensTheTermsPage() {
        signIn();
        AccountMicroSettingActivity settings = open(AccountMicroSettingActivity.class, null);
        TextView term = settings.findViewById(R.id.tvTerm);
        waitUntil(() -> "《用户协议》".contentEquals(term.getText()));
        term.performClick();
        Intent page = shadowOf(app()).getNextStartedActivity();
        Activity web = open(WebViewActivity.class, page);
        assertEquals(server.backend().baseUrl() + "site/agrt/user_agrt.html",
                shadowOf((WebView) web.findViewById(R.id.vb_webview)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    // ---- helpers

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Signed in as the login leaves it: the token the backend issued in the user cache, the IM connected. */
    private void signIn() {
        String token = ScreenSupport.signIn(server.backend(), ME);
        IMManager.getInstance().init(app());
        ScreenSupport.connectIm(ME, token);
    }
}
