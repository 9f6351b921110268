/*
 * Builds and holds the views of the rv_item_base_empty_view layout: a title and a subtitle text
 * view under a LinearLayout root. That root is also exposed as the public linearLayout field.
 * inflate creates the tree, attaches it only when asked, and passes it to bind. bind casts the
 * root, looks up the two texts by id, and throws naming the first missing one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemBaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind passes the one root cast for both.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private RvItemBaseEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.rv_item_base_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBaseEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Runs first and needs no id. A root that is not a LinearLayout throws ClassCastException
      // before either text view is looked up.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // tvSubTitle is checked before tvTitle, so if both are missing, the error names tvSubTitle.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemBaseEmptyViewBinding((LinearLayout) rootView, linearLayout, tvSubTitle,
          tvTitle);
    }
    // Reached only through a break, so id is always tvSubTitle or tvTitle; for example, if only
    // the title is absent, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
