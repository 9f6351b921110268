/*
 * Part of the stand-in for the RongCloud CallKit (not served): the call kit is a plain stand-in with
 * no call engine; starting a call says that calls are not available.
 */
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

abstract class CallPlugin implements IPluginModule {

    protected Context context;
    protected Conversation.ConversationType conversationType;
    protected String targetId;

    abstract int icon();

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, icon());
    }

    /** Remembers the conversation the call is for. */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        context = currentFragment.getContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
    }

    protected void startCall(RongExtension extension) {
        Context c = context != null ? context : extension.getContext();
        Toast.makeText(c, "通话不可用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
