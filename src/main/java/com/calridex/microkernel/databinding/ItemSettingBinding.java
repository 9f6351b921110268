/*
 * Exposes the root ConstraintLayout of item_setting and ten descendant views, among them the app's
 * own SwitchButton. inflate creates the tree and passes it to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only if all ten exist; otherwise it throws
 * with the missing id's name. The fields are final, so a binding stays tied to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;

public final class ItemSettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has confirmed
   * non-null.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTagImage;

  @NonNull
  public final LinearLayout llValue;

  /**
   * Typed as the app's SwitchButton widget, so the view under sb_switch must be that class for the
   * lookup to succeed.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  /**
   * Plain View type, so callers cast if they need a subclass.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private so that only bind, after validating all ten lookups, can create an instance; it
   * performs no checks itself.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivRightMore,
      @NonNull ImageView ivSelectImage, @NonNull ImageView ivTagImage,
      @NonNull LinearLayout llValue, @NonNull SwitchButton sbSwitch, @NonNull TextView tvContent,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRightImage = ivRightImage;
    this.ivRightMore = ivRightMore;
    this.ivSelectImage = ivSelectImage;
    this.ivTagImage = ivTagImage;
    this.llValue = llValue;
    this.sbSwitch = sbSwitch;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root instead of the parent. The
   * parent only contributes layout parameters unless attachToParent asks for addView, which then
   * needs it to be non-null.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten ids under rootView in the order written. It returns the binding on success
   * and throws a NullPointerException naming the first absent id otherwise.
   */
  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the id that was not
    // found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      ImageView ivRightMore = rootView.findViewById(id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag_image;
      ImageView ivTagImage = rootView.findViewById(id);
      if (ivTagImage == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      // The generic findViewById result is cast on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSettingBinding((ConstraintLayout) rootView, ivImage, ivRightImage,
          ivRightMore, ivSelectImage, ivTagImage, llValue, sbSwitch, tvContent, tvValue, vDivider);
    }
    // Example: if iv_image and iv_right_image are found but iv_right_more is not, id holds
    // R.id.iv_right_more and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
