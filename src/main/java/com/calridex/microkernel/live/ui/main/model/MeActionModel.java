/*
 * A holder-based Epoxy model for one row. Holder.bindView looks up the icon and title views once
 * per inflated item. bind then writes the icon resource, the title and the click listener, which
 * are set as Epoxy attributes.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;

/**
 * One row of the live "me" page: icon, title and the click that opens its screen.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_me_action)
public abstract class MeActionModel extends EpoxyModelWithHolder<MeActionModel.Holder> {

    @EpoxyAttribute
    String title;

    /**
     * A drawable resource id, passed to setImageResource on every bind.
     */
    @EpoxyAttribute
    int iconResId;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.ivIcon.setImageResource(iconResId);
        holder.tvTitle.setText(title);
        // content is the item root, so the whole row takes the click.
        holder.content.setOnClickListener(clickListener);
    }

    public static class Holder extends EpoxyHolder {
        ImageView ivIcon;
        TextView tvTitle;
        View content;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Keeps the root view so that bind can attach the click to the entire row rather than
            // to a single child.
            content = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
