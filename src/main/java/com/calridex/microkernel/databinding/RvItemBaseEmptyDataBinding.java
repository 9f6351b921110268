/*
 * Builds and holds the views of the rv_item_base_empty_data layout: an image, a hint text, an
 * action text, and the LinearLayout root. The root is exposed twice, as getRoot and as the public
 * linearLayout field. inflate builds the tree and hands it to bind. bind looks up the three
 * children by id, casts the root for the fourth field, and throws naming the first missing id.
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

public final class RvItemBaseEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * The same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHint;

  private RvItemBaseEmptyDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAction, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.linearLayout = linearLayout;
    this.tvAction = tvAction;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBaseEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBaseEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.rv_item_base_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBaseEmptyDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // Needs no lookup and cannot break out of the block. It throws ClassCastException if the
      // root is not a LinearLayout, before tvAction or tvHint is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The order image, action, hint decides which id the error reports; for example, if only
      // tvHint is absent, the message names tvHint.
      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same view here.
      return new RvItemBaseEmptyDataBinding((LinearLayout) rootView, ivEmptyImage, linearLayout,
          tvAction, tvHint);
    }
    // id is never assigned for the root cast, so it always holds one of the three child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
