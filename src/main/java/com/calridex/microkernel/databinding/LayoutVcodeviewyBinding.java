/*
 * Holds the views of layout_vcodeviewy: a FrameLayout root, a LinearLayout llText and a
 * PwdEditText from the app's ui.widget.yboxsverify package. inflate loads the layout and delegates
 * to bind, which finds both children by ID and throws naming the first absent one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.yboxsverify.PwdEditText;

public final class LayoutVcodeviewyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llText;

  /**
   * Its type is the app's own PwdEditText. The pet view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PwdEditText pet;

  private LayoutVcodeviewyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llText,
      @NonNull PwdEditText pet) {
    this.rootView = rootView;
    this.llText = llText;
    this.pet = pet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVcodeviewyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVcodeviewyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vcodeviewy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVcodeviewyBinding bind(@NonNull View rootView) {
    int id;
    // ll_text is checked first, so when both are absent the message names ll_text.
    missingId: {
      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pet;
      PwdEditText pet = rootView.findViewById(R.id.pet);
      if (pet == null) {
        break missingId;
      }

      return new LayoutVcodeviewyBinding((FrameLayout) rootView, llText, pet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
