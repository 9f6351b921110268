/*
 * Binds the activity_my_neighbours layout, whose root is a SmartRefreshLayout, to typed final
 * fields. inflate builds the tree and passes its root to bind. bind looks up sixteen children by
 * id in a fixed order and throws a NullPointerException naming the first id not found. The root
 * needs no lookup and is stored twice: as the private root returned by getRoot and as the public
 * refreshLayout field. Both hold the same instance.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyNeighboursBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clMyInvitees;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as plain View, so any view class under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundBack;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvBindMyInvitees;

  @NonNull
  public final TextView tvMyInviteesAccount;

  @NonNull
  public final TextView tvMyInviteesNickname;

  @NonNull
  public final TextView tvMyInviteesTitle;

  @NonNull
  public final TextView tvMyNeighboursNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every id lookup has returned non-null.
   */
  private ActivityMyNeighboursBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clMyInvitees,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBackgroundBack, @NonNull RoundImageView ivPortrait,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvBindMyInvitees,
      @NonNull TextView tvMyInviteesAccount, @NonNull TextView tvMyInviteesNickname,
      @NonNull TextView tvMyInviteesTitle, @NonNull TextView tvMyNeighboursNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clMyInvitees = clMyInvitees;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBackgroundBack = ivBackgroundBack;
    this.ivPortrait = ivPortrait;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvBindMyInvitees = tvBindMyInvitees;
    this.tvMyInviteesAccount = tvMyInviteesAccount;
    this.tvMyInviteesNickname = tvMyInviteesNickname;
    this.tvMyInviteesTitle = tvMyInviteesTitle;
    this.tvMyNeighboursNumber = tvMyNeighboursNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNeighboursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the SmartRefreshLayout root rather than
    // parent, keeping the casts in bind valid. A non-null parent still supplies layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_neighbours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNeighboursBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Any null lookup breaks to the throw after this block while id still names that lookup. For
    // example, if iv_back and tv_title are both missing, the search stops at iv_back, the fifth
    // id, and only iv_back is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches the root and its descendants. The typed assignment is an unchecked
      // cast, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_my_invitees;
      ConstraintLayout clMyInvitees = rootView.findViewById(id);
      if (clMyInvitees == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_back;
      ImageView ivBackgroundBack = rootView.findViewById(id);
      if (ivBackgroundBack == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs between lookups, before statusbar_placeholder is searched. A root that is
      // not a SmartRefreshLayout therefore throws ClassCastException even if later ids are also
      // missing. There is no id to check here, so there is no break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_bind_my_invitees;
      TextView tvBindMyInvitees = rootView.findViewById(id);
      if (tvBindMyInvitees == null) {
        break missingId;
      }

      id = R.id.tv_my_invitees_account;
      TextView tvMyInviteesAccount = rootView.findViewById(id);
      if (tvMyInviteesAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_invitees_nickname;
      TextView tvMyInviteesNickname = rootView.findViewById(id);
      if (tvMyInviteesNickname == null) {
        break missingId;
      }

      id = R.id.tv_my_invitees_title;
      TextView tvMyInviteesTitle = rootView.findViewById(id);
      if (tvMyInviteesTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_neighbours_number;
      TextView tvMyNeighboursNumber = rootView.findViewById(id);
      if (tvMyNeighboursNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView yields the object already held in refreshLayout, so both
      // constructor arguments are identical.
      return new ActivityMyNeighboursBinding((SmartRefreshLayout) rootView, appBarLayout,
          clMyInvitees, collapsingToolbarLayout, divider, ivBack, ivBackground, ivBackgroundBack,
          ivPortrait, recyclerView, refreshLayout, statusbarPlaceholder, tvBindMyInvitees,
          tvMyInviteesAccount, tvMyInviteesNickname, tvMyInviteesTitle, tvMyNeighboursNumber,
          tvTitle);
    }
    // getResourceName converts the numeric id saved before the break into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
