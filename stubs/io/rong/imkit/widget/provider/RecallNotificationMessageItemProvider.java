/*
 * Stand-in for io.rong.imkit.widget.provider.RecallNotificationMessageItemProvider of the RongCloud
 * IMKit (not served): "you / X recalled a message", centred.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

@ProviderTag(messageContent = RecallNotificationMessage.class, showPortrait = false, centerInHorizontal = true,
        showSummaryWithName = false, showProgress = false)
public class RecallNotificationMessageItemProvider extends IContainerItemProvider.MessageProvider<RecallNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return Bubbles.notice(context);
    }

    @Override
    public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
        ((TextView) v).setText(describe(content));
    }

    @Override
    public Spannable getContentSummary(RecallNotificationMessage data) {
        return text(data == null ? "" : describe(data));
    }

    private static String describe(RecallNotificationMessage content) {
        String operator = content.getOperatorId();
        if (operator != null && operator.equals(RongIM.getInstance().getCurrentUserId())) {
            return "你撤回了一条消息";
        }
        UserInfo info = operator == null ? null : RongUserInfoManager.getInstance().getUserInfo(operator);
        String name = info == null || TextUtils.isEmpty(info.getName()) ? operator : info.getName();
        return (name == null ? "" : name) + " 撤回了一条消息";
    }

    @Override
    public void onItemClick(View view, int position, RecallNotificationMessage content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, RecallNotificationMessage content, UIMessage message) {
    }
}
