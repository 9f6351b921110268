/*
 * Binds the dynamic-post header layout, which has ten required children, including a
 * RoundImageView portrait, under a LinearLayout root. The inflate overloads create the layout and
 * pass its root to bind. bind resolves the children by id in a fixed order and throws, naming the
 * first id not found. Every field is final and set once in the private constructor, which only
 * bind calls.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ItemTrendDynamicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddFriend;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final ImageView ivStreaming;

  @NonNull
  public final LinearLayout llStreaming;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as a plain View, so the lookup accepts a widget of any class under
   * view_divider_location.
   */
  @NonNull
  public final View viewDividerLocation;

  private ItemTrendDynamicHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddFriend, @NonNull TextView btnFollow, @NonNull ImageView ivGender,
      @NonNull RoundImageView ivPortrait, @NonNull ImageView ivStreaming,
      @NonNull LinearLayout llStreaming, @NonNull TextView tvAge, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname, @NonNull View viewDividerLocation) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnFollow = btnFollow;
    this.ivGender = ivGender;
    this.ivPortrait = ivPortrait;
    this.ivStreaming = ivStreaming;
    this.llStreaming = llStreaming;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.viewDividerLocation = viewDividerLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.item_trend_dynamic_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendDynamicHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_friend;
      TextView btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // The generic findViewById result is cast on assignment, so a view of another type under
      // iv_portrait throws ClassCastException here rather than the missing-view error.
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_streaming;
      ImageView ivStreaming = rootView.findViewById(id);
      if (ivStreaming == null) {
        break missingId;
      }

      id = R.id.ll_streaming;
      LinearLayout llStreaming = rootView.findViewById(id);
      if (llStreaming == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_divider_location;
      View viewDividerLocation = rootView.findViewById(id);
      if (viewDividerLocation == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all ten lookups succeed, so a root of another type fails
      // with ClassCastException, not the missing-view message.
      return new ItemTrendDynamicHeaderBinding((LinearLayout) rootView, btnAddFriend, btnFollow,
          ivGender, ivPortrait, ivStreaming, llStreaming, tvAge, tvLocation, tvNickname,
          viewDividerLocation);
    }
    // With tv_age and tv_nickname both absent, tv_age is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
