/*
 * Binds the activity_my_shop layout, a FrameLayout root with a nested FrameLayout named content
 * and an ImageView, to typed final fields. inflate creates the tree and delegates to bind. bind
 * returns the binding when both ids resolve and otherwise throws a NullPointerException naming the
 * first id that is missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityMyShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root, found by the content id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBackId;

  private ActivityMyShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivBackId) {
    this.rootView = rootView;
    this.content = content;
    this.ivBackId = ivBackId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, so bind casts the right view.
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A failed lookup breaks here with id still naming it. If content is missing, iv_back_id is
    // never searched and the message reports content.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after both lookups succeed, so a different root
      // type throws ClassCastException.
      return new ActivityMyShopBinding((FrameLayout) rootView, content, ivBackId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
