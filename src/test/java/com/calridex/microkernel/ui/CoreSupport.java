package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.UserTask;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.Backend;
import standin.backend.StartRoutes;

/** What the core screen tests share: the seeded user signed in through the app's own login task, users, waits. */
final class CoreSupport {
    private CoreSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The IM set up as the SDK start does, then the password login (IM connected, caches saved). */
    static void login() {
        IMManager.getInstance().init(app());
        Resource<?> r = await(new UserTask(app()).login(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        assertEquals(r.message, Status.SUCCESS, r.status);
    }

    static void logout() {
        IMManager.getInstance().logout();
    }

    static StartRoutes.User addUser(Backend backend, String id, String chatId, String inviterId) {
        StartRoutes.User u = new StartRoutes.User();
        u.id = id;
        u.chatId = chatId;
        u.phone = "1390000" + chatId.substring(2);
        u.nickname = "用户" + chatId;
        u.inviterId = inviterId;
        StartRoutes.state(backend).users.put(id, u);
        return u;
    }

    /** The first view under root whose text is text, or null (the window is laid out first). */
    static View withText(View root, String text) {
        layOut(root);
        return textIn(root, text);
    }

    /** The view with the id under root, or null (the window is laid out first). */
    static <T extends View> T find(View root, int id) {
        layOut(root);
        return root.findViewById(id);
    }

    /** Measures and lays out the window of view on a phone-sized screen, as a frame would. */
    static void layOut(View view) {
        View top = view.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 2340);
        listsFullHeight(top);
    }

    /** Gives each list a screen's height, so that all its rows are laid out (the plain layouts wrap their content). */
    private static void listsFullHeight(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(v.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + 2340);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listsFullHeight(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static View textIn(View root, String text) {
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

    /** Clicks the view once the debounce of clickWithDebounce (600 ms) has passed, as a user would. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Taps the row that shows text under root: the nearest view up from the text that has a click listener. */
    static void tapText(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            fail("nothing to tap at " + text);
        }
        tap(v);
    }

    static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The last state of the resource once it is no longer loading. */
    static <T> Resource<T> await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = last::set;
        live.observeForever(observer);
        waitUntil(() -> last.get() != null && last.get().status != Status.LOADING);
        live.removeObserver(observer);
        return last.get();
    }
}
