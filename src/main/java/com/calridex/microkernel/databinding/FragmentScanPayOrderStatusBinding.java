/*
 * Binds the fragment_scan_pay_order_status layout: an image, a linear container, six text views
 * and a RelativeLayout root. inflate builds the layout and always finishes in bind, which looks up
 * each view by ID in field order. The binding is created only once all eight are found. A missing
 * ID ends in a NullPointerException naming it. The fields are final, so code using a binding can
 * read any of them without null checks.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * getRoot returns a RelativeLayout here, so callers get that type without casting.
 */
public final class FragmentScanPayOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPaysusId;

  @NonNull
  public final LinearLayout llStatusWait;

  @NonNull
  public final TextView payNumberTitle;

  @NonNull
  public final TextView tvBack;

  /**
   * tvBack and tvBack2 are separate required views; a layout missing either fails in bind.
   */
  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvStatus;

  private FragmentScanPayOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPaysusId, @NonNull LinearLayout llStatusWait,
      @NonNull TextView payNumberTitle, @NonNull TextView tvBack, @NonNull TextView tvBack2,
      @NonNull TextView tvCancel, @NonNull TextView tvPayNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgPaysusId = imgPaysusId;
    this.llStatusWait = llStatusWait;
    this.payNumberTitle = payNumberTitle;
    this.tvBack = tvBack;
    this.tvBack2 = tvBack2;
    this.tvCancel = tvCancel;
    this.tvPayNumber = tvPayNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanPayOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanPayOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below runs only for attachToParent.
    View root = inflater.inflate(R.layout.fragment_scan_pay_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPayOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; later views
    // are never looked up.
    missingId: {
      // The resource ID img_paysus_id maps to the field imgPaysusId; renaming one without the
      // other breaks the link.
      id = R.id.img_paysus_id;
      ImageView imgPaysusId = (ImageView) rootView.findViewById(id);
      if (imgPaysusId == null) {
        break missingId;
      }

      id = R.id.llStatusWait;
      LinearLayout llStatusWait = (LinearLayout) rootView.findViewById(id);
      if (llStatusWait == null) {
        break missingId;
      }

      id = R.id.payNumberTitle;
      TextView payNumberTitle = (TextView) rootView.findViewById(id);
      if (payNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBack2;
      TextView tvBack2 = (TextView) rootView.findViewById(id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPayNumber;
      TextView tvPayNumber = (TextView) rootView.findViewById(id);
      if (tvPayNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new FragmentScanPayOrderStatusBinding((RelativeLayout) rootView, imgPaysusId,
          llStatusWait, payNumberTitle, tvBack, tvBack2, tvCancel, tvPayNumber, tvStatus);
    }
    // Example: if tvCancel is missing, id stays R.id.tvCancel and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
