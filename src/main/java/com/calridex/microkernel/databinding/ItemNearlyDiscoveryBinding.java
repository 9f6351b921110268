/*
 * Binds the item_nearly_discovery layout to typed fields: a FrameLayout root holding an icon
 * ImageView and a content TextView. Callers either inflate the layout, which passes the new root
 * to bind, or hand an already inflated root to bind directly. bind finds each child by id and
 * stops at the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemNearlyDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvContent;

  private ItemNearlyDiscoveryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearlyDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearlyDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while leaving attachment to the check
    // below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearly_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearlyDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early on the first missing child, so id still names the view that was
    // not found.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemNearlyDiscoveryBinding((FrameLayout) rootView, ivLeftIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
