/*
 * Holds direct references to the views of layout_moment_not_friend, whose root must be a
 * NestedScrollView. Both inflate overloads load the layout and pass the root to bind. bind finds
 * the LinearLayout and TextView children by ID and then builds the holder, or throws if either
 * child is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class LayoutMomentNotFriendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmptyId;

  @NonNull
  public final TextView tvHint;

  private LayoutMomentNotFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmptyId, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llEmptyId = llEmptyId;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentNotFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentNotFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so its layout parameters are applied
    // without attaching the view. addView then attaches the view, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moment_not_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentNotFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. For
    // example, if ll_empty_id resolves but tvHint does not, the message carries tvHint's resource
    // name.
    missingId: {
      id = R.id.ll_empty_id;
      LinearLayout llEmptyId = rootView.findViewById(R.id.ll_empty_id);
      if (llEmptyId == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // NestedScrollView.
      return new LayoutMomentNotFriendBinding((NestedScrollView) rootView, llEmptyId, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
