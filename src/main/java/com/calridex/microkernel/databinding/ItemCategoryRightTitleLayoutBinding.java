/*
 * Binds the item_category_right_title_layout layout: a LinearLayout root holding a title TextView
 * and a nested RecyclerView. bind finds both by id and returns the binding only when both are
 * present. inflate creates the view tree first and then delegates to bind.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCategoryRightTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RecyclerView, so callers can set its adapter directly on this field.
   */
  @NonNull
  public final RecyclerView rvChildrvId;

  @NonNull
  public final TextView tvCatetitleId;

  private ItemCategoryRightTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildrvId, @NonNull TextView tvCatetitleId) {
    this.rootView = rootView;
    this.rvChildrvId = rvChildrvId;
    this.tvCatetitleId = tvCatetitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_right_title_layout, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent with false is
    // accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRightTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so it is the one reported when both are
      // absent.
      id = R.id.rv_childrv_id;
      RecyclerView rvChildrvId = rootView.findViewById(id);
      if (rvChildrvId == null) {
        break missingId;
      }

      id = R.id.tv_catetitle_id;
      TextView tvCatetitleId = rootView.findViewById(id);
      if (tvCatetitleId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemCategoryRightTitleLayoutBinding((LinearLayout) rootView, rvChildrvId,
          tvCatetitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
