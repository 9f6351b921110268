/*
 * Wraps the activity_live_user_profile layout in an object that holds fourteen typed child views
 * plus the FrameLayout root. Callers either inflate the layout through an inflate overload or pass
 * an existing tree to bind. Both routes end in bind, which resolves each child by id before the
 * private constructor stores them. Fields are final and set once, and getRoot returns the exact
 * view handed to bind; unless attachToParent is true, placing that root in a view hierarchy is
 * left to the caller.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under ivAvatar must be a CircleImageView. bind assigns the lookup result straight to
   * this type, so a plain ImageView with that id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvDM;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvMyFollowCount;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvUsername;

  private ActivityLiveUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSex, @NonNull TextView tvAuthState,
      @NonNull TextView tvDM, @NonNull TextView tvFansCount, @NonNull TextView tvMyFollowCount,
      @NonNull TextView tvSexAge, @NonNull TextView tvSub, @NonNull TextView tvUserId,
      @NonNull TextView tvUserSign, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivSex = ivSex;
    this.tvAuthState = tvAuthState;
    this.tvDM = tvDM;
    this.tvFansCount = tvFansCount;
    this.tvMyFollowCount = tvMyFollowCount;
    this.tvSexAge = tvSexAge;
    this.tvSub = tvSub;
    this.tvUserId = tvUserId;
    this.tvUserSign = tvUserSign;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to build params from;
    // attachToParent false keeps the null parent from reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUserProfileBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in declaration order and stop at the first null, leaving id on that
    // view. For example, a layout lacking both tvSub and tvUsername reports only tvSub, since
    // tvSub is checked eleventh and tvUsername last.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = rootView.findViewById(id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvDM;
      TextView tvDM = rootView.findViewById(id);
      if (tvDM == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvMyFollowCount;
      TextView tvMyFollowCount = rootView.findViewById(id);
      if (tvMyFollowCount == null) {
        break missingId;
      }

      id = R.id.tvSexAge;
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserSign;
      TextView tvUserSign = rootView.findViewById(id);
      if (tvUserSign == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; a tree rooted in any other type fails here with
      // ClassCastException.
      return new ActivityLiveUserProfileBinding((FrameLayout) rootView, ivAvatar, ivAvatarBg,
          ivBack, ivMenu, ivSex, tvAuthState, tvDM, tvFansCount, tvMyFollowCount, tvSexAge, tvSub,
          tvUserId, tvUserSign, tvUsername);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // first absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
