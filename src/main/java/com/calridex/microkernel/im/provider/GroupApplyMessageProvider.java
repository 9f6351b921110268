/*
 * Binds private-conversation list items in two extra steps around the base binding. If the last
 * message is a GroupApplyMessage whose data parses as GroupApplyMessageData, the item title
 * becomes the group notification string before the base provider binds the view. After the base
 * binding, the online status description from the contact's cached user extra is prefixed to the
 * content text. The prefix has to come after super.bindView because the base call writes the
 * content text.
 */
package com.calridex.microkernel.im.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.message.GroupApplyMessage;
import com.calridex.microkernel.model.GroupApplyMessageData;
import com.calridex.microkernel.model.IMUserExtra;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.model.UserInfo;

/**
 * 单聊会话项：群申请消息显示为群通知标题，内容前加上对方的在线状态
 */

@ConversationProviderTag(conversationType = "private", centerInHorizontal = true)

public class GroupApplyMessageProvider extends PrivateConversationProvider {

    @Override
    public void bindView(View v, int position, UIConversation data) {
        if (data.getMessageContent() instanceof GroupApplyMessage){
            GroupApplyMessage groupApplyMessage = (GroupApplyMessage) data.getMessageContent();
            if (!TextUtils.isEmpty(groupApplyMessage.getData())){
                try {
                    // The parse only confirms that the data is valid; none of its fields are read,
                    // and a null result leaves the title unchanged.
                    GroupApplyMessageData groupApplyMessageData = new Gson().fromJson(groupApplyMessage.getData(),GroupApplyMessageData.class);
                    if (null != groupApplyMessageData) {
                        // Set on the data before super.bindView, so the base binding displays this
                        // title.
                        data.setUIConversationTitle(v.getContext().getString(R.string.seal_conversation_notification_group));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        super.bindView(v, position, data);
        // Returns null for users missing from the cache, in which case no status is added.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(data.getConversationTargetId());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getExtra())) {
            // Like the block above, a malformed extra is logged and no status is shown.
            IMUserExtra userExtra = null;
            try {
                userExtra = new Gson().fromJson(userInfo.getExtra(),IMUserExtra.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (userExtra != null && !TextUtils.isEmpty(userExtra.onlineStatusDesc)){
                TextView contentTextView =  v.findViewById(R.id.rc_conversation_content);
                // The status is prepended with no separator; for example "Online" and "hello"
                // become "Onlinehello".
                contentTextView.setText(userExtra.onlineStatusDesc+contentTextView.getText());
            }
        }
    }

}
