/*
 * Renders an empty-state row in a RecyclerView list. bind copies the hint, image, colors,
 * background, optional action button and its click handler, gravity and height from the attribute
 * fields onto the views that Holder looked up once in bindView. Several optional values are
 * applied only when set: null, an empty string, -1 or 0 mark "unset", so the layout's own defaults
 * show through. The height goes into the row's RecyclerView layout params, and in a staggered grid
 * the row is made to span all columns.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;

@EpoxyModelClass(layout = R.layout.rv_item_base_empty_data)
public abstract class BaseEmptyDataModel extends EpoxyModelWithHolder<BaseEmptyDataModel.Holder> {

    @EpoxyAttribute
    String hint;
    @EpoxyAttribute
    String actionText;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    /**
     * -1 marks "no color given"; bind then keeps the layout's text color.
     */
    @EpoxyAttribute
    Integer hintColor = -1;
    @EpoxyAttribute
    Integer imgResId;
    @EpoxyAttribute
    Integer backgoundColor = -1;
    /**
     * 0 marks "no background resource"; when set, it is applied after backgoundColor and so
     * replaces a color set just before.
     */
    @EpoxyAttribute
    Integer backgroundRes = 0;
    @EpoxyAttribute
    Integer gravity = Gravity.CENTER;
    /**
     * Written into the row's layout params on every bind; MATCH_PARENT lets the empty state fill
     * the list.
     */
    @EpoxyAttribute
    Integer height = ViewGroup.LayoutParams.MATCH_PARENT;

    @Override
    public void bind(@NonNull BaseEmptyDataModel.Holder holder) {
        super.bind(holder);

        if (!TextUtils.isEmpty(hint)) {
            holder.tvHint.setText(hint);
        }

        if (imgResId != null) {
            holder.ivEmptyImg.setImageResource(imgResId);
        }
        //  未设置颜色
        if (!hintColor.equals(-1)) {
            holder.tvHint.setTextColor(hintColor);
        }

        if (!backgoundColor.equals(-1)) {
            holder.linearLayout.setBackgroundColor(backgoundColor);
        }
        //  未设置背景
        if (!backgroundRes.equals(0)) {
            holder.linearLayout.setBackgroundResource(backgroundRes);
        }

        if (!TextUtils.isEmpty(actionText)) {
            holder.tvAction.setText(actionText);
        }
        //  动作按钮是否显示
        holder.tvAction.setVisibility(TextUtils.isEmpty(actionText) ? View.GONE : View.VISIBLE);
        //  设置动作按钮点击事件
        holder.tvAction.setOnClickListener(clickListener);

        holder.linearLayout.setGravity(gravity);

        ViewGroup.LayoutParams layoutParams = holder.linearLayout.getLayoutParams();
        // The cast requires linear_layout to be the item's root view, attached directly to the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layoutParams;
        layoutParams1.height = height;
        // StaggeredGridLayoutManager.LayoutParams extends RecyclerView.LayoutParams, so this test
        // picks out staggered grids; full span keeps the empty row from being squeezed into one
        // column.
        if (layoutParams1 instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams1;
            //  瀑布流布局设置占全行
            layoutParams2.setFullSpan(true);
        }
        // Setting the params again makes the view lay out with the new height.
        holder.linearLayout.setLayoutParams(layoutParams1);
    }

    public static class Holder extends EpoxyHolder {

        LinearLayout linearLayout;
        TextView tvHint;
        TextView tvAction;
        ImageView ivEmptyImg;

        @Override
        protected void bindView(@NonNull View itemView) {
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
            tvHint = (TextView) itemView.findViewById(R.id.tvHint);
            tvAction = (TextView) itemView.findViewById(R.id.tvAction);
            ivEmptyImg = (ImageView) itemView.findViewById(R.id.iv_empty_image);
        }
    }
}
