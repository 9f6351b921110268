/*
 * Binds the views of the activity_payment layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind looks up each required child by ID and either returns a binding or
 * throws, naming the first ID it could not find. Callers show getRoot and reach the children
 * through the public fields, which are set once in the private constructor.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flPayMethod;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBRT;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull FrameLayout flPayMethod, @NonNull ImageView ivBack, @NonNull TextView tvBRT,
      @NonNull TextView tvPayNow, @NonNull TextView tvRMB, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.flPayMethod = flPayMethod;
    this.ivBack = ivBack;
    this.tvBRT = tvBRT;
    this.tvPayNow = tvPayNow;
    this.tvRMB = tvRMB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flPayMethod;
      FrameLayout flPayMethod = (FrameLayout) rootView.findViewById(id);
      if (flPayMethod == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBRT;
      TextView tvBRT = (TextView) rootView.findViewById(id);
      if (tvBRT == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = (TextView) rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = (TextView) rootView.findViewById(id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, divider2, flPayMethod, ivBack,
          tvBRT, tvPayNow, tvRMB, tvTitle);
    }
    // Reached only through a break. For a missing flPayMethod, getResourceName gives a name of the
    // form package:id/flPayMethod, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
