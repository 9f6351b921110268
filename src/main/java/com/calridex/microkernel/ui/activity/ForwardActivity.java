/*
 * Forwards a list of IM messages passed in the intent to one conversation the user taps. onCreate
 * adds a plain ListView to the layout's container and asks the IM client for private and group
 * conversations. The callback fills two lists, the conversations field and the adapter's titles,
 * at matching positions. A tap sends each message's content to the chosen conversation, shows a
 * toast, sets RESULT_OK and finishes.
 */
package com.calridex.microkernel.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivtyForwardBinding;
import com.calridex.microkernel.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Forwards the messages handed in "forward_message_list" (ShareUtils.forwardShareMessage) to a
 * conversation the user picks from the conversation list; finishes with RESULT_OK once sent.
 */
public class ForwardActivity extends BaseActivity {

    /**
     * Holds the conversations in the same order as the adapter's labels, so a clicked row's
     * position indexes straight into this list.
     */
    private final List<Conversation> conversations = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivtyForwardBinding binding = ActivtyForwardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<Message> messages = getIntent().getParcelableArrayListExtra("forward_message_list");
        ListView list = new ListView(this);
        binding.fragmentContainer.addView(list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation target = conversations.get(position);
            if (messages != null) {
                for (Message message : messages) {
                    // Only the content is sent again, as a new message. The loop waits on no
                    // result, so the success toast and RESULT_OK follow at once.
                    RongIM.getInstance().sendMessage(target.getConversationType(), target.getTargetId(),
                            message.getContent(), null, null, null);
                }
            }
            showToast(R.string.forward_success);
            setResult(RESULT_OK);
            finish();
        });
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> result) {
                // Both lists are cleared together, so a repeated callback cannot leave them at
                // different lengths or with shifted positions.
                conversations.clear();
                adapter.clear();
                if (result != null) {
                    for (Conversation conversation : result) {
                        conversations.add(conversation);
                        // A row shows the conversation title, or the target id when the title is
                        // null.
                        adapter.add(conversation.getConversationTitle() != null
                                ? conversation.getConversationTitle() : conversation.getTargetId());
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On failure the list stays empty, so there is nothing to tap and the screen stays
                // open.
                showToast(R.string.forward_failed);
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
    }
}
