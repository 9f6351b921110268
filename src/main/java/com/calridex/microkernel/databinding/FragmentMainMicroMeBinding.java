/*
 * Holds typed references to the views of the fragment_main_micro_me layout so callers can reach
 * them without looking up ids themselves. Control enters through inflate, which builds the view
 * tree and passes its root to bind, or through bind directly when a tree already exists. bind
 * looks up each required id in a fixed order and hands all results to the private constructor, so
 * every public field of a returned binding is non-null. The layout's root must be a
 * SmartRefreshLayout; it is exposed both by getRoot and as refreshLayout. If a required id is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.ui.widget.DragPointView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. All fields are final, so a binding always refers to one view tree.
 */
public final class FragmentMainMicroMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as refreshLayout, because bind
   * passes the root view for both arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout cvPad;

  @NonNull
  public final DragPointView dpvNum;

  @NonNull
  public final ImageView dpvPortrait;

  @NonNull
  public final FrameLayout flService;

  @NonNull
  public final ImageView ivAuthSign;

  @NonNull
  public final ImageView ivMeBg;

  @NonNull
  public final ImageView ivMyCustomerService;

  @NonNull
  public final ImageView ivPrettyIDSign;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Despite its prefix, this field is typed TextView. The view under iv_state must therefore be a
   * TextView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivState;

  @NonNull
  public final ImageView ivToolbarConfig;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llFansCount;

  @NonNull
  public final FrameLayout llJifen;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final FrameLayout llWallet;

  @NonNull
  public final FrameLayout llWhb;

  /**
   * Uses the app's own RoundedImageView type. The view under profile_image must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView profileImage;

  /**
   * Unlike the other fields, this view is not found by id. It is the root view cast to
   * SmartRefreshLayout, so it equals the value getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvService;

  /**
   * This is the appcompat Toolbar, not the platform one. The view under tb_me must be the androidx
   * widget or a subclass.
   */
  @NonNull
  public final Toolbar tbMe;

  @NonNull
  public final TextView tvCaresNum;

  @NonNull
  public final TextView tvCaresNumTitle;

  @NonNull
  public final TextView tvCopy;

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
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNumTitle;

  @NonNull
  public final TextView tvMicroAccount;

  @NonNull
  public final TextView tvMicroPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores each reference with no checks of its own. Non-null values rely on bind having rejected
   * every missing view before calling this.
   */
  private FragmentMainMicroMeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout container,
      @NonNull FrameLayout cvPad, @NonNull DragPointView dpvNum, @NonNull ImageView dpvPortrait,
      @NonNull FrameLayout flService,
      @NonNull ImageView ivAuthSign, @NonNull ImageView ivMeBg,
      @NonNull ImageView ivMyCustomerService, @NonNull ImageView ivPrettyIDSign,
      @NonNull ImageView ivQrCode, @NonNull TextView ivState, @NonNull ImageView ivToolbarConfig,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llFansCount,
      @NonNull FrameLayout llJifen, @NonNull LinearLayout llSign, @NonNull FrameLayout llWallet,
      @NonNull FrameLayout llWhb, @NonNull RoundedImageView profileImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvService,
      @NonNull Toolbar tbMe, @NonNull TextView tvCaresNum, @NonNull TextView tvCaresNumTitle,
      @NonNull TextView tvCopy, @NonNull TextView tvEditProfile, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansNumTitle, @NonNull TextView tvFriendsNum,
      @NonNull TextView tvFriendsNumTitle, @NonNull TextView tvLevel, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLikeNumTitle, @NonNull TextView tvMicroAccount,
      @NonNull TextView tvMicroPhone, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.cvPad = cvPad;
    this.dpvNum = dpvNum;
    this.dpvPortrait = dpvPortrait;
    this.flService = flService;
    this.ivAuthSign = ivAuthSign;
    this.ivMeBg = ivMeBg;
    this.ivMyCustomerService = ivMyCustomerService;
    this.ivPrettyIDSign = ivPrettyIDSign;
    this.ivQrCode = ivQrCode;
    this.ivState = ivState;
    this.ivToolbarConfig = ivToolbarConfig;
    this.ivVipSign = ivVipSign;
    this.llFansCount = llFansCount;
    this.llJifen = llJifen;
    this.llSign = llSign;
    this.llWallet = llWallet;
    this.llWhb = llWhb;
    this.profileImage = profileImage;
    this.refreshLayout = refreshLayout;
    this.rvService = rvService;
    this.tbMe = tbMe;
    this.tvCaresNum = tvCaresNum;
    this.tvCaresNumTitle = tvCaresNumTitle;
    this.tvCopy = tvCopy;
    this.tvEditProfile = tvEditProfile;
    this.tvFansNum = tvFansNum;
    this.tvFansNumTitle = tvFansNumTitle;
    this.tvFriendsNum = tvFriendsNum;
    this.tvFriendsNumTitle = tvFriendsNumTitle;
    this.tvLevel = tvLevel;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumTitle = tvLikeNumTitle;
    this.tvMicroAccount = tvMicroAccount;
    this.tvMicroPhone = tvMicroPhone;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Returns the root with its concrete SmartRefreshLayout type, so callers can use refresh APIs
   * without a cast. A fragment would return this view from onCreateView.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned tree is detached. Because LayoutInflater has
   * no parent to resolve them against, the root element's layout params are not applied.
   */
  @NonNull
  public static FragmentMainMicroMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMicroMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With attach true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_main_micro_me, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or this call throws a
    // NullPointerException. When attachToParent is false, parent only supplies layout params and
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a view added to parent is already in place when its
    // children are looked up.
    return bind(root);
  }

  /**
   * rootView must be the layout's SmartRefreshLayout root, or a view whose tree holds every
   * required id. findViewById checks the view itself and then its descendants. A root of another
   * type passes the checks before profile_image and then fails with a ClassCastException at the
   * refreshLayout cast.
   */
  @NonNull
  public static FragmentMainMicroMeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // The labeled block lets any failed lookup skip straight past the return to the throw. On that
    // path, id still holds the value that was not found.
    missingId: {
      // The checks run in a fixed order, so only the first missing id is reported. For example, if
      // both appbarLayout and tv_name were absent, the message would name appbarLayout, and
      // tv_name would never be looked up.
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

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_pad;
      FrameLayout cvPad = rootView.findViewById(id);
      if (cvPad == null) {
        break missingId;
      }

      id = R.id.dpv_num;
      DragPointView dpvNum = rootView.findViewById(id);
      if (dpvNum == null) {
        break missingId;
      }

      id = R.id.dpv_portrait;
      ImageView dpvPortrait = rootView.findViewById(id);
      if (dpvPortrait == null) {
        break missingId;
      }

      id = R.id.flService;
      FrameLayout flService = rootView.findViewById(id);
      if (flService == null) {
        break missingId;
      }

      id = R.id.ivAuthSign;
      ImageView ivAuthSign = rootView.findViewById(id);
      if (ivAuthSign == null) {
        break missingId;
      }

      id = R.id.iv_me_bg;
      ImageView ivMeBg = rootView.findViewById(id);
      if (ivMeBg == null) {
        break missingId;
      }

      id = R.id.iv_my_customer_service;
      ImageView ivMyCustomerService = rootView.findViewById(id);
      if (ivMyCustomerService == null) {
        break missingId;
      }

      id = R.id.ivPrettyIDSign;
      ImageView ivPrettyIDSign = rootView.findViewById(id);
      if (ivPrettyIDSign == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Looked up as a TextView to match the field's type. A plain ImageView under this id would
      // pass the null check's compile but throw a ClassCastException on assignment.
      id = R.id.iv_state;
      TextView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_config;
      ImageView ivToolbarConfig = rootView.findViewById(id);
      if (ivToolbarConfig == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.llFansCount;
      LinearLayout llFansCount = rootView.findViewById(id);
      if (llFansCount == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      FrameLayout llJifen = rootView.findViewById(id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      FrameLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_whb;
      FrameLayout llWhb = rootView.findViewById(id);
      if (llWhb == null) {
        break missingId;
      }

      id = R.id.profile_image;
      RoundedImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // This step has no null check, because the root always exists. A non-SmartRefreshLayout root
      // fails here with a ClassCastException rather than the missing-view error, and id keeps its
      // last value because no break can follow.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the root cast. A missing rvService is reported by its own id, not
      // profile_image's, because id is reassigned first.
      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tb_me;
      Toolbar tbMe = rootView.findViewById(id);
      if (tbMe == null) {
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

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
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

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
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

      id = R.id.tv_micro_account;
      TextView tvMicroAccount = rootView.findViewById(id);
      if (tvMicroAccount == null) {
        break missingId;
      }

      id = R.id.tv_micro_phone;
      TextView tvMicroPhone = rootView.findViewById(id);
      if (tvMicroPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means all lookups succeeded, so
      // the constructor receives only non-null references.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast a second time and passed alongside refreshLayout. Both arguments
      // therefore hold the same object, which keeps getRoot and refreshLayout consistent.
      return new FragmentMainMicroMeBinding((SmartRefreshLayout) rootView, appbarLayout,
          collapsingToolbarLayout, container, cvPad, dpvNum, dpvPortrait, flService, ivAuthSign, ivMeBg,
          ivMyCustomerService, ivPrettyIDSign, ivQrCode, ivState, ivToolbarConfig, ivVipSign,
          llFansCount, llJifen, llSign, llWallet, llWhb, profileImage, refreshLayout, rvService,
          tbMe, tvCaresNum, tvCaresNumTitle, tvCopy, tvEditProfile, tvFansNum, tvFansNumTitle,
          tvFriendsNum, tvFriendsNumTitle, tvLevel, tvLikeNum, tvLikeNumTitle, tvMicroAccount,
          tvMicroPhone, tvName, tvNum);
    }
    // Reached only through a break, so id is always a value taken from R.id. getResourceName turns
    // it into the package, type and entry form shown in the existing comment below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.calridex.microkernel:id/tv_name", rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
