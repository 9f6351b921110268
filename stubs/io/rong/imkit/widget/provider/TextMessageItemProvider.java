/*
 * Stand-in for io.rong.imkit.widget.provider.TextMessageItemProvider of the RongCloud IMKit (not
 * served): a text message as a bubble with auto-linked text.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AutoLinkTextView view = new AutoLinkTextView(context);
        int pad = Bubbles.dp(context, 10);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(16);
        view.setMaxWidth(Bubbles.dp(context, 240));
        return view;
    }

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        ((AutoLinkTextView) v).setText(content.getContent());
        Bubbles.apply(v, message.getMessageDirection());
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return text(data == null ? null : data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
