package com.calridex.microkernel.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

/**
 * Hosts a conversation: the IM SDK opens rong://<package>/conversation/<type>?targetId=..&title=..
 * (RongIM.startConversation, startPrivateChat, startGroupChat); the title names the other side.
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
        String title = uri.getQueryParameter("title");
        setTitle(TextUtils.isEmpty(title) ? uri.getQueryParameter("targetId") : title);
        if (savedInstanceState == null) {
            ConversationFragmentEx fragment = new ConversationFragmentEx();
            fragment.setUri(uri);
            addFragment(fragment, false, false);
        }
    }
}
