/*
 * Binds item_discovery_action: a LinearLayout root holding an ImageView and a TextView. inflate
 * creates the tree, and bind finds iv_action_img and then tv_action_title beneath it. It returns a
 * binding when both are present and otherwise throws a NullPointerException naming the first id
 * not found.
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

public final class ItemDiscoveryActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionImg;

  @NonNull
  public final TextView tvActionTitle;

  private ItemDiscoveryActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionImg, @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.ivActionImg = ivActionImg;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated layout instead of parent; attaching, if requested,
    // happens next through addView.
    View root = inflater.inflate(R.layout.item_discovery_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters for the message: if iv_action_img is missing, the error names it and
    // tv_action_title is never searched.
    missingId: {
      id = R.id.iv_action_img;
      ImageView ivActionImg = rootView.findViewById(id);
      if (ivActionImg == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups but throws ClassCastException at
      // this cast.
      return new ItemDiscoveryActionBinding((LinearLayout) rootView, ivActionImg, tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
