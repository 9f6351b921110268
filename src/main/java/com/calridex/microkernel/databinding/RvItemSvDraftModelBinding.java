/*
 * Gives typed access to the rv_item_sv_draft_model layout, whose root is a SwipeMenuLayout holding
 * a cover ImageView, a content LinearLayout and two TextViews. inflate creates the hierarchy,
 * attaches it to a parent if asked, and delegates to bind. bind looks the four children up in
 * order and throws a NullPointerException with the resource name of the first one missing.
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
import com.calridex.microkernel.ui.view.SwipeMenuLayout;

public final class RvItemSvDraftModelBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout because bind casts the root to it; a layout with another root class
   * throws ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private RvItemSvDraftModelBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llContent, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSvDraftModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSvDraftModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, then calls addView itself; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_sv_draft_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSvDraftModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: ivCover and llContent found, tvDelete absent gives a break with id equal to
    // R.id.tvDelete; tvTitle is never looked up.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemSvDraftModelBinding((SwipeMenuLayout) rootView, ivCover, llContent, tvDelete,
          tvTitle);
    }
    // Only runs after a break; the name comes from the id left by the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
