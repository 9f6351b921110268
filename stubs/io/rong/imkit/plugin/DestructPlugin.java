/*
 * Stand-in for io.rong.imkit.plugin.DestructPlugin of the RongCloud IMKit (not served): turns the
 * input bar's burn-after-reading mode on and off (RongExtension.isFireStatus).
 */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public class DestructPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_lock_lock);
    }

    @Override
    public String obtainTitle(Context context) {
        return "阅后即焚";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        extension.setFireStatus(!extension.isFireStatus());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
