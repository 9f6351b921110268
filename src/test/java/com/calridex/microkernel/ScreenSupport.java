package com.calridex.microkernel;

import static com.calridex.microkernel.TestBackend.nextStarted;
import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicFragment;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.SplashActivity;
import com.calridex.microkernel.ui.activity.sms.InputSMSCodeActivity;
import com.calridex.microkernel.ui.widget.yboxsverify.YBoxsVerify;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.rong.imkit.fragment.ConversationListFragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.Backend;
import standin.backend.StartRoutes;

/** What the screen tests share: the user signed in as the login leaves it, taps, the next screen, views found by text. */
public final class ScreenSupport {
    private ScreenSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signed in as the login leaves the user cache: the token the backend issued for userId; returns the token. */
    public static String signIn(Backend backend, String userId) {
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setNickName("用户" + userId);
        info.setAccessToken(backend.issueToken(userId));
        if (!StartRoutes.state(backend).users.containsKey(userId)) {
            addUser(backend, userId, userId, null).nickname = info.getNickName();
        }
        new MicroUserCache(app()).saveMicroUserCache(info);
        return info.getAccessToken();
    }

    /**
     * A start from the launcher (the terms agreed and the guide seen at an earlier start), the phone and password
     * typed on the login screen and login tapped: the main screen that the login opens.
     */
    public static MainActivity logIn(String phone, String password) {
        UserConfigCache config = new UserConfigCache(app());
        config.setUserAgreeTermsVersion();
        config.setGuideVersion(2);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return logIn(next(LoginActivity.class), phone, password);
    }

    /** The phone and password typed on the login screen, the terms agreed and login tapped: the main screen that opens. */
    public static MainActivity logIn(LoginActivity login, String phone, String password) {
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        ((TextInputLayout) login.findViewById(R.id.etPhoneLayout)).getEditText().setText(phone);
        ((TextInputLayout) login.findViewById(R.id.etPasswordLayout)).getEditText().setText(password);
        tap(login, R.id.btn_login);
        return next(MainActivity.class);
    }

    /** The chat tab's conversation list (MainChatFragment's page), once it shows. */
    public static RecyclerView chatList(MainActivity main) {
        ConversationListFragment[] list = new ConversationListFragment[1];
        waitUntil(() -> (list[0] = find(main, ConversationListFragment.class)) != null && list[0].getView() != null);
        return (RecyclerView) list[0].requireView();
    }

    /** The chat tab's add button tapped, then the entry of its menu with the text (添加好友, 发起群聊, 我的二维码, 扫一扫). */
    public static void addMenu(MainActivity main, String entry) {
        tap(main, R.id.ibAdd);
        tapText(shadowOf(app()).getLatestPopupWindow().getContentView(), entry);
    }

    /** From the login screen (the seeded account): the discovery tab, 生活圈: the dynamic feed. */
    public static DynamicActivity lifeCircle() {
        return lifeCircle(logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
    }

    /** The main screen's discovery tab, 生活圈: the dynamic feed. */
    public static DynamicActivity lifeCircle(MainActivity main) {
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.DISCOVERY.value));
        View root = main.getWindow().getDecorView();
        TestBackend.settle(() -> withText(root, "生活圈") != null);
        tapText(root, "生活圈");
        return next(DynamicActivity.class);
    }

    /** The feed's 发布 button tapped until its sheet (视频动态, 图片动态) shows: the sheet. */
    public static Fragment publishSheet(DynamicFragment host) {
        AtomicReference<Fragment> sheet = new AtomicReference<>();
        TestBackend.settle(() -> {
            tap(host.requireView().findViewById(R.id.ll_add_dynamic));
            sheet.set(host.getChildFragmentManager().findFragmentByTag("dynamicPublishDialog"));
            return sheet.get() != null;
        });
        return sheet.get();
    }

    /** From the login screen (the seeded account): the discovery tab, 短视频: the short video home (the device's player opens its videos, 10 s clips). */
    public static ShortVideoHomeActivity shortVideoHome() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        return shortVideoHome(logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
    }

    /** The main screen's discovery tab, 短视频: the short video home. */
    public static ShortVideoHomeActivity shortVideoHome(MainActivity main) {
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.DISCOVERY.value));
        TestBackend.settle(() -> main.findViewById(R.id.sivVideo) != null);
        tap(main, R.id.sivVideo);
        return next(ShortVideoHomeActivity.class);
    }

    /** A user of the backend, invited by inviterId (or null), whose password is the seeded account's. */
    public static StartRoutes.User addUser(Backend backend, String id, String chatId, String inviterId) {
        StartRoutes.User u = new StartRoutes.User();
        u.id = id;
        u.chatId = chatId;
        u.phone = "1390000" + chatId.substring(2);
        u.nickname = "用户" + chatId;
        u.inviterId = inviterId;
        u.passwordHash = StartRoutes.hash(StartRoutes.TEST_PASSWORD);
        StartRoutes.state(backend).users.put(id, u);
        return u;
    }

    /** The IM (set up by the caller) connected with the token, as the login leaves it; fails unless it is userId's. */
    public static void connectIm(String userId, String token) {
        AtomicReference<String> connected = new AtomicReference<>();
        IMManager.getInstance().connectIM(token, false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String id) {
                connected.set(id);
            }

            @Override
            public void onFail(int errorCode) {
                connected.set("failed " + errorCode);
            }
        });
        waitUntil(() -> connected.get() != null);
        assertEquals(userId, connected.get());
    }

    /** Answers the image captcha dialog with the code the backend drew. */
    public static void answerCaptcha(Backend backend, DialogFragment dialog) {
        // the typed code goes with the captcha's cId, which the dialog holds once the app has the captcha
        waitUntil(() -> StartRoutes.state(backend).captchas.size() == 1 && cidOf(dialog) != null);
        String code = StartRoutes.state(backend).captchas.values().iterator().next();
        ((EditText) dialog.requireView().findViewById(R.id.et_graphic_code)).setText(code);
        tap(dialog.requireView().findViewById(R.id.dialog_btn_positive));
    }

    private static Object cidOf(DialogFragment dialog) {
        try {
            java.lang.reflect.Field cid = dialog.getClass().getDeclaredField("cid");
            cid.setAccessible(true);
            return cid.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the SMS code the backend sent to phone into the code screen. */
    public static void enterSmsCode(Backend backend, InputSMSCodeActivity codeScreen, String phone) {
        waitUntil(() -> StartRoutes.state(backend).lastCode(phone) != null);
        YBoxsVerify input = codeScreen.findViewById(R.id.ybv_input_sms_code);
        input.getEditText().setText(StartRoutes.state(backend).lastCode(phone));
    }

    /**
     * Taps the view as a finger does, once the debounce of the app's click listeners (600 ms) has passed: its window is
     * laid out, the view scrolled into sight, and a touch down and up sent at its centre through the window's root view;
     * what it posts runs. Fails when the view is hidden, 0 wide or high, off the screen, or covered (the touch does not
     * reach it).
     */
    public static void tap(View view) {
        touch(view, 0);
    }

    /** Presses the view as a finger does (as tap) and holds it past the long-press time before lifting. */
    public static void longPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, long heldMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(view);
        String name = view.getId() > 0 && view.getId() >>> 24 != 0 ? view.getResources().getResourceEntryName(view.getId())
                : String.valueOf(view);
        if (!view.isShown()) {
            fail("a finger cannot tap the hidden view " + name);
        }
        scrollIntoSight(view);
        layOut(view);
        View top = view.getRootView();
        int[] at = new int[2];
        int[] root = new int[2];
        view.getLocationInWindow(at);
        top.getLocationInWindow(root); // both less the window's pan, which a touch on the root view does not have
        float x = at[0] - root[0] + view.getWidth() / 2f;
        float y = at[1] - root[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x >= top.getWidth() || y >= top.getHeight()) {
            fail("a finger cannot tap " + name + ": " + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y
                    + " on a screen of " + top.getWidth() + "x" + top.getHeight());
        }
        Object listeners = ReflectionHelpers.getField(view, "mListenerInfo");
        View.OnTouchListener own = listeners == null ? null : ReflectionHelpers.getField(listeners, "mOnTouchListener");
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMillis));
        top.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(own);
        if (view.isEnabled() && !reached[0]) {
            fail("a finger cannot tap " + name + ": another view covers it, or a group above clips it");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls each scrolling group above the view until the view shows in it (the window itself is not panned). */
    private static void scrollIntoSight(View view) {
        Rect rect = new Rect(view.getScrollX(), view.getScrollY(), view.getScrollX() + view.getWidth(), view.getScrollY() + view.getHeight());
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ((ViewGroup) child.getParent()).requestChildRectangleOnScreen(child, rect, true);
            rect.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        }
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Pulls down from the middle of the view, as a finger on the screen would (the window is laid out first). */
    public static void pullDown(View view) {
        drag(view, 50);
    }

    /** Drags a finger from a third down the view in 20 moves of dy each, up when dy is negative (the window is laid out first). */
    public static void drag(View view, int dy) {
        layOut(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 3f;
        View top = view.getRootView();
        top.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            top.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        top.dispatchTouchEvent(MotionEvent.obtain(0, 21 * 16, MotionEvent.ACTION_UP, x, y + 20 * dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types the password on the pad of the pay-password dialog that shows (PayUtils). */
    public static void typePayPassword(String password) {
        waitUntil(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.pay_View) != null;
        });
        ViewGroup pad = ShadowDialog.getLatestDialog().findViewById(R.id.pay_View);
        ViewGroup keys = (ViewGroup) pad.getChildAt(1);
        for (char digit : password.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                TextView key = (TextView) keys.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    tap(key);
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast ("" if none; ToastUtils shows its own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) toast.getView().findViewById(R.id.tvMsg)).getText());
    }

    /** Taps the row that shows text under root: the nearest view up from the text that has a click listener. */
    public static void tapText(View root, String text) {
        // the text is looked for once the screen has settled: a list built again meanwhile puts its rows' views to
        // other rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            fail("nothing to tap at " + text);
        }
        tap(v);
    }

    /** The next activity the app starts, which must be of the type, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent started = nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The first view under root whose text is text, or null (the window is laid out first). */
    public static View withText(View root, String text) {
        layOut(root);
        return textIn(root, text);
    }

    /** The first view under root whose text is text as it is laid out now, or null. */
    public static View textIn(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textIn(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, a line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The row of the list that shows the text, or null (the list is laid out a long screen high first). */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row at position of the list, laid out a screen high. */
    public static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment with the tag, once it shows its views (a dialog built in onCreateDialog has them in its dialog). */
    public static <T extends Fragment> T shown(FragmentManager fragments, String tag) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> (found[0] = fragments.findFragmentByTag(tag)) != null
                && (found[0].getView() != null || found[0] instanceof DialogFragment && ((DialogFragment) found[0]).getDialog() != null));
        @SuppressWarnings("unchecked") T fragment = (T) found[0];
        return fragment;
    }

    /** The view with the id under root, or null (the window is laid out first). */
    public static <T extends View> T find(View root, int id) {
        layOut(root);
        return root.findViewById(id);
    }

    /** The first fragment of the type anywhere under the activity, or null. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Measures and lays out the window of view on a phone-sized screen, as a frame would. */
    public static void layOut(View view) {
        View top = view.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 2340);
        listsFullHeight(top);
        scrolled(top);
    }

    /** Lets each view finish the scroll it has under way (a pager's page change), as drawing a frame does. */
    private static void scrolled(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrolled(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Gives each list a screen's height, so that all its rows are laid out (the plain layouts wrap their content). */
    private static void listsFullHeight(View v) {
        // a list that stacks from its end (a chat) keeps its place: grown, its last rows would lie under what follows it;
        // a pager's pages are its own size
        if (v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2)
                && !(((RecyclerView) v).getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) ((RecyclerView) v).getLayoutManager()).getStackFromEnd())) {
            v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth() > 0 ? v.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + 2340);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listsFullHeight(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
