/*
 * A dropdown menu popup for a dynamic post, offering report, not-interested and delete items. The
 * constructor hides the delete and not-interested rows, along with their dividers, according to
 * its flags. Each item calls the matching listener method when a listener was given and then
 * dismisses the popup. showPopupWindow shows the menu under the given anchor, or dismisses it when
 * it is already showing.
 */
package com.calridex.microkernel.microkernel.ui.dynamic.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.DynamicPopupMoreBinding;
import com.calridex.microkernel.microkernel.utils.ViewUtil;

public class DynamicMorePopWindow extends PopupWindow {

    /**
     * Each item's callback runs before the popup dismisses itself, and the popup dismisses even
     * when no listener is set.
     */
    public interface OnPopWindowItemClickListener {
        void onReportClick();

        void onUninterestedClick();

        void onDeleteClick();

    }

    private View contentView;
    private OnPopWindowItemClickListener listener;

    @SuppressLint("InflateParams")
    public DynamicMorePopWindow(Context context, boolean showDelete, boolean showUninterested, OnPopWindowItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dynamic_popup_more, null);
        setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with setFocusable(true), a touch outside the popup dismisses it.
        this.setOutsideTouchable(true);
        this.update();

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x0000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationMainTitleMore);
        // Bound to the already inflated contentView, so the buttons configured here are the ones
        // the popup displays.
        DynamicPopupMoreBinding binding = DynamicPopupMoreBinding.bind(contentView);
        // Each divider is hidden with its button, so no separator is left without a row.
        if (!showDelete) {
            binding.btnDelete.setVisibility(View.GONE);
            binding.dividerDelete.setVisibility(View.GONE);
        }
        if (!showUninterested) {
            binding.btnUninterested.setVisibility(View.GONE);
            binding.dividerUninterested.setVisibility(View.GONE);
        }
        binding.btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the click then only dismisses the popup.
                if (listener != null) {
                    listener.onReportClick();
                }
                dismiss();
            }
        });

        binding.btnUninterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUninterestedClick();
                }
                dismiss();

            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
                dismiss();
            }
        });

    }


    public void showPopupWindow(View parent) {
        // Repeated calls toggle the popup: the first shows it and the next dismisses it.
        if (!this.isShowing()) {
            // Shifted 138 dp left of the anchor with gravity END, so the menu lines up under the
            // anchor's right side.
            PopupWindowCompat.showAsDropDown(this, parent,
                    -ViewUtil.dpToPxInt(parent.getContext(), 138), 0, Gravity.END);
        } else {
            this.dismiss();
        }
    }


}
