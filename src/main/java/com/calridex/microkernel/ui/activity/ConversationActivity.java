package com.calridex.microkernel.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.task.GroupTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

/**
 * Hosts a conversation: the IM SDK opens rong://<package>/conversation/<type>?targetId=..&title=..
 * (RongIM.startConversation, startPrivateChat, startGroupChat) under the title bar, whose title names the other side
 * (or the group) and whose back closes the chat.
 */
public class ConversationActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null || TextUtils.isEmpty(uri.getQueryParameter("targetId"))) {
            finish();
            return;
        }
        setContentView(R.layout.activity_base_tool_bar);
        findViewById(R.id.im_toolbar_back).setOnClickListener(v -> finish());
        String title = uri.getQueryParameter("title");
        setTitle(TextUtils.isEmpty(title) ? uri.getQueryParameter("targetId") : title);
        TextView bar = findViewById(R.id.tv_toolbar_title);
        bar.setText(getTitle());
        // no title with the link: the name the app holds for the user (or group), as the conversation list shows it
        if (TextUtils.isEmpty(title) && "group".equals(uri.getLastPathSegment())) {
            new GroupTask(this).getGroupInfo(uri.getQueryParameter("targetId")).observe(this, r -> { if (r.data != null) bar.setText(r.data.getName()); });
        } else if (TextUtils.isEmpty(title)) {
            new UserTask(this).getUserInfo(uri.getQueryParameter("targetId")).observe(this, r -> { if (r.data != null) bar.setText(r.data.getName()); });
        }
        if (savedInstanceState == null) {
            ConversationFragmentEx fragment = new ConversationFragmentEx();
            fragment.setUri(uri);
            addFragment(fragment, false, false);
        }
    }

    /** The chat goes under the title bar. */
    @Override
    protected int getFragmentContainerId() {
        return R.id.layout_container;
    }
}
