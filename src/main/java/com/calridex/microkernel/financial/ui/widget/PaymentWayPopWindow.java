/*
 * Shows a drop-down popup with one button per payment way found in the given list and passes each
 * button tap to the caller's listener after closing the popup. The constructor sets up the window,
 * wires the buttons and then sets their visibility. showPopupWindow opens or closes the popup
 * under an anchor view.
 */
package com.calridex.microkernel.financial.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.model.api.payment.MertCollectsBean;

import java.util.List;

/**
 * @ClassName PaymentWayPopWindow
 */
public class PaymentWayPopWindow extends PopupWindow {

    private View contentView;

    public PaymentWayPopWindow(Context context, List<MertCollectsBean> listBeans, View.OnClickListener listener) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the window size comes from the WRAP_CONTENT calls below.
        contentView = inflater.inflate(R.layout.payment_way_pop_window, null);

        // 设置SelectPicPopupWindow的View
        setContentView(contentView);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // With focus and a background drawable set, a touch outside the window dismisses it.
        this.setOutsideTouchable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        update();
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationMainTitleMore);
        Button button_alipay = contentView.findViewById(R.id.btn_pay_way_alipay);
        // Each button dismisses the popup first and then passes the tapped view on, so the
        // listener can tell the choices apart by view id.
        button_alipay.setOnClickListener(view -> {
            dismiss();
            listener.onClick(view);
        });
        Button button_wechat = contentView.findViewById(R.id.btn_pay_way_wechat);
        button_wechat.setOnClickListener(view -> {
            dismiss();
            listener.onClick(view);
        });
        Button button_bankcard = contentView.findViewById(R.id.btn_pay_way_bankcard);
        button_bankcard.setOnClickListener(view -> {
            dismiss();
            listener.onClick(view);
        });

        // Visibility is only ever set to VISIBLE here. A code repeated in the list changes
        // nothing, codes other than 1, 2 and 3 are ignored, and an empty list leaves every button
        // as the layout defines it.
        for (MertCollectsBean bean : listBeans) {
            if (bean.payWay == 1) {
                //1 支付宝  2 微信  3 银联扫码
                button_alipay.setVisibility(View.VISIBLE);
            } else if (bean.payWay == 2) {
                button_wechat.setVisibility(View.VISIBLE);
            } else if (bean.payWay == 3) {
                button_bankcard.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showPopupWindow(View v) {
        if (!this.isShowing()) {
            // Drops below the anchor, shifted 120 pixels to the left. A second call while the
            // popup is showing closes it.
            this.showAsDropDown(v, -120, 0);
        } else {
            this.dismiss();
        }
    }
}
