/*
 * Drives the profile and settings screens of the logged-in test user, user 1, and checks each
 * change both on screen and in the backend state read through StartRoutes.state and
 * CoreRoutes.state. The settings() and profile() helpers reach their screens the way a user does,
 * from the me tab. Some tests replace one backend route with a fixed answer to cover an empty or
 * missing reply. Where Robolectric cannot run a step on its own, the test does it by hand: it
 * delivers an intent, resumes an activity, calls a picker listener or restarts from the splash
 * screen. Each test waits for a screen's data to load before tapping, so a tap never lands on a
 * value that has not arrived yet.
 */
package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.ui.activity.CitySettingActivity;
import com.calridex.microkernel.ui.activity.BlacklistActivity;
import com.calridex.microkernel.ui.activity.ClearChatMessageActivity;
import com.calridex.microkernel.ui.activity.MicroAboutMeActivity;
import com.calridex.microkernel.ui.activity.NotificationSettingActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.SelectChatBgActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;
import com.calridex.microkernel.ui.activity.PrivacyActivity;
import com.calridex.microkernel.ui.activity.AboutSealTalkActivity;
import com.calridex.microkernel.ui.activity.NewMessageRemindActivity;
import com.calridex.microkernel.financial.feature.me.ChangePhoneActivity;
import com.calridex.microkernel.financial.feature.me.SettingAccountAndSafetyActivity;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;
import com.calridex.microkernel.ui.activity.DeviceManageActivity;
import com.calridex.microkernel.ui.activity.EditAreaActivity;
import com.calridex.microkernel.ui.activity.FontResizeActivity;
import com.calridex.microkernel.ui.activity.SplashActivity;
import com.calridex.microkernel.ui.activity.TermsActivity;
import com.calridex.microkernel.ui.activity.EditNickNameActivity;
import com.calridex.microkernel.ui.activity.EditGenderActivity;
import com.calridex.microkernel.ui.activity.EditSignatureActivity;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.financial.feature.me.MyAccountInfoActivity;
import com.calridex.microkernel.financial.feature.me.SettingSubCommonActivity;
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel;
import com.calridex.microkernel.financial.feature.me.SettingAccountAndSafetyActivity;
import com.calridex.microkernel.ui.activity.sms.InputSMSCodeActivity;
import com.calridex.microkernel.ui.activity.sms.RetrievePwdActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SystemNoticeActivity;
import com.calridex.microkernel.ui.activity.TeenModeSettingActivity;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.calridex.microkernel.ui.widget.yboxsverify.YBoxsVerify;
import com.calridex.microkernel.viewmodel.AppViewModel;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import standin.backend.Backend;
import standin.backend.CoreRoutes;
import standin.backend.StartRoutes;

/** Profile and settings: nickname, area (list and wheels), login devices, teen mode, system notices, font size, terms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // the 1080 x 2340 screen that ScreenSupport lays the windows out on
public class SettingsJobsTest {
    @Rule
    public final CoreSupport server = new CoreSupport(false);

    @Test
    public void aNicknameEditedFromTheProfileShowsOnTheMeTab() {
        View me = CoreSupport.meTab();
        ScreenSupport.tap(me.findViewById(R.id.tvEditProfile));
        MyAccountInfoActivity profile = ScreenSupport.next(MyAccountInfoActivity.class);
        SettingItemView nickname = profile.findViewById(R.id.siv_nickname);
        // The stored nickname 测试用户 must show before editing starts, so the later 新昵称 check cannot
        // pass on a screen that never loaded.
        settle(() -> "测试用户".equals(nickname.getValue()));
        ScreenSupport.tap(nickname);
        EditNickNameActivity edit = ScreenSupport.next(EditNickNameActivity.class);
        ((EditText) edit.findViewById(R.id.etInput)).setText("新昵称");
        ScreenSupport.tap(edit, R.id.tv_toolbar_right_text);
        settle(edit::isFinishing);
        // The backend's user record must hold the new nickname once the editor has finished.
        assertEquals("新昵称", StartRoutes.state(server.backend()).users.get("1").nickname);
        // The me tab is pulled down to reload before its name is checked.
        ScreenSupport.pullDown(me);
        settle(() -> "新昵称".contentEquals(((TextView) me.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void aLoginDeviceIsRenamedThroughTheDialog() {
        AccountMicroSettingActivity settings = settings();
        // devices maps a user id to that user's devices, keyed by deviceID. This one device is
        // seeded for user 1 in a concurrent map, because the backend changes the device's name
        // during the test.
        CoreRoutes.Device phone = new CoreRoutes.Device(); // the device the user logged in on
        phone.dataID = "d1";
        phone.deviceID = "dev-1";
        phone.deviceName = "Android";
        phone.lastTime = System.currentTimeMillis();
        CoreRoutes.state(server.backend()).devices.put("1", new java.util.concurrent.ConcurrentHashMap<>(Map.of("dev-1", phone)));
        ScreenSupport.tap(settings, R.id.siv_device_manage);
        DeviceManageActivity page = ScreenSupport.next(DeviceManageActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        settle(() -> ScreenSupport.find(list, R.id.tv_device_name) != null);
        ScreenSupport.tapText(list, "Android");
        // The rename dialog is found by its fragment tag once the row tap has shown it.
        settle(() -> page.getSupportFragmentManager().findFragmentByTag("device rename dialog") != null);
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("device rename dialog")).requireView();
        ((EditText) dialog.findViewById(R.id.common_et_dialog_input)).setText("办公室手机");
        ScreenSupport.tap(dialog.findViewById(R.id.common_tv_dialog_confirm));
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // User 1 has only the one seeded device, so iterator().next() is the device that must
        // carry the new name.
        settle(() -> core.devices.get("1").values().iterator().next().deviceName.equals("办公室手机"));
        settle(() -> "办公室手机".equals(((TextView) ScreenSupport.find(list, R.id.tv_device_name)).getText().toString()));
    }

    /** The server answers the teen-mode query with no status: the teen-mode page still opens. */
    @Test
    public void theTeenModePageOpensWhenTheServerGivesNoStatus() {
        // The teen-mode query route is replaced with an ok answer that has a null body, which is
        // the case this test covers.
        server.backend().route("GET", "user/Teenager/query_userTeenager", c -> Backend.ok(null));
        ScreenSupport.tap(settings(), R.id.siv_teen_mode);
        TeenModeSettingActivity page = ScreenSupport.next(TeenModeSettingActivity.class);
        AppViewModel app = page.getAppViewModelProvider().get(AppViewModel.class);
        // Loading must end in SUCCESS even without any status data, and the page must stay open
        // afterwards.
        settle(() -> app.getTeenModeResult.getValue().status == Status.SUCCESS);
        assertFalse(page.isFinishing());
    }

    @Test
    public void teenModeIsTurnedOnWithANewPasswordAndOffOnlyWithThatPassword() {
        ScreenSupport.tap(settings(), R.id.siv_teen_mode);
        TeenModeSettingActivity page = ScreenSupport.next(TeenModeSettingActivity.class);
        TextView next = page.findViewById(R.id.tvNext);
        // the page shows the status fetched at the login at once, then its own fetch's answer, which clears the boxes
        AppViewModel app = page.getAppViewModelProvider().get(AppViewModel.class);
        // tvNext reading 确定 and the password box being shown mark the set-password step; anything
        // typed before that second answer would be cleared.
        settle(() -> app.getTeenModeResult.getValue().status != Status.LOADING
                && "确定".contentEquals(next.getText()) && page.findViewById(R.id.flPassword).isShown());
        ((YBoxsVerify) page.findViewById(R.id.ybv_input_pwd)).getEditText().setText("246810");
        assertTrue(next.isEnabled());
        ScreenSupport.tap(next);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        settle(() -> core.teen.containsKey("1") && core.teen.get("1").on);

        // Turning teen mode off goes through UserTask directly instead of the screen. Status "0"
        // asks for off: the wrong password 135790 must fail with MSG_TEEN_PASSWORD_WRONG and leave
        // teen mode on, while 246810 turns it off.
        UserTask task = new UserTask(ScreenSupport.app());
        Resource<Void> wrong = TestBackend.await(task.setTeenModeStatus("0", "135790"));
        assertEquals(Status.ERROR, wrong.status);
        assertEquals(CoreRoutes.MSG_TEEN_PASSWORD_WRONG, wrong.message);
        assertTrue(core.teen.get("1").on);
        assertEquals(Status.SUCCESS, TestBackend.await(task.setTeenModeStatus("0", "246810")).status);
        assertFalse(core.teen.get("1").on);
    }

    @Test
    public void systemNoticesAreListedAndALinkedOneOpensItsPage() {
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // Inserting at index 0 puts the linked notice first, so list child 0 is this notice;
        // together with the notice the backend already holds, the list has two rows.
        core.notices.add(0, Map.of("id", 1, "title", "维护通知", "content", "今晚维护", "linkUrl",
                server.backend().baseUrl() + "notice/1.html", "bannerImgUrl", "", "createTime", "2026-12-14 10:00:00"));
        ScreenSupport.tap(settings(), R.id.siv_about);
        ScreenSupport.tap(ScreenSupport.next(AboutSealTalkActivity.class), R.id.siv_system_notice);
        SystemNoticeActivity page = ScreenSupport.next(SystemNoticeActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        settle(() -> {
            // RecyclerView creates its child rows only during layout, so each retry lays the list
            // out before counting its children.
            ScreenSupport.layOut(list);
            return list.getChildCount() == 2;
        });
        ScreenSupport.tap(list.getChildAt(0));
        // Tapping the linked notice starts a page whose url extra is the notice's linkUrl.
        Intent web = TestBackend.nextStarted();
        assertEquals(server.backend().baseUrl() + "notice/1.html", web.getStringExtra("url"));
    }

    @Test
    public void aNewFontSizeIsKeptAndTheScreensShowItAfterTheRestart() {
        View me = CoreSupport.meTab();
        // The tab text size is taken before any change, as the baseline for the final check.
        float normal = ((TextView) me.getRootView().findViewById(R.id.tv_tab_text)).getTextSize();
        ScreenSupport.tap(me.findViewById(R.id.iv_toolbar_config));
        ScreenSupport.tapText(ScreenSupport.next(AccountMicroSettingActivity.class).getWindow().getDecorView(), "通用");
        SettingSubCommonActivity common = ScreenSupport.next(SettingSubCommonActivity.class);
        ScreenSupport.tapText(common.getWindow().getDecorView(), "字体大小");
        FontResizeActivity page = ScreenSupport.next(FontResizeActivity.class);
        View slider = page.findViewById(R.id.font_resize_view);
        // The slider is given a fixed 1000 by 100 size, so the touch at x = 990 lands near its
        // right end.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1000, 100);
        // A down and an up at the same point, 10 ms apart, act as one tap on the slider.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 990, 50, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 990, 50, 0));
        ScreenSupport.tap(page, R.id.tv_toolbar_right_text);
        settle(() -> page.getSupportFragmentManager().getFragments().size() > 0);
        // The confirm dialog is the page's only fragment, so get(0) is that dialog.
        ScreenSupport.tap(((DialogFragment) page.getSupportFragmentManager().getFragments().get(0)).requireView()
                .findViewById(R.id.dialog_btn_positive));
        // Confirming the font starts SplashActivity to restart the app.
        Intent restart = TestBackend.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // the restart ends the process, and the app-wide view models with it
        ((com.calridex.microkernel.common.BaseApplication) ScreenSupport.app()).getViewModelStore().clear();
        // The splash screen is built from the restart intent itself, and it leads on to
        // MainActivity.
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        MainActivity main = ScreenSupport.next(MainActivity.class);
        float larger = ((TextView) main.findViewById(R.id.tv_tab_text)).getTextSize();
        // Scaling the baseline 16.2 by 1.4 gives 22.68, which is below 24.2, so the check passes
        // only if the new size has been applied.
        assertTrue(larger > normal * 1.4f); // 24.2 sp against the normal 16.2
    }

    @Test
    public void theTermsAreShownSectionBySection() {
        CoreSupport.login();
        TermsActivity page = Robolectric.buildActivity(TermsActivity.class).setup().get();
        View list = page.findViewById(R.id.recyclerView);
        settle(() -> ScreenSupport.withText(list, "隐私政策") != null);
        // The second line of the backend's default terms must also be listed under its section.
        assertTrue(ScreenSupport.withText(list, "使用本应用即表示同意本协议。") != null);
    }

    @Test
    public void aTermsSectionWithoutLinesStillShowsTheTerms() {
        CoreSupport.login();
        // The terms route is replaced so that the first section, 用户协议, has an empty item list; its
        // title must still show beside 隐私政策.
        server.backend().route("GET", "discover/articles/get_wh_pact", c -> Backend.ok(Map.of("pacts", List.of(
                Map.of("title", "用户协议", "item", List.of()),
                Map.of("title", "隐私政策", "item", List.of("我们只在提供服务所需的范围内处理您的信息。"))))));
        TermsActivity page = Robolectric.buildActivity(TermsActivity.class).setup().get();
        View list = page.findViewById(R.id.recyclerView);
        settle(() -> ScreenSupport.withText(list, "隐私政策") != null);
        assertTrue(ScreenSupport.withText(list, "用户协议") != null);
    }

    @Test
    public void theAreaIsChosenProvinceCityDistrictAndSaved() {
        ScreenSupport.tapText(profile().get().getWindow().getDecorView(), "地区");
        EditAreaActivity page = ScreenSupport.next(EditAreaActivity.class);
        View root = page.getWindow().getDecorView();
        // Each level of the area list shows only after the previous tap, so every tap waits for
        // its own text first.
        settle(() -> ScreenSupport.withText(root, "广东省") != null);
        ScreenSupport.tapText(root, "广东省");
        settle(() -> ScreenSupport.withText(root, "深圳市") != null);
        ScreenSupport.tapText(root, "深圳市");
        settle(() -> ScreenSupport.withText(root, "南山区") != null);
        ScreenSupport.tapText(root, "南山区");
        settle(page::isFinishing);
        // The backend stores the chosen city, 深圳市, once the page finishes.
        assertEquals("深圳市", StartRoutes.state(server.backend()).users.get("1").city);
    }

    /** The wheels confirm the first province, city and district; the cached user keeps its own until the server took them. */
    @Test
    public void theWheelsConfirmTheFirstProvinceCityAndDistrict() {
        // The user starts in 北京市 before login, so the cache holds 北京市 while the wheels open on
        // their first entries.
        StartRoutes.state(server.backend()).users.get("1").province = "北京市";
        StartRoutes.state(server.backend()).users.get("1").city = "北京市";
        CoreSupport.login();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CitySettingActivity.start(host, false);
        CitySettingActivity page = ScreenSupport.next(CitySettingActivity.class);
        WheelView province = page.findViewById(R.id.wvProvince);
        // The province wheel is ready once it shows two values; confirming before that would have
        // nothing to pick.
        settle(() -> province.getDisplayedValues() != null && province.getDisplayedValues().length == 2);
        MicroUserCache cache = new MicroUserCache(page);
        // Before confirming, the cache still holds the city it had at login.
        assertEquals("北京市", cache.getMicroUserCache().getCity());
        ScreenSupport.tap(page.findViewById(R.id.tvConfirm));
        settle(page::isFinishing);
        assertEquals("深圳市", StartRoutes.state(server.backend()).users.get("1").city);
        assertEquals("广东省", cache.getMicroUserCache().getProvince());
        // After the server has taken the new area, the cache holds 广东省 and 深圳市 as well.
        assertEquals("深圳市", cache.getMicroUserCache().getCity());
    }

    /** The me tab's 编辑资料: the profile screen, kept in its controller to come back to. */
    private static ActivityController<MyAccountInfoActivity> profile() {
        // The started intent is built into a controller instead of taken with next(), so tests can
        // later pause and resume the profile to make it reload.
        ScreenSupport.tap(CoreSupport.meTab().findViewById(R.id.tvEditProfile));
        Intent started = TestBackend.nextStarted();
        assertEquals(MyAccountInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MyAccountInfoActivity.class, started).setup();
    }

    @Test
    public void aSignatureIsWrittenFromTheProfile() {
        ActivityController<MyAccountInfoActivity> profile = profile();
        ScreenSupport.tap(profile.get(), R.id.flSignature);
        EditSignatureActivity edit = ScreenSupport.next(EditSignatureActivity.class);
        // the field is filled with the stored signature when its answer comes; a loading dialog shows until then
        settle(() -> edit.getSupportFragmentManager().findFragmentByTag("loading_dialog") == null);
        ((EditText) edit.findViewById(R.id.etInput)).setText("今天也要开心");
        ScreenSupport.tap(edit, R.id.tv_toolbar_right_text);
        settle(edit::isFinishing);
        // Pausing and resuming the profile makes it reload, which is how the new signature reaches
        // it.
        profile.pause().resume();
        TextView signature = profile.get().findViewById(R.id.tvSignature);
        settle(() -> "今天也要开心".contentEquals(signature.getText()));
    }

    @Test
    public void aUserWithoutAGenderChoosesOneAndTheProfileShowsIt() {
        StartRoutes.state(server.backend()).users.get("1").gender = null; // as a user registered by SMS code
        ActivityController<MyAccountInfoActivity> profile = profile();
        ScreenSupport.tapText(profile.get().getWindow().getDecorView(), "性别");
        EditGenderActivity edit = ScreenSupport.next(EditGenderActivity.class);
        // ViewModelProvider(edit) returns the instance held by the activity, so this is the same
        // view model the screen itself fills.
        AccountInfoViewModel account = new ViewModelProvider(edit).get(AccountInfoViewModel.class);
        settle(() -> account.getMeUserInfoResult().getValue() != null
                && account.getMeUserInfoResult().getValue().status == Status.SUCCESS);
        // A user with no gender sees neither check mark before choosing one.
        assertTrue(edit.findViewById(R.id.ivCheckMale).getVisibility() != View.VISIBLE
                && edit.findViewById(R.id.ivCheckFemale).getVisibility() != View.VISIBLE);
        ScreenSupport.tapText(edit.getWindow().getDecorView(), "女");
        ScreenSupport.tap(edit, R.id.tv_toolbar_right_text);
        settle(edit::isFinishing);
        assertEquals("女", StartRoutes.state(server.backend()).users.get("1").gender);
        profile.pause().resume();
        SettingItemView gender = profile.get().findViewById(R.id.siv_gender);
        settle(() -> "女".equals(gender.getValue()));
    }

    /** The settings screen as a user reaches it: logged in, the me tab, its settings button. */
    private static AccountMicroSettingActivity settings() {
        ScreenSupport.tap(CoreSupport.meTab().findViewById(R.id.iv_toolbar_config));
        return ScreenSupport.next(AccountMicroSettingActivity.class);
    }

    @Test
    public void thePickedConversationsMessagesAreClearedAndTheOthersKept() {
        ScreenSupport.addUser(server.backend(), "1001", "1001", null);
        ScreenSupport.addUser(server.backend(), "1002", "1002", null);
        AccountMicroSettingActivity settings = settings();
        // Each conversation gets one message through ImTestSupport before the clear screen opens,
        // so each of the two shows as a row there.
        ImTestSupport im = new ImTestSupport();
        im.send(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("to clear"));
        im.send(Conversation.ConversationType.PRIVATE, "1002", TextMessage.obtain("to keep"));
        ScreenSupport.tap(settings, R.id.siv_common);
        ScreenSupport.tap(ScreenSupport.next(SettingSubCommonActivity.class), R.id.siv_clear_message_cache);
        ClearChatMessageActivity page = ScreenSupport.next(ClearChatMessageActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_chat_message);
        settle(() -> ScreenSupport.row(list, "1001") != null);
        // Tapping the row's user view picks conversation 1001, and tv_remove then clears only the
        // picked conversations.
        ScreenSupport.tap(ScreenSupport.row(list, "1001").findViewById(R.id.uiv_userinfo));
        ScreenSupport.tap(page, R.id.tv_remove);
        // The values -1 and 10 ask for up to 10 of the latest messages; conversation 1001 must end
        // up with none.
        settle(() -> ImTestSupport.<java.util.List<io.rong.imlib.model.Message>>ask(c -> RongIM.getInstance()
                .getHistoryMessages(Conversation.ConversationType.PRIVATE, "1001", -1, 10, c)).isEmpty());
        // Conversation 1002 was not picked and must still hold its one message.
        assertEquals(1, ImTestSupport.<java.util.List<io.rong.imlib.model.Message>>ask(c -> RongIM.getInstance()
                .getHistoryMessages(Conversation.ConversationType.PRIVATE, "1002", -1, 10, c)).size());
    }

    @Test
    public void aPictureFromTheAlbumIsTheChatBackgroundOfTheConversations() throws Exception {
        ScreenSupport.addUser(server.backend(), "1001", "1001", null);
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        new ImTestSupport().send(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("hi"));
        ScreenSupport.tap(CoreSupport.meTab(main).findViewById(R.id.iv_toolbar_config));
        ScreenSupport.tap(ScreenSupport.next(AccountMicroSettingActivity.class), R.id.siv_common);
        ScreenSupport.tap(ScreenSupport.next(SettingSubCommonActivity.class), R.id.siv_chat_bg);
        SelectChatBgActivity page = ScreenSupport.next(SelectChatBgActivity.class);
        ScreenSupport.tap(page, R.id.siv_album);
        // The album opens the picture selector activity, which does not run here, so its result is
        // produced by hand below.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        File picture = new File(ScreenSupport.app().getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 PNG is written into the app's cache directory to act as the picked
            // picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        // The picked picture is handed straight to the selector's result listener, as the selector
        // would do on a pick.
        PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(java.util.List.of(media)));
        RecyclerView list = page.findViewById(R.id.rl_bg_content);
        // After the pick, the check mark moves off row 0 and onto row 1.
        assertEquals(View.GONE, ScreenSupport.rowAt(list, 0).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, ScreenSupport.rowAt(list, 1).findViewById(R.id.iv_select).getVisibility());

        ScreenSupport.tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.CHAT.value));
        RecyclerView chats = ScreenSupport.chatList(main);
        TestBackend.waitUntil(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() > 0);
        ScreenSupport.tap(ScreenSupport.rowAt(chats, 0));
        // The conversation screen is built from the intent that the chat row tap started.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup().get();
        View messages = chat.getSupportFragmentManager().findFragmentByTag(ConversationFragmentEx.class.getName()).requireView();
        // The message fragment's background must be a bitmap, meaning the album picture was
        // applied.
        assertTrue(messages.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void privacyRowsAndSwitchesShowAndSetTheBackendsFlags() {
        ScreenSupport.tap(settings(), R.id.siv_privacy);
        PrivacyActivity page = ScreenSupport.next(PrivacyActivity.class);
        SettingItemView likes = page.findViewById(R.id.siv_like_list);
        SettingItemView friendVerify = page.findViewById(R.id.siv_friend_verify);
        SwitchButton canAddMe = page.findViewById(R.id.sbCanAddMe);
        // The starting values must show first: verification on, likes visible to everyone and the
        // switch checked.
        settle(() -> "已开启".equals(friendVerify.getValue()) && "所有人可见".equals(likes.getValue()) && canAddMe.isChecked());
        ScreenSupport.tap(friendVerify);
        ScreenSupport.tap(likes);
        ScreenSupport.tap(canAddMe);
        settle(() -> "已关闭".equals(friendVerify.getValue()) && "仅自己可见".equals(likes.getValue()) && !canAddMe.isChecked());
        // Each tap flips one stored flag: friVerify to 0, fondListStatus to 1 and isForbidAddMy to
        // true. phoneVerify, whose row was not tapped, reads 1.
        Map<String, Object> privacy = CoreRoutes.state(server.backend()).privacy.get("1");
        assertEquals(0, privacy.get("friVerify"));
        assertEquals(1, privacy.get("phoneVerify"));
        assertEquals(1, privacy.get("fondListStatus"));
        assertEquals(true, privacy.get("isForbidAddMy"));
    }

    @Test
    public void theBlacklistShowsTheBlockedUserUntilHisDetailPageUnblocksHim() {
        ScreenSupport.addUser(server.backend(), "1001", "1001", null);
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        // computeIfAbsent creates user 1's blacklist set if it is missing, then blocks user 1001.
        core.blackList.computeIfAbsent("1", k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add("1001");
        ScreenSupport.tap(settings(), R.id.siv_privacy);
        ScreenSupport.tap(ScreenSupport.next(PrivacyActivity.class), R.id.siv_blacklist);
        // The blacklist is kept in its controller so it can be resumed later to reload.
        ActivityController<BlacklistActivity> blacklist = Robolectric.buildActivity(BlacklistActivity.class, TestBackend.nextStarted()).setup();
        View page = blacklist.get().getWindow().getDecorView();
        settle(() -> ScreenSupport.withText(page, "用户1001") != null);
        ScreenSupport.tapText(page, "用户1001");
        UserDetailActivity detail = ScreenSupport.next(UserDetailActivity.class);
        Button[] unblock = new Button[1];
        settle(() -> { // the menu offers the removal once the blacklist has loaded
            ScreenSupport.tap(detail.findViewById(R.id.iv_toolbar_right_image));
            PopupWindow popup = org.robolectric.Shadows.shadowOf(ScreenSupport.app()).getLatestPopupWindow();
            unblock[0] = popup.getContentView().findViewById(R.id.profile_btn_detail_black_list);
            boolean offered = detail.getString(R.string.profile_detail_remove_from_blacklist).contentEquals(unblock[0].getText());
            if (!offered) {
                // A popup that does not yet offer removal is dismissed, so the next retry opens a
                // fresh one.
                popup.dismiss();
            }
            return offered;
        });
        ScreenSupport.tap(unblock[0]);
        settle(() -> !core.blackList.get("1").contains("1001"));
        // Resuming the blacklist reloads it; the empty-state view tv_is_null then shows, and user
        // 1001's row is gone.
        blacklist.pause().resume();
        settle(() -> blacklist.get().findViewById(R.id.tv_is_null).isShown());
        assertTrue(ScreenSupport.withText(page, "用户1001") == null);
    }

    @Test
    public void theAboutPageShowsTheSdkVersionAndOnlineStateAndOpensTheSystemNotices() {
        ScreenSupport.tap(settings(), R.id.siv_about);
        AboutSealTalkActivity page = ScreenSupport.next(AboutSealTalkActivity.class);
        SettingItemView online = page.findViewById(R.id.siv_online_status);
        settle(() -> "在线".equals(online.getValue()));
        // The SDK version row reads 4.0.3.9.
        assertEquals("4.0.3.9", ((SettingItemView) page.findViewById(R.id.siv_sdk_version)).getValue());
        ScreenSupport.tap(page, R.id.siv_system_notice);
        ScreenSupport.next(SystemNoticeActivity.class);
        // The about page is still open after the notices screen starts, so its 关于我们 row can still
        // be tapped.
        ScreenSupport.tapText(page.getWindow().getDecorView(), "关于我们");
        ScreenSupport.next(MicroAboutMeActivity.class);
    }

    /** About's 用户协议 and 隐私政策 open the backend's pages that settings' 《用户协议》 and 《隐私政策》 open. */
    @Test
    public void theAboutPagesAgreementAndPrivacyAreTheSettingsTermsPages() {
        AccountMicroSettingActivity settings = settings();
        // The links are tapped only after both urls have loaded, so the started intents carry real
        // urls.
        settle(() -> settings.getPrivacyUrl() != null && settings.getTermsUrl() != null);
        ScreenSupport.tap(settings, R.id.tvPrivacy);
        String privacy = TestBackend.nextStarted().getStringExtra("url");
        assertEquals(server.backend().baseUrl() + "site/agrt/privacy_policy.html", privacy);
        ScreenSupport.tap(settings, R.id.tvTerm);
        String terms = TestBackend.nextStarted().getStringExtra("url");
        ScreenSupport.tap(settings, R.id.siv_about);
        View about = ScreenSupport.next(AboutSealTalkActivity.class).getWindow().getDecorView();
        ScreenSupport.tapText(about, "隐私政策");
        assertEquals(privacy, TestBackend.nextStarted().getStringExtra("url"));
        ScreenSupport.tapText(about, "用户协议");
        assertEquals(terms, TestBackend.nextStarted().getStringExtra("url"));
    }

    @Test
    public void theNewMessageRowsMarkGoesOnceTheNotificationGuideWasOpened() {
        ScreenSupport.tap(CoreSupport.meTab().findViewById(R.id.iv_toolbar_config));
        ActivityController<AccountMicroSettingActivity> settings = Robolectric.buildActivity(AccountMicroSettingActivity.class,
                TestBackend.nextStarted()).setup();
        ViewGroup newMessages = settings.get().findViewById(R.id.siv_show_new_msg);
        // The fourth child of the new-message row is the mark. It is kept as a view, so that same
        // view is checked again after the resume.
        View mark = newMessages.getChildAt(3);
        assertEquals(View.VISIBLE, mark.getVisibility());
        ScreenSupport.tap(newMessages);
        ScreenSupport.tapText(ScreenSupport.next(NewMessageRemindActivity.class).getWindow().getDecorView(), "通知权限设置");
        ScreenSupport.next(NotificationSettingActivity.class);
        // Resuming the settings screen makes it check again whether the notification guide was
        // opened.
        settings.pause().resume();
        assertEquals(View.GONE, mark.getVisibility());
    }

    @Test
    public void greetingsAreTurnedOffOnTheNewMessagePage() {
        ScreenSupport.tap(settings(), R.id.siv_show_new_msg);
        NewMessageRemindActivity page = ScreenSupport.next(NewMessageRemindActivity.class);
        SettingItemView greet = page.findViewById(R.id.siv_get_greet);
        settle(() -> "已开启".equals(greet.getValue()));
        ScreenSupport.tap(greet);
        settle(() -> "已关闭".equals(greet.getValue()));
        // Turning greetings off stores greetStatus 0 for user 1.
        assertEquals(0, CoreRoutes.state(server.backend()).privacy.get("1").get("greetStatus"));
    }

    @Test
    public void bindingCtidGoesToTheCtidAppWhichAnswersNotSignedIn() {
        ScreenSupport.tap(settings(), R.id.siv_account_and_safety);
        SettingAccountAndSafetyActivity page = ScreenSupport.next(SettingAccountAndSafetyActivity.class);
        SettingItemView ctid = page.findViewById(R.id.siv_bind_ctid);
        settle(() -> "未绑定".equals(ctid.getValue()));
        ScreenSupport.tap(ctid);
        // The bind tap starts an intent addressed back to SettingAccountAndSafetyActivity; passing
        // it to onNewIntent plays the reply of the ctid app.
        Intent answer = TestBackend.nextStarted();
        assertEquals(SettingAccountAndSafetyActivity.class.getName(), answer.getComponent().getClassName());
        new android.app.Instrumentation().callActivityOnNewIntent(page, answer);
        assertEquals("未登录网络身份认证", ScreenSupport.latestToast());
        // The not-signed-in reply must leave the binding at 未绑定.
        assertEquals("未绑定", ctid.getValue());
        ScreenSupport.tap(page, R.id.siv_bind_phone_number); // 更换手机号码 names the phone in use
        ChangePhoneActivity change = ScreenSupport.next(ChangePhoneActivity.class);
        // The change-phone hint ends with the masked test phone, 138****8000.
        settle(() -> ((TextView) change.findViewById(R.id.tvHint)).getText().toString().endsWith("当前手机号：138****8000"));
    }

    @Test
    public void theLoginPasswordIsChangedWithTheCodeSentToThePhone() {
        ScreenSupport.tapText(settings().getWindow().getDecorView(), "账号与安全");
        SettingAccountAndSafetyActivity safety = ScreenSupport.next(SettingAccountAndSafetyActivity.class);
        ScreenSupport.tapText(safety.getWindow().getDecorView(), "修改登录密码");
        // The captcha shown in the SMSGraphicCodeDialog is answered before the SMS code screen can
        // open.
        ScreenSupport.answerCaptcha(server.backend(), ScreenSupport.shown(safety.getSupportFragmentManager(), "SMSGraphicCodeDialog"));
        InputSMSCodeActivity codeScreen = ScreenSupport.next(InputSMSCodeActivity.class);
        ScreenSupport.enterSmsCode(server.backend(), codeScreen, StartRoutes.TEST_PHONE);
        RetrievePwdActivity reset = ScreenSupport.next(RetrievePwdActivity.class);
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("newpass789");
        ((EditText) reset.findViewById(R.id.et_repeat_pwd)).setText("newpass789");
        ScreenSupport.tap(reset, R.id.btn_confirm);
        settle(reset::isFinishing);
        assertEquals("登录密码修改成功", ScreenSupport.latestToast());
        // The backend keeps only a hash, so it is compared with StartRoutes.hash of the new
        // password.
        assertEquals(StartRoutes.hash("newpass789"), StartRoutes.state(server.backend()).byPhone(StartRoutes.TEST_PHONE).passwordHash);
    }
}
