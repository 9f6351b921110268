/*
 * Builds and holds the views of the profile_item_list_group_member layout: a role text view and a
 * UserInfoItemView under a RelativeLayout root. Both inflate overloads produce a detached tree,
 * attach it only when asked, and pass it to bind. bind finds the two children by id and wraps them
 * in one holder, or throws naming the first id it could not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.UserInfoItemView;

public final class ProfileItemListGroupMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRole;

  /**
   * bind assigns this without an explicit cast, so a view with this id of another type throws
   * ClassCastException there.
   */
  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ProfileItemListGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRole, @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.tvRole = tvRole;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemListGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemListGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is the separate addView step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_item_list_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemListGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // tv_role is checked before uiv_userinfo; if both are absent, the error names tv_role.
      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ProfileItemListGroupMemberBinding((RelativeLayout) rootView, tvRole, uivUserinfo);
    }
    // getResourceName turns the numeric id back into its resource name for the message, such as
    // uiv_userinfo when only the role view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
