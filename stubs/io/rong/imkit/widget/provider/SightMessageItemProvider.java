/*
 * Stand-in for io.rong.imkit.widget.provider.SightMessageItemProvider of the RongCloud IMKit (not
 * served): a short video as a bubble with its length; a tap opens the video in a player.
 */
package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.SightMessage;

import java.util.Locale;

@ProviderTag(messageContent = SightMessage.class, showProgress = false, showReadState = true)
public class SightMessageItemProvider extends IContainerItemProvider.MessageProvider<SightMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return Bubbles.text(context);
    }

    @Override
    public void bindView(View v, int position, SightMessage content, UIMessage message) {
        int seconds = content.getDuration();
        ((TextView) v).setText(String.format(Locale.US, "\u25B6 %d:%02d", seconds / 60, seconds % 60));
        Bubbles.apply(v, message.getMessageDirection());
    }

    @Override
    public Spannable getContentSummary(SightMessage data) {
        return text("[小视频]");
    }

    @Override
    public void onItemClick(View view, int position, SightMessage content, UIMessage message) {
        Uri uri = content.getMediaUrl() != null ? content.getMediaUrl() : content.getLocalPath();
        if (uri == null) {
            return;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"));
        } catch (ActivityNotFoundException e) {
            io.rong.common.RLog.i("SightMessageItemProvider", "no player for " + uri);
        }
    }
}
