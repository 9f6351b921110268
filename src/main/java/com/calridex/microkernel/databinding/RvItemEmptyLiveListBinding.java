/*
 * Binds the rv_item_empty_live_list layout: a LinearLayout root holding an ImageView and a
 * TextView found by id. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up the two children in order and throws naming the first one that is absent.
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

public final class RvItemEmptyLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvHint;

  private RvItemEmptyLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.linearLayout = linearLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEmptyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEmptyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line so bind gets the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_empty_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEmptyLiveListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // On a missing view the break skips the return with id still set; if only tvHint is absent,
    // the image found first is dropped and the message names tvHint.
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // linearLayout is not looked up: it is the root itself, so it and getRoot() return the same
      // object, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new RvItemEmptyLiveListBinding((LinearLayout) rootView, ivEmptyImage, linearLayout,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
