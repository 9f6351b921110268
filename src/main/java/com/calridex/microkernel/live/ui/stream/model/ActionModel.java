/*
 * Describes one row of the live manager action list: a title, an optional back arrow, two optional
 * divider lines and two click handlers. Epoxy sets the annotated attributes, and bind then copies
 * them onto the views the Holder exposes. content is the whole row view, captured in
 * Holder.bindView.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_live_manager_action)
public abstract class ActionModel extends EpoxyModelWithHolder<ActionModel.Holder> {
    @EpoxyAttribute
    boolean showBackButton;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    boolean smallDivider;
    @EpoxyAttribute
    boolean bigDivider;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    View.OnClickListener backClickListener;

    @Override
    public void bind(@NonNull ActionModel.Holder holder) {
        super.bind(holder);
        holder.ivBack.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        // While the back arrow is shown, the row itself is disabled, so touches on it do not
        // deliver clickListener. Only backClickListener on the arrow responds.
        holder.content.setEnabled(!showBackButton);
        holder.tvTitle.setText(title);
        holder.divider.setVisibility(smallDivider ? View.VISIBLE : View.GONE);
        holder.divider2.setVisibility(bigDivider ? View.VISIBLE : View.GONE);
        holder.content.setOnClickListener(clickListener);
        holder.ivBack.setOnClickListener(backClickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        View content;
        @BindView(R.id.ivBack)
        ImageView ivBack;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.divider2)
        View divider2;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            // Keeps the whole row view so that bind can enable or disable it and attach
            // clickListener to it.
            content = itemView;
        }
    }

}
