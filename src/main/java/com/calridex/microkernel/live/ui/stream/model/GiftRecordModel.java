/*
 * Fills one gift record row, a single TextView, with styled text: the sender's nickname in the
 * chat-name colour, a fixed phrase followed by the gift name in white, and the gift image inline
 * when a file is given.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.GiftRecord;
import com.calridex.microkernel.utils.SpanUtils;

import java.io.File;

@EpoxyModelClass(layout = R.layout.rv_item_gift_record)
public abstract class GiftRecordModel extends EpoxyModelWithHolder<GiftRecordModel.Holder> {
    @EpoxyAttribute
    GiftRecord record;
    @EpoxyAttribute
    String giftName;
    @EpoxyAttribute
    File giftImage;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The colours are read from the view's own resources, so they follow the current
        // configuration.
        Resources r = holder.tvRecord.getResources();
        SpanUtils to = SpanUtils.with(holder.tvRecord);
        // record must be non-null when binding, because its fromNickName is read directly.
        to.append(record.fromNickName + " ").setForegroundColor(r.getColor(R.color.live_chat_name));
        to.append("送了一个" + giftName + " ").setForegroundColor(r.getColor(R.color.text_white));
        // If giftImage is null, no image is added and the row shows only the text.
        if (giftImage != null) {
            Uri uri = Uri.fromFile(giftImage);
            to.appendImage(uri);
        }
        // Spans appended before create() are not shown until this call builds the text.
        to.create();
    }

    public static class Holder extends EpoxyHolder {
        TextView tvRecord;

        @Override
        protected void bindView(@NonNull View itemView) {
            // The row's root view must itself be a TextView, or this cast fails.
            tvRecord = (TextView) itemView;
        }
    }
}
