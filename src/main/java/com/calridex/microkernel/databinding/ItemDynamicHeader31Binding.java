/*
 * Binds the header views of the item_dynamic_header_3_1 layout, whose root is a LinearLayout. Both
 * inflate methods inflate that layout and call bind. bind searches for nine child views in order
 * and throws, naming the first missing one, before any binding is built. The tenth field,
 * llDynamicHeader, is not searched but set to the root itself, so it and getRoot return the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.portrait.ImageUserPortrait;

public final class ItemDynamicHeader31Binding implements ViewBinding {
  /**
   * Same object as llDynamicHeader; changes made through either one affect the other.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderContent;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Typed as ImageUserPortrait, so the view at iup_portrait must be of that type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageUserPortrait iupPortrait;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrivacyIcon;

  @NonNull
  public final ImageView ivVipSign;

  /**
   * Bound without a lookup, so bind never reports it as missing.
   */
  @NonNull
  public final LinearLayout llDynamicHeader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  private ItemDynamicHeader31Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeaderContent, @NonNull FrameLayout flMore,
      @NonNull ImageUserPortrait iupPortrait, @NonNull ImageView ivMore,
      @NonNull ImageView ivPrivacyIcon, @NonNull ImageView ivVipSign,
      @NonNull LinearLayout llDynamicHeader, @NonNull TextView tvLocation, @NonNull TextView tvMore,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.clHeaderContent = clHeaderContent;
    this.flMore = flMore;
    this.iupPortrait = iupPortrait;
    this.ivMore = ivMore;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.ivVipSign = ivVipSign;
    this.llDynamicHeader = llDynamicHeader;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicHeader31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHeader31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the new LinearLayout root is returned to bind; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_dynamic_header_3_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHeader31Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_header_content;
      ConstraintLayout clHeaderContent = rootView.findViewById(id);
      if (clHeaderContent == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iup_portrait;
      ImageUserPortrait iupPortrait = rootView.findViewById(id);
      if (iupPortrait == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_privacy_icon;
      ImageView ivPrivacyIcon = rootView.findViewById(id);
      if (ivPrivacyIcon == null) {
        break missingId;
      }

      // Unlike the other lookups, this id name is in camel case; the R field must match the
      // layout's id exactly.
      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      // The header layout is the root view itself.
      LinearLayout llDynamicHeader = (LinearLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once here for the root field and once earlier for
      // llDynamicHeader. A root of another type therefore throws ClassCastException at the earlier
      // cast, after the first six lookups.
      return new ItemDynamicHeader31Binding((LinearLayout) rootView, clHeaderContent, flMore,
          iupPortrait, ivMore, ivPrivacyIcon, ivVipSign, llDynamicHeader, tvLocation, tvMore,
          tvNickname);
    }
    // Example: if only tv_more is missing, the first six lookups and the root cast succeed and
    // tv_location is found. id is then left at R.id.tv_more, and the message ends in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
