/*
 * Wraps the greeting-message list item, a FrameLayout root holding a ConstraintLayout card with a
 * portrait, a gender icon, three text fields and two text buttons, and gives typed access to each
 * of those views. Both inflate overloads end in bind, and callers may also pass an already
 * inflated view straight to bind. bind looks up all eight children by id before the constructor
 * runs, so an instance exists only when every public field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ItemGreetMessageBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as FrameLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAlreadyAdded;

  @NonNull
  public final TextView btnViewMsg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemGreetMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAlreadyAdded,
      @NonNull TextView btnViewMsg, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivGender, @NonNull RoundImageView ivPortrait, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAlreadyAdded = btnAlreadyAdded;
    this.btnViewMsg = btnViewMsg;
    this.clContainer = clContainer;
    this.ivGender = ivGender;
    this.ivPortrait = ivPortrait;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any container
    // and the returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent only resolves layout
    // parameters here. Attaching through inflate would return the parent instead of the item root,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.item_greet_message, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. With both iv_gender and
      // tv_time absent, the block is left while id still holds R.id.iv_gender, and tv_time is
      // never searched.
      id = R.id.btn_already_added;
      TextView btnAlreadyAdded = rootView.findViewById(id);
      if (btnAlreadyAdded == null) {
        break missingId;
      }

      id = R.id.btn_view_msg;
      TextView btnViewMsg = rootView.findViewById(id);
      if (btnViewMsg == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root itself must be a FrameLayout, or
      // the cast throws ClassCastException.
      return new ItemGreetMessageBinding((FrameLayout) rootView, btnAlreadyAdded, btnViewMsg,
          clContainer, ivGender, ivPortrait, tvDesc, tvNickname, tvTime);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
