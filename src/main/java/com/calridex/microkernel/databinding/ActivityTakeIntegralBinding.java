/*
 * Binds the activity_take_integral layout: a confirm button, three ClearWriteEditText inputs and
 * one text view, held as typed fields under a LinearLayout root. inflate creates the layout and
 * defers to bind. bind finds the five children by id, in order, and throws on the first one
 * absent, so a binding it returns has every field set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityTakeIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComfirm;

  @NonNull
  public final ClearWriteEditText cetTakeIntegralAddress;

  @NonNull
  public final ClearWriteEditText cetTakeIntegralNumber;

  @NonNull
  public final ClearWriteEditText cetTakeIntegralRemark;

  @NonNull
  public final TextView tvAll;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityTakeIntegralBinding(@NonNull LinearLayout rootView, @NonNull Button btnComfirm,
      @NonNull ClearWriteEditText cetTakeIntegralAddress,
      @NonNull ClearWriteEditText cetTakeIntegralNumber,
      @NonNull ClearWriteEditText cetTakeIntegralRemark, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.cetTakeIntegralAddress = cetTakeIntegralAddress;
    this.cetTakeIntegralNumber = cetTakeIntegralNumber;
    this.cetTakeIntegralRemark = cetTakeIntegralRemark;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so it happens only when attachToParent
    // is true. That path calls addView on parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.activity_take_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of lookups sets which id is reported when several views are missing: the earliest
    // one in this block wins.
    missingId: {
      id = R.id.btn_comfirm;
      Button btnComfirm = rootView.findViewById(id);
      if (btnComfirm == null) {
        break missingId;
      }

      id = R.id.cet_take_integral_address;
      ClearWriteEditText cetTakeIntegralAddress = rootView.findViewById(id);
      if (cetTakeIntegralAddress == null) {
        break missingId;
      }

      id = R.id.cet_take_integral_number;
      ClearWriteEditText cetTakeIntegralNumber = rootView.findViewById(id);
      if (cetTakeIntegralNumber == null) {
        break missingId;
      }

      id = R.id.cet_take_integral_remark;
      ClearWriteEditText cetTakeIntegralRemark = rootView.findViewById(id);
      if (cetTakeIntegralRemark == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a LinearLayout, or this cast throws instead
      // of the missing-view exception.
      return new ActivityTakeIntegralBinding((LinearLayout) rootView, btnComfirm,
          cetTakeIntegralAddress, cetTakeIntegralNumber, cetTakeIntegralRemark, tvAll);
    }
    // id still holds the lookup that broke out, so, for example, a missing tv_all yields a message
    // naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
