/*
 * Renders one live-chat message into a single TextView, with styling chosen from the ChatItem's
 * msgType and userType. A msgType of 3 shows only the content, in the admin colour and up to ten
 * lines. Any other message becomes a spanned line of at most three lines: an optional role icon,
 * the sender's name, the content in white and, for gifts, the gift name and an optional image.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.ChatItem;
import com.calridex.microkernel.utils.SpanUtils;

@EpoxyModelClass(layout = R.layout.rv_item_live_streaming_chat)
public abstract class ChatMsgModel extends EpoxyModelWithHolder<ChatMsgModel.Holder> {
    @EpoxyAttribute
    ChatItem chatItem;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        Resources resources = holder.tvMsg.getResources();
        // This early return skips the icon, name and spans entirely, so only msgType 3 sets a
        // plain text colour on the view.
        if (chatItem.msgType == 3) {
            holder.tvMsg.setMaxLines(10);
            holder.tvMsg.setTextColor(resources.getColor(R.color.live_chat_name_admin));
            holder.tvMsg.setText(chatItem.content);
            return;
        }
        // The line count is set on both paths because a recycled view may still have the ten-line
        // limit from a msgType 3 message.
        holder.tvMsg.setMaxLines(3);
        SpanUtils spanUtils = SpanUtils.with(holder.tvMsg);

        //admin or streamer icon
        if (chatItem.userType == 2) {
            spanUtils.appendImage(R.drawable.ic_live_chat_admin);
            spanUtils.append(" ");
        } else if (chatItem.userType == 3) {
            spanUtils.appendImage(R.drawable.ic_live_chat_streamer);
            spanUtils.append(" ");
        }

        if (chatItem.msgType == 4) {
            //welcome
            spanUtils.append(chatItem.name + " ");
            spanUtils.setForegroundColor(resources.getColor(R.color.live_chat_name_welcome));
        } else
        {
            spanUtils.append(chatItem.name + ": ");
            // Any userType above 1, including the 2 and 3 that get icons, uses the admin colour
            // for the name.
            if (chatItem.userType > 1) {
                spanUtils.setForegroundColor(resources.getColor(R.color.live_chat_name_admin));
            } else {
                spanUtils.setForegroundColor(resources.getColor(R.color.live_chat_name));
            }
        }

        spanUtils.append(chatItem.content).setForegroundColor(resources.getColor(R.color.text_white));
        if (chatItem.msgType == 2) {
            //gift
            spanUtils.append(" ").append(chatItem.giftName);
            spanUtils.setForegroundColor(resources.getColor(R.color.live_chat_name_admin));

            // The image is optional: without a file the gift name ends the line, and Uri.fromFile
            // turns the File into a file Uri.
            if (chatItem.giftImage != null) {
                spanUtils.append(" ");
                spanUtils.appendImage(Uri.fromFile(chatItem.giftImage), 2);
            }
        }

        spanUtils.create();
    }

    /**
     * tvMsg is looked up once in bindView and then reused by every bind on this view.
     */
    public static class Holder extends EpoxyHolder {
        TextView tvMsg;

        @Override
        protected void bindView(@NonNull View itemView) {
            tvMsg = itemView.findViewById(R.id.tvMsg);
        }
    }
}
