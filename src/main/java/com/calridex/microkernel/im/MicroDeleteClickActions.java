/*
 * Multi-select delete action for a conversation screen. It supplies the delete icon and, on click,
 * deletes the checked messages remotely and then leaves multi-select mode.
 */
package com.calridex.microkernel.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * @ClassName MicroDeleteClickActions
 * @Description 删除消息
 */
public class MicroDeleteClickActions implements IClickActions {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_select_multi_delete);
    }

    @Override
    public void onClick(Fragment currentFragment) {
        // The cast means this action only works on a ConversationFragment; any other fragment
        // throws ClassCastException.
        ConversationFragment fragment = ((ConversationFragment) currentFragment);
        List<Message> uiMessagesList = fragment.getCheckedMessages();
        // With a null or empty selection nothing happens, and multi-select mode stays open.
        if (uiMessagesList != null && uiMessagesList.size() > 0) {
            RongIM.getInstance().deleteRemoteMessages(fragment.getConversationType(), fragment.getTargetId(), uiMessagesList.toArray(new Message[0]), null);
            fragment.resetMoreActionState();
        }
    }
}
