/*
 * Provides typed access to the four named children of an inflated
 * serach_fragment_recycler_conversation_item row. inflate builds the tree and passes its root to
 * bind, which finds iv_portrait, ll_name, tv_detail and tv_name in turn and constructs the binding
 * only if none is missing, else throws naming the first absent ID.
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
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class SerachFragmentRecyclerConversationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root it searched, cast to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private SerachFragmentRecyclerConversationItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llName,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llName = llName;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root for bind, and parent only supplies layout
    // params; addView afterwards fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.serach_fragment_recycler_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachFragmentRecyclerConversationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      // findViewById covers the root and all its descendants; its generic result is cast to the
      // declared type on assignment.
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SerachFragmentRecyclerConversationItemBinding((LinearLayout) rootView, ivPortrait,
          llName, tvDetail, tvName);
    }
    // Reached only by a break; id holds the failing lookup, for example ll_name when iv_portrait
    // was found but ll_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
