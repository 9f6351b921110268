/*
 * Shows a small popup menu with two buttons, buy and sell, anchored below a given view. The
 * constructor inflates the layout, fixes the popup's size and touch behaviour, and wires both
 * buttons. Each button reports to the optional listener and then closes the popup. showPopupWindow
 * toggles the popup: it shows it when hidden and dismisses it when already visible.
 */
package com.calridex.microkernel.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.ViewUtil;

public class BrtPopWindow extends PopupWindow {

    private View contentView;
    private OnPopWindowItemClickListener listener;

    @SuppressLint("InflateParams")
    public BrtPopWindow(Activity context, OnPopWindowItemClickListener listener) {
        this.listener = listener;
        // Inflated with a null parent, so the layout's root size attributes are not applied; the
        // width and height set below decide the popup's size.
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.brt_popup_window, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is fixed at 128dp converted to pixels, while the width follows the content.
        setHeight(ViewUtil.dpToPxInt(context, 128));
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it.
        setOutsideTouchable(true);
        update();
        // A transparent background keeps the layout's own look, and giving the popup a background
        // drawable lets outside touches dismiss it on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.AnimationMainTitleMore);

        contentView.findViewById(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBuyClick();
                }
                // The popup closes after every tap, even when no listener was given.
                dismiss();
            }
        });
        contentView.findViewById(R.id.btn_sell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSellClick();
                }
                dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            // With Gravity.END the popup lines up with the anchor's end edge, and the x offset of
            // -(23+115) = -138dp then moves it further left.
            PopupWindowCompat.showAsDropDown(this, parent, -ViewUtil.dpToPxInt(parent.getContext(), 23+115), 0, Gravity.END);
        } else {
            dismiss();
        }
    }

    public interface OnPopWindowItemClickListener {

        void onBuyClick();

        void onSellClick();

    }
}
