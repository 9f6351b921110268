package com.calridex.microkernel.ui.fragment;

import com.calridex.microkernel.im.MicroDeleteClickActions;

import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's conversation screen: the multi-select bar deletes the checked messages with
 * MicroDeleteClickActions (locally and on the IM server).
 */
public class ConversationFragmentEx extends ConversationFragment {
    @Override
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> actions = new ArrayList<>();
        actions.add(new MicroDeleteClickActions());
        return actions;
    }
}
