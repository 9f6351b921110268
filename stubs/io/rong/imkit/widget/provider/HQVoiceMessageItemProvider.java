/*
 * Stand-in for io.rong.imkit.widget.provider.HQVoiceMessageItemProvider of the RongCloud IMKit (not
 * served): a voice clip as a bubble with its length; a tap plays it.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.HQVoiceMessage;

import java.io.IOException;

@ProviderTag(messageContent = HQVoiceMessage.class, showReadState = true)
public class HQVoiceMessageItemProvider extends IContainerItemProvider.MessageProvider<HQVoiceMessage> {

    private MediaPlayer player;

    @Override
    public View newView(Context context, ViewGroup group) {
        return Bubbles.text(context);
    }

    @Override
    public void bindView(View v, int position, HQVoiceMessage content, UIMessage message) {
        ((TextView) v).setText(content.getDuration() + "\u2033");
        Bubbles.apply(v, message.getMessageDirection());
    }

    @Override
    public Spannable getContentSummary(HQVoiceMessage data) {
        return text("[语音]");
    }

    @Override
    public void onItemClick(View view, int position, HQVoiceMessage content, UIMessage message) {
        Uri uri = content.getLocalPath() != null ? content.getLocalPath() : content.getMediaUrl();
        if (uri == null) {
            return;
        }
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(view.getContext(), uri);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            io.rong.common.RLog.e("HQVoiceMessageItemProvider", "play", e);
        }
    }
}
