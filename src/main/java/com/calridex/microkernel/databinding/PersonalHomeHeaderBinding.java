/*
 * Binds the personal_home_header layout's views to typed public fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up ten child views by ID, casts each to its declared type and
 * passes them with the root to the private constructor. A child absent from the tree makes bind
 * throw a NullPointerException naming that ID, while a root or child of another class fails at its
 * cast. Every field is final, so a binding keeps pointing at the tree it was built from.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class PersonalHomeHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final RelativeLayout rlDropdown;

  @NonNull
  public final TextView tvAddfocus;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvGetlikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  private PersonalHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFocus,
      @NonNull RelativeLayout rlDropdown, @NonNull TextView tvAddfocus,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
      @NonNull TextView tvGetlikeCount, @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.rlDropdown = rlDropdown;
    this.tvAddfocus = tvAddfocus;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvGetlikeCount = tvGetlikeCount;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and parent only supplies layout params.
    View root = inflater.inflate(R.layout.personal_home_header, parent, false);
    // Attaching is done by hand afterwards, and passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHomeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in field order. If iv_head is found but ll_fans is not, id still holds
    // R.id.ll_fans at the break, so the message names ll_fans and no later ID is checked.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = (LinearLayout) rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = (LinearLayout) rootView.findViewById(id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.rl_dropdown;
      RelativeLayout rlDropdown = (RelativeLayout) rootView.findViewById(id);
      if (rlDropdown == null) {
        break missingId;
      }

      id = R.id.tv_addfocus;
      TextView tvAddfocus = (TextView) rootView.findViewById(id);
      if (tvAddfocus == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = (TextView) rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = (TextView) rootView.findViewById(id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_getlike_count;
      TextView tvGetlikeCount = (TextView) rootView.findViewById(id);
      if (tvGetlikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new PersonalHomeHeaderBinding((LinearLayout) rootView, ivHead, llFans, llFocus,
          rlDropdown, tvAddfocus, tvFansCount, tvFocusCount, tvGetlikeCount, tvNickname, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
