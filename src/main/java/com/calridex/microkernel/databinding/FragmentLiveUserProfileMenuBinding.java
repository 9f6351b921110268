/*
 * Binds the fragment_live_user_profile_menu layout: inflate builds the view tree and passes it to
 * bind, which looks up five children by ID and stores them with the LinearLayout root in final
 * fields. Callers reach the children through those fields and the root through getRoot. A missing
 * child makes bind throw rather than return a partial binding.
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

/**
 * 用戶資料菜單
 */
public final class FragmentLiveUserProfileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  private FragmentLiveUserProfileMenuBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView tvBlock, @NonNull TextView tvCancel,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent without
    // adding it. Attaching happens only in the explicit addView, and attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_live_user_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUserProfileMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first
    // missing view and skips the later lookups. For example, with tvBlock absent, id is
    // R.id.tvBlock and the message ends with a resource name ending in id/tvBlock.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = (TextView) rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new FragmentLiveUserProfileMenuBinding((LinearLayout) rootView, divider, divider2,
          tvBlock, tvCancel, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
