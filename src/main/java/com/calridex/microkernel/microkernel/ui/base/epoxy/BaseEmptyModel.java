/*
 * Shows a generic empty row with an optional title above a hint subtitle. bind hides the title
 * when it is empty and sets both texts on every bind, so reused holders never keep old text. A
 * non-null height is written into the subtitle view's own layout params, not the row's, so it
 * sizes only the hint area. Holder finds the two TextViews once in bindView.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;

/**
 * 通用的空视图
 */
@EpoxyModelClass(layout = R.layout.rv_item_base_empty_view)
public abstract class BaseEmptyModel extends EpoxyModelWithHolder<BaseEmptyModel.Holder> {
    @EpoxyAttribute
    String hint;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    Integer height;


    @Override
    public void bind(@NonNull BaseEmptyModel.Holder holder) {
        super.bind(holder);
        // A null height keeps whatever height the layout or an earlier bind left.
        if (height != null) {
            ViewGroup.LayoutParams layoutParams = holder.tvSubTitle.getLayoutParams();
            layoutParams.height = height;
            holder.tvSubTitle.setLayoutParams(layoutParams);
        }
        holder.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(title);
        holder.tvSubTitle.setText(hint);
    }

    public static class Holder extends EpoxyHolder {

        TextView tvSubTitle;
        TextView tvTitle;

        @Override
        protected void bindView(@NonNull View itemView) {
            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

        }
    }
}
