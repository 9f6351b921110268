/*
 * Shows and hides the soft keyboard through the InputMethodManager; the activity variants find a
 * view for the window token and hand it to the view variant.
 */
package com.calridex.microkernel.microkernel.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The view is made focusable and given the focus first, so the keyboard is requested for a
        // view that holds the focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = manager(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = manager(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token to hide the
            // keyboard from.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * Hides the keyboard if it shows (toggling it only when an input has the focus).
     */
    public static void hideSoftInputByToggle(Activity activity) {
        // Unlike hideSoftInput(Activity), this does nothing when no view has the focus.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        hideSoftInput(activity);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
