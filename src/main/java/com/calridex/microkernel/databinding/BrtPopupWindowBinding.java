/*
 * Gives typed access to the brt_popup_window layout, which is a LinearLayout root holding two
 * Buttons, btnBuy and btnSell. inflate creates the views, optionally adds them to a parent, and
 * hands them to bind. bind finds both buttons or throws an exception naming the missing one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class BrtPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  /**
   * The constructor is private, so a binding exists only after bind has found both buttons.
   */
  private BrtPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnSell) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrtPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrtPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.brt_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrtPopupWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      // If btn_buy was missing, this lookup never runs.
      id = R.id.btn_sell;
      Button btnSell = rootView.findViewById(id);
      if (btnSell == null) {
        break missingId;
      }

      // Both buttons are non-null here. The cast requires the root to be a LinearLayout.
      return new BrtPopupWindowBinding((LinearLayout) rootView, btnBuy, btnSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
