/*
 * Stand-in for io.rong.imkit.widget.provider.UnknownMessageItemProvider of the RongCloud IMKit (not
 * served): what the conversation screen shows for a content class no provider is registered for.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = MessageContent.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
public class UnknownMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    static final String TEXT = "当前版本暂不支持查看此消息";

    @Override
    public View newView(Context context, ViewGroup group) {
        return Bubbles.notice(context);
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        ((TextView) v).setText(TEXT);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return text(TEXT);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }
}
