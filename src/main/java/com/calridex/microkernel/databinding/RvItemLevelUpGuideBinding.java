/*
 * Binds the rv_item_level_up_guide layout, whose LinearLayout root serves both as the binding root
 * and as the header field, plus three text views found by ID. inflate creates the tree and hands
 * it to bind. bind checks the three IDs in order and builds the binding only when all three are
 * present.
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

public final class RvItemLevelUpGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  private RvItemLevelUpGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull TextView tvDesc, @NonNull TextView tvExp,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvDesc = tvDesc;
    this.tvExp = tvExp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLevelUpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLevelUpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent; the parent
    // still provides layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.rv_item_level_up_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLevelUpGuideBinding bind(@NonNull View rootView) {
    int id;
    // Because llHeader is taken by a cast and not by an ID lookup, only three IDs can be missing.
    // A root that is not a LinearLayout fails with ClassCastException before any ID is checked.
    missingId: {
      // The header is the root layout itself
      LinearLayout llHeader = (LinearLayout) rootView;

      // If tvDesc is missing, the break happens with id set to R.id.tvDesc, and tvExp and tvName
      // are never looked up.
      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // llHeader and the root are the same object here, so getRoot() and llHeader return one view.
      return new RvItemLevelUpGuideBinding((LinearLayout) rootView, llHeader, tvDesc, tvExp,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
