/*
 * Gives typed access to the beauty_options_item layout, which is a LinearLayout root holding a
 * TextView in ivBeautyOptions and an ImageView in ivSelectFlag. inflate creates the views, and
 * bind resolves both children. If either child is absent, bind throws with the name of the missing
 * ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class BeautyOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under iv_beauty_options must be a TextView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivBeautyOptions;

  @NonNull
  public final ImageView ivSelectFlag;

  private BeautyOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBeautyOptions, @NonNull ImageView ivSelectFlag) {
    this.rootView = rootView;
    this.ivBeautyOptions = ivBeautyOptions;
    this.ivSelectFlag = ivSelectFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beauty_options_item, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyOptionsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below.
    int id;
    missingId: {
      id = R.id.iv_beauty_options;
      TextView ivBeautyOptions = rootView.findViewById(id);
      if (ivBeautyOptions == null) {
        break missingId;
      }

      // Checked only after iv_beauty_options was found, so if both views are absent the message
      // names iv_beauty_options.
      id = R.id.iv_select_flag;
      ImageView ivSelectFlag = rootView.findViewById(id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      return new BeautyOptionsItemBinding((LinearLayout) rootView, ivBeautyOptions, ivSelectFlag);
    }
    // The message carries the full resource name of the ID that the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
