/*
 * Stand-in for the customer-service SDK's entry screen (com.quavenia.ui.view, not served): it
 * opens the conversation with the service account named by EXTRA_CHAT_KEY (titled
 * EXTRA_CHAT_TITLE_KEY) as an IM private chat, then closes itself.
 */
package com.quavenia.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import io.rong.imkit.RongIM;

public class JXInitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatKey = getIntent().getStringExtra("EXTRA_CHAT_KEY");
        String title = getIntent().getStringExtra("EXTRA_CHAT_TITLE_KEY");
        if (!TextUtils.isEmpty(chatKey)) {
            RongIM.getInstance().startPrivateChat(this, chatKey, TextUtils.isEmpty(title) ? chatKey : title);
        }
        finish();
    }
}
