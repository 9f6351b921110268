/*
 * Epoxy row model for a pretty-number group heading. The holder finds tvTitle once, and each bind
 * writes the group name and the click listener into the recycled view.
 */
package com.calridex.microkernel.ui.activity.prettyid.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDGroup;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

/**
 * 靓号分组标题（占满一行），点击选中该分组
 */
@EpoxyModelClass(layout = R.layout.rv_item_pretty_id_group_title)
public abstract class PrettyIDGroupTitleModel extends EpoxyModelWithHolder<PrettyIDGroupTitleModel.Holder> {

    @EpoxyAttribute
    PrettyIDGroup item;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // item must be set before binding; a null item throws here.
        holder.tvTitle.setText(item.groupName);
        // Set even when null, so a recycled view never keeps the previous row's listener.
        holder.itemView.setOnClickListener(clickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView tvTitle;

        @Override
        protected void bindView(@NonNull View view) {
            super.bindView(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
