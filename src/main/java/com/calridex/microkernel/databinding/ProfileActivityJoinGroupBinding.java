/*
 * Binds the profile_activity_join_group layout to five final fields under a LinearLayout root: a
 * confirm Button, a RoundImageView, a RelativeLayout container and two TextViews. Callers either
 * use an inflate overload, each of which finishes in bind, or call bind on a root inflated
 * elsewhere. bind checks the five ids in order and throws NullPointerException naming the first
 * one it cannot find. Otherwise it hands all the views to the private constructor, and getRoot
 * returns the root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

/**
 * Holds no state beyond the views found at bind time. The constructor is private, so bind is the
 * only way to create an instance.
 */
public final class ProfileActivityJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button profileBtnJoinGroupConfirm;

  @NonNull
  public final RoundImageView profileIvJoinGroupPortrait;

  @NonNull
  public final RelativeLayout profileRlJoinGroupInfoContainer;

  @NonNull
  public final TextView profileTvJoinGroupMember;

  @NonNull
  public final TextView profileTvJoinGroupName;

  private ProfileActivityJoinGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button profileBtnJoinGroupConfirm,
      @NonNull RoundImageView profileIvJoinGroupPortrait,
      @NonNull RelativeLayout profileRlJoinGroupInfoContainer,
      @NonNull TextView profileTvJoinGroupMember, @NonNull TextView profileTvJoinGroupName) {
    this.rootView = rootView;
    this.profileBtnJoinGroupConfirm = profileBtnJoinGroupConfirm;
    this.profileIvJoinGroupPortrait = profileIvJoinGroupPortrait;
    this.profileRlJoinGroupInfoContainer = profileRlJoinGroupInfoContainer;
    this.profileTvJoinGroupMember = profileTvJoinGroupMember;
    this.profileTvJoinGroupName = profileTvJoinGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent is false, so addView is never called and the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root; attaching is done
    // separately by addView. This keeps bind's argument the LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.profile_activity_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityJoinGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id and leaves the block on a null result. If, for example,
    // only the two TextViews are missing, the message names profile_tv_join_group_member, because
    // it is checked before the name view.
    missingId: {
      id = R.id.profile_btn_join_group_confirm;
      Button profileBtnJoinGroupConfirm = rootView.findViewById(id);
      if (profileBtnJoinGroupConfirm == null) {
        break missingId;
      }

      id = R.id.profile_iv_join_group_portrait;
      // Uses the same generic lookup. A view under this id that is not a RoundImageView makes the
      // assignment throw ClassCastException rather than take the missing-view path.
      RoundImageView profileIvJoinGroupPortrait = rootView.findViewById(id);
      if (profileIvJoinGroupPortrait == null) {
        break missingId;
      }

      id = R.id.profile_rl_join_group_info_container;
      RelativeLayout profileRlJoinGroupInfoContainer = rootView.findViewById(id);
      if (profileRlJoinGroupInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_tv_join_group_member;
      TextView profileTvJoinGroupMember = rootView.findViewById(id);
      if (profileTvJoinGroupMember == null) {
        break missingId;
      }

      id = R.id.profile_tv_join_group_name;
      TextView profileTvJoinGroupName = rootView.findViewById(id);
      if (profileTvJoinGroupName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ProfileActivityJoinGroupBinding((LinearLayout) rootView, profileBtnJoinGroupConfirm,
          profileIvJoinGroupPortrait, profileRlJoinGroupInfoContainer, profileTvJoinGroupMember,
          profileTvJoinGroupName);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
