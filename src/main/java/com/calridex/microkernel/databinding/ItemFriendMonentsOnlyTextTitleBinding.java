/*
 * Binds the item_friend_monents_only_text_title layout to typed final fields; the layout's root
 * must be a LinearLayout. The root contains a constraintLayout child, found by id, along with a
 * guideline, the content TextView and three TextViews for day, month and year. Both inflate
 * overloads end in bind, which checks six ids in a fixed order. bind returns an instance with
 * every field non-null, or throws NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemFriendMonentsOnlyTextTitleBinding implements ViewBinding {
  /**
   * The LinearLayout root; it is never looked up by id, only cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final TextView tvTitleYear;

  private ItemFriendMonentsOnlyTextTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull TextView tvContent, @NonNull TextView tvTimeDay, @NonNull TextView tvTimeMonth,
      @NonNull TextView tvTitleYear) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.tvContent = tvContent;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTitleYear = tvTitleYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMonentsOnlyTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMonentsOnlyTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is left to the branch below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_monents_only_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMonentsOnlyTextTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // constraint_layout is a child lookup here, not the root, so renaming that id in the layout
      // makes every bind call fail.
      id = R.id.constraint_layout;
      // The generic findViewById result is cast to ConstraintLayout, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-id message.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The day, month and year views are checked after tv_content, so if tv_content and
      // tv_time_day are both missing, the message names tv_content.
      id = R.id.tv_time_day;
      TextView tvTimeDay = rootView.findViewById(id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = rootView.findViewById(id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_year;
      TextView tvTitleYear = rootView.findViewById(id);
      if (tvTitleYear == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast only here, so a
      // non-LinearLayout root with every child present throws ClassCastException at this point.
      return new ItemFriendMonentsOnlyTextTitleBinding((LinearLayout) rootView, constraintLayout,
          guideline, tvContent, tvTimeDay, tvTimeMonth, tvTitleYear);
    }
    // getResourceName expands the last id tried into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
