package com.calridex.microkernel.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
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
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getTitle());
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
