/*
 * Extends the chat library's conversation fragment. After the base class builds its view, it
 * shrinks the extension's plugin layout to zero width, height and side margins. The view it
 * returns is otherwise unchanged.
 */
package com.calridex.microkernel.live.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calridex.microkernel.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;

public class LivePMConversationFragment extends ConversationFragment {

    private RongExtension rongExtension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base layout must contain rc_extension; if it does not, this is null and the post
        // call below throws.
        rongExtension = view.findViewById(R.id.rc_extension);
        // Collapse the extension's plugin panel so it takes up no space
        rongExtension.post(() -> {
            // The lookup runs later on the UI thread, after the current creation pass.
            View pluginView = rongExtension.findViewById(R.id.rc_plugin_layout);
            // The cast assumes the plugin view's parent gives it margin layout params; any other
            // type throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pluginView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            // Setting the params back is what requests a new layout; editing the object alone
            // would not resize the view.
            pluginView.setLayoutParams(layoutParams);
        });
        return view;
    }

}
