/*
 * Checks that a conversation shows its user's nickname outside the chat tab, in the clear-messages
 * list and in the search results. Both tests start from mainWithAChatFromUser100002, which logs in
 * with one message from user 100002 already in the chat tab. Each test then taps through the
 * screens, taking each started activity from ScreenSupport.next, and settles until a row named
 * "用户100002" appears.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.TestBackend.waitUntil;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.financial.feature.me.SettingSubCommonActivity;
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity;
import com.calridex.microkernel.search.feature.searchresult.MicroSearchResultActivity;
import com.calridex.microkernel.search.feature.searchresult.fragment.MicroSearchAllFragment;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity;
import com.calridex.microkernel.ui.activity.ClearChatMessageActivity;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import standin.backend.StartRoutes;

/** Conversations carry their user's name outside the chat tab too: the search's conversation rows and the clear-messages list. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTitleJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void theClearMessagesListNamesTheConversationsUser() {
        MainActivity main = mainWithAChatFromUser100002();
        // The tab at index MainActivity.Tab.ME.value in the bottom bar opens the "me" page.
        ScreenSupport.tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        // The page fragment is found by the tag that FragmentPagerAdapter gives it,
        // "android:switcher:" plus the pager id and the page position.
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main_container + ":" + MainActivity.Tab.ME.value);
        ScreenSupport.tap(me.requireView().findViewById(R.id.iv_toolbar_config));
        // Path: settings, then common settings, then clear message cache; each next call picks up
        // the activity the previous tap started.
        ScreenSupport.tap(ScreenSupport.next(AccountMicroSettingActivity.class), R.id.siv_common);
        ScreenSupport.tap(ScreenSupport.next(SettingSubCommonActivity.class), R.id.siv_clear_message_cache);
        RecyclerView list = ScreenSupport.next(ClearChatMessageActivity.class).findViewById(R.id.rv_chat_message);
        // The test passes only if settle sees the user's nickname in a row of the clear list.
        settle(() -> ScreenSupport.row(list, "用户100002") != null);
    }

    @Test
    public void theSearchsConversationRowNamesItsUser() {
        MainActivity main = mainWithAChatFromUser100002();
        // Every media source reports a 10,000 ms duration with no preparation delay, so the
        // short-video home's player can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ShortVideoHomeActivity home = ScreenSupport.shortVideoHome(main);
        // The search icon is tapped only once it is shown.
        settle(() -> home.findViewById(R.id.iv_search).isShown());
        ScreenSupport.tap(home, R.id.iv_search);
        MicroSearchActivity input = ScreenSupport.next(MicroSearchActivity.class);
        ((EditText) input.findViewById(R.id.et_micro_search)).setText("在吗");
        ScreenSupport.tap(input, R.id.btn_micro_search);
        MicroSearchResultActivity results = ScreenSupport.next(MicroSearchResultActivity.class);
        // The fragment and its view both have to exist before its RecyclerView can be read.
        settle(() -> ScreenSupport.find(results, MicroSearchAllFragment.class) != null
                && ScreenSupport.find(results, MicroSearchAllFragment.class).getView() != null);
        RecyclerView found = ScreenSupport.find(results, MicroSearchAllFragment.class).requireView().findViewById(R.id.recycler_view);
        settle(() -> ScreenSupport.row(found, "用户100002") != null);
    }

    /** Signed in at the login screen with a message from user 100002: the chat tab names its sender. */
    private MainActivity mainWithAChatFromUser100002() {
        // Adds user "2", sends one private message from it to user "1", logs in, and waits until
        // the first chat row names the sender.
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", TextMessage.obtain("在吗"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && ScreenSupport.texts(ScreenSupport.rowAt(rows, 0)).contains("用户100002"));
        return main;
    }
}
