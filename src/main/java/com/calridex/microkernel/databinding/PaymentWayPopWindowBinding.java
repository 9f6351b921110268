/*
 * Binds the payment_way_pop_window layout: three payment-way Buttons and a LinearLayout with id
 * content, under a FrameLayout root. The inflate overloads inflate the layout and delegate to
 * bind, which also wraps a tree inflated elsewhere. bind checks the four ids in field order and
 * builds the binding only when every one resolves. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class PaymentWayPopWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPayWayAlipay;

  @NonNull
  public final Button btnPayWayBankcard;

  @NonNull
  public final Button btnPayWayWechat;

  @NonNull
  public final LinearLayout content;

  private PaymentWayPopWindowBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPayWayAlipay, @NonNull Button btnPayWayBankcard,
      @NonNull Button btnPayWayWechat, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.btnPayWayAlipay = btnPayWayAlipay;
    this.btnPayWayBankcard = btnPayWayBankcard;
    this.btnPayWayWechat = btnPayWayWechat;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWayPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWayPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would return the parent, so inflation stays detached and addView
    // attaches afterwards.
    View root = inflater.inflate(R.layout.payment_way_pop_window, parent, false);
    if (attachToParent) {
      // Needs a non-null parent on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWayPopWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_pay_way_alipay;
      Button btnPayWayAlipay = rootView.findViewById(id);
      if (btnPayWayAlipay == null) {
        break missingId;
      }

      id = R.id.btn_pay_way_bankcard;
      Button btnPayWayBankcard = rootView.findViewById(id);
      if (btnPayWayBankcard == null) {
        break missingId;
      }

      id = R.id.btn_pay_way_wechat;
      Button btnPayWayWechat = rootView.findViewById(id);
      if (btnPayWayWechat == null) {
        break missingId;
      }

      // This is the app's own content id. The lookup is limited to this root's subtree.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check.
      return new PaymentWayPopWindowBinding((FrameLayout) rootView, btnPayWayAlipay,
          btnPayWayBankcard, btnPayWayWechat, content);
    }
    // id holds whichever lookup broke out, for example btn_pay_way_bankcard if that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
