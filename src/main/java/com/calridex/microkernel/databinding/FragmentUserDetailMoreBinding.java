/*
 * Binds the fragment_user_detail_more layout, whose root must be a LinearLayout, to its btnCancel
 * Button and its recyclerView EpoxyRecyclerView. inflate builds the tree and calls bind. bind
 * looks up both ids in that order and builds the instance only when each is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class FragmentUserDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentUserDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, so the returned root stays the inflated
    // LinearLayout; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_user_detail_more, parent, false);
    // A true attachToParent with a null parent fails at addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The resource is btn_cancel while the field is btnCancel, so a failure message names
      // btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUserDetailMoreBinding((LinearLayout) rootView, btnCancel, recyclerView);
    }
    // If btn_cancel is missing, recyclerView is never looked up, and the message ends in
    // ":id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
