/*
 * Shows one header row in an Epoxy list by applying three optional attributes to a single TextView
 * in bind. The nested Holder looks that TextView up by id once, when its view is bound.
 */
package com.calridex.microkernel.ui.view.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_report_header)
public abstract class ReportHeaderModel extends EpoxyModelWithHolder<ReportHeaderModel.Holder> {

    @EpoxyAttribute
    Integer textSize;
    @EpoxyAttribute
    Integer textColor;
    @EpoxyAttribute
    String text;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // A null size or color skips the setter, so the TextView keeps its current value. The int
        // size is read as scaled pixels (sp), and the color must be a resolved color value rather
        // than a resource id.
        if (textSize != null) {
            holder.tvContent.setTextSize(textSize);
        }
        if (textColor != null) {
            holder.tvContent.setTextColor(textColor);
        }
        holder.tvContent.setText(text);
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView tvContent;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
