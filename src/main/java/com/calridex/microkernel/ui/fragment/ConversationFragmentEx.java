package com.calridex.microkernel.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.calridex.microkernel.im.MicroDeleteClickActions;
import com.calridex.microkernel.ui.activity.SelectChatBgActivity;

import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's conversation screen: the multi-select bar deletes the checked messages with
 * MicroDeleteClickActions (locally and on the IM server); the chat background chosen in the settings
 * (SelectChatBgActivity) is drawn behind the messages.
 */
public class ConversationFragmentEx extends ConversationFragment {
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String background = SelectChatBgActivity.chatBackground(view.getContext());
        if (!TextUtils.isEmpty(background)) {
            view.setBackground(Drawable.createFromPath(background));
        }
    }

    @Override
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> actions = new ArrayList<>();
        actions.add(new MicroDeleteClickActions());
        return actions;
    }
}
