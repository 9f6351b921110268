/*
 * Stand-in for io.rong.imkit.actions.IClickActions of the RongCloud IMKit (not served): one action of
 * the conversation screen's multi-select bar (e.g. delete the checked messages).
 */
package io.rong.imkit.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

public interface IClickActions {

    Drawable obtainDrawable(Context context);

    void onClick(Fragment currentFragment);
}
