/*
 * Gives typed access to the five views of the item_micro_search_title layout: a top divider kept
 * as a plain View, a LinearLayout and three text views. The inflate overloads build the view tree
 * from that layout and pass it to bind. bind resolves the children in the order divider,
 * LinearLayout, more, category, content, and throws naming the first one missing. getRoot returns
 * the ConstraintLayout root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMicroSearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only base View members are reachable through this field without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout llMicroSearchTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearchCategory;

  @NonNull
  public final TextView tvSearchContent;

  private ItemMicroSearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull LinearLayout llMicroSearchTitle, @NonNull TextView tvMore,
      @NonNull TextView tvSearchCategory, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.llMicroSearchTitle = llMicroSearchTitle;
    this.tvMore = tvMore;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_micro_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSearchTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ll_micro_search_title;
      LinearLayout llMicroSearchTitle = rootView.findViewById(id);
      if (llMicroSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Example: if the divider, LinearLayout and more text are found but this lookup fails, the
      // block exits with id equal to R.id.tv_search_category. The error then names that id, not
      // tv_search_content.
      id = R.id.tv_search_category;
      TextView tvSearchCategory = rootView.findViewById(id);
      if (tvSearchCategory == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      return new ItemMicroSearchTitleBinding((ConstraintLayout) rootView, dividerTop,
          llMicroSearchTitle, tvMore, tvSearchCategory, tvSearchContent);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
