/*
 * Stand-in for io.rong.imkit.widget.provider.RichContentMessageItemProvider of the RongCloud IMKit
 * (not served): a link card (title and digest); a tap opens its URL.
 */
package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.RichContentMessage;

@ProviderTag(messageContent = RichContentMessage.class, showReadState = true)
public class RichContentMessageItemProvider extends IContainerItemProvider.MessageProvider<RichContentMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return Bubbles.text(context);
    }

    @Override
    public void bindView(View v, int position, RichContentMessage content, UIMessage message) {
        String title = content.getTitle() == null ? "" : content.getTitle();
        ((TextView) v).setText(TextUtils.isEmpty(content.getContent()) ? title : title + "\n" + content.getContent());
        Bubbles.apply(v, message.getMessageDirection());
    }

    @Override
    public Spannable getContentSummary(RichContentMessage data) {
        return text("[链接] " + (data == null || data.getTitle() == null ? "" : data.getTitle()));
    }

    @Override
    public void onItemClick(View view, int position, RichContentMessage content, UIMessage message) {
        if (TextUtils.isEmpty(content.getUrl())) {
            return;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.getUrl())));
        } catch (ActivityNotFoundException e) {
            io.rong.common.RLog.i("RichContentMessageItemProvider", "no browser for " + content.getUrl());
        }
    }
}
