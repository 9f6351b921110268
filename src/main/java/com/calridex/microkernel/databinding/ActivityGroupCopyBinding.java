/*
 * Binds the activity_group_copy layout: a LinearLayout root holding a copy button, a group
 * portrait image and a member-count text. Both inflate overloads funnel into bind, which looks up
 * each child by id in a fixed order and builds the binding only when all three are found. When a
 * lookup returns null, bind turns that id into its resource name and throws NullPointerException,
 * so a caller gets either a complete binding or an exception, never a partly filled one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class ActivityGroupCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final SelectableRoundedImageView ivGroupPortrait;

  @NonNull
  public final TextView tvGroupMemberNum;

  private ActivityGroupCopyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull SelectableRoundedImageView ivGroupPortrait, @NonNull TextView tvGroupMemberNum) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivGroupPortrait = ivGroupPortrait;
    this.tvGroupMemberNum = tvGroupMemberNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so attached and detached inflation both
    // go through the same bind call.
    View root = inflater.inflate(R.layout.activity_group_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCopyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_group_portrait;
      SelectableRoundedImageView ivGroupPortrait = rootView.findViewById(id);
      if (ivGroupPortrait == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = rootView.findViewById(id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view message.
      return new ActivityGroupCopyBinding((LinearLayout) rootView, btnCopy, ivGroupPortrait,
          tvGroupMemberNum);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if
    // iv_group_portrait is absent, the message names it and tv_group_member_num is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
