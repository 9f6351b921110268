/*
 * Binds the views of the fragment_sv_user_profile layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up twenty-seven child views by id in a fixed order and only then builds the object
 * through the private constructor. The first id not found ends the lookups and becomes a
 * NullPointerException naming that id, so a built instance holds every view. The root must be a
 * CoordinatorLayout, because bind casts it to that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only: it creates no views, and every field is final, so a new view tree needs a
 * new instance from inflate or bind.
 */
public final class FragmentSvUserProfileBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is set once in the constructor. Because bind breaks out on any null
   * lookup, none of them is null in a built instance.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final ImageView ivAuthStatus;

  /**
   * Typed as CircleImageView, so the view found for ivAvatar must be of that class; otherwise the
   * implicit cast of findViewById's generic result throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrettyIDSign;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvCaresNum;

  @NonNull
  public final TextView tvCaresNumTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumTitle;

  @NonNull
  public final TextView tvFriendsNum;

  @NonNull
  public final TextView tvFriendsNumTitle;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNumTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views already checked
   * for null; the parameters follow the field order.
   */
  private FragmentSvUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout containerContent, @NonNull ImageView ivAuthStatus,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivPrettyIDSign, @NonNull ImageView ivReport, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVipSign, @NonNull Toolbar toolbar, @NonNull TextView tvCare,
      @NonNull TextView tvCaresNum, @NonNull TextView tvCaresNumTitle, @NonNull TextView tvCity,
      @NonNull TextView tvEditProfile, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansNumTitle, @NonNull TextView tvFriendsNum,
      @NonNull TextView tvFriendsNumTitle, @NonNull TextView tvID, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLikeNumTitle, @NonNull TextView tvName, @NonNull TextView tvShopInfo,
      @NonNull TextView tvTitle) {
    // The constructor does no checks and no copying; it stores exactly the references bind passes
    // in.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerContent = containerContent;
    this.ivAuthStatus = ivAuthStatus;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivPrettyIDSign = ivPrettyIDSign;
    this.ivReport = ivReport;
    this.ivSetting = ivSetting;
    this.ivVipSign = ivVipSign;
    this.toolbar = toolbar;
    this.tvCare = tvCare;
    this.tvCaresNum = tvCaresNum;
    this.tvCaresNumTitle = tvCaresNumTitle;
    this.tvCity = tvCity;
    this.tvEditProfile = tvEditProfile;
    this.tvFansNum = tvFansNum;
    this.tvFansNumTitle = tvFansNumTitle;
    this.tvFriendsNum = tvFriendsNum;
    this.tvFriendsNumTitle = tvFriendsNumTitle;
    this.tvID = tvID;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumTitle = tvLikeNumTitle;
    this.tvName = tvName;
    this.tvShopInfo = tvShopInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout so callers need no cast; it returns the same
   * object given to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the new tree is added nowhere and has no
    // parent to generate its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, and the returned view stays the layout root rather than the parent that LayoutInflater
    // returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_sv_user_profile, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only once the tree is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be the layout's CoordinatorLayout, or
   * the final cast fails with ClassCastException even after every lookup succeeds.
   */
  @NonNull
  public static FragmentSvUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // below. id always holds the id of the most recent lookup.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The resource name is container_content while the field is containerContent, and the error
      // message shows the resource name.
      id = R.id.container_content;
      FrameLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ivAuthStatus;
      ImageView ivAuthStatus = rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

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

      id = R.id.ivPrettyIDSign;
      ImageView ivPrettyIDSign = rootView.findViewById(id);
      if (ivPrettyIDSign == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCare;
      TextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvCaresNum;
      TextView tvCaresNum = rootView.findViewById(id);
      if (tvCaresNum == null) {
        break missingId;
      }

      id = R.id.tvCaresNumTitle;
      TextView tvCaresNumTitle = rootView.findViewById(id);
      if (tvCaresNumTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansNumTitle;
      TextView tvFansNumTitle = rootView.findViewById(id);
      if (tvFansNumTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsNum;
      TextView tvFriendsNum = rootView.findViewById(id);
      if (tvFriendsNum == null) {
        break missingId;
      }

      id = R.id.tvFriendsNumTitle;
      TextView tvFriendsNumTitle = rootView.findViewById(id);
      if (tvFriendsNumTitle == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNumTitle;
      TextView tvLikeNumTitle = rootView.findViewById(id);
      if (tvLikeNumTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShopInfo;
      TextView tvShopInfo = rootView.findViewById(id);
      if (tvShopInfo == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-seven views were
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes only here, so a root of the wrong type is detected after the lookups, not
      // before.
      return new FragmentSvUserProfileBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, containerContent, ivAuthStatus, ivAvatar, ivAvatarBg, ivBack,
          ivPrettyIDSign, ivReport, ivSetting, ivVipSign, toolbar, tvCare, tvCaresNum,
          tvCaresNumTitle, tvCity, tvEditProfile, tvFansNum, tvFansNumTitle, tvFriendsNum,
          tvFriendsNumTitle, tvID, tvLikeNum, tvLikeNumTitle, tvName, tvShopInfo, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, if only
    // tvCity were missing, id would equal R.id.tvCity and the message would end in ":id/tvCity".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through either inflate overload to their caller
    // with no declared throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
