/*
 * Binds the privacy settings page, a ConstraintLayout root with a back image, a title, three
 * subtitles, a divider, and three options (all, friends, only me), each shown as an ImageView plus
 * a TextView. inflate produces the tree, and bind resolves all twelve children in field order,
 * throwing with the first missing ID. A returned binding has every field non-null.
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

import com.calridex.microkernel.R;

public final class FragmentSvPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrivacyAll;

  @NonNull
  public final ImageView ivPrivacyFriends;

  @NonNull
  public final ImageView ivPrivacyOnlyMe;

  @NonNull
  public final TextView tvPrivacyAll;

  @NonNull
  public final TextView tvPrivacyFriends;

  @NonNull
  public final TextView tvPrivacyOnlyMe;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSvPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull ImageView ivBack, @NonNull ImageView ivPrivacyAll,
      @NonNull ImageView ivPrivacyFriends, @NonNull ImageView ivPrivacyOnlyMe,
      @NonNull TextView tvPrivacyAll, @NonNull TextView tvPrivacyFriends,
      @NonNull TextView tvPrivacyOnlyMe, @NonNull TextView tvSubTitle1,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.ivPrivacyAll = ivPrivacyAll;
    this.ivPrivacyFriends = ivPrivacyFriends;
    this.ivPrivacyOnlyMe = ivPrivacyOnlyMe;
    this.tvPrivacyAll = tvPrivacyAll;
    this.tvPrivacyFriends = tvPrivacyFriends;
    this.tvPrivacyOnlyMe = tvPrivacyOnlyMe;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout params; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sv_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block works like a goto: each break leaves id at the failing lookup's ID. The
    // lookup order decides which ID is reported when several are missing; with tvPrivacyAll and
    // tvTitle both gone, the message names tvPrivacyAll.
    missingId: {
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The image and text views for each option are looked up separately, all images first and
      // then all texts.
      id = R.id.ivPrivacyAll;
      ImageView ivPrivacyAll = rootView.findViewById(id);
      if (ivPrivacyAll == null) {
        break missingId;
      }

      id = R.id.ivPrivacyFriends;
      ImageView ivPrivacyFriends = rootView.findViewById(id);
      if (ivPrivacyFriends == null) {
        break missingId;
      }

      id = R.id.ivPrivacyOnlyMe;
      ImageView ivPrivacyOnlyMe = rootView.findViewById(id);
      if (ivPrivacyOnlyMe == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAll;
      TextView tvPrivacyAll = rootView.findViewById(id);
      if (tvPrivacyAll == null) {
        break missingId;
      }

      id = R.id.tvPrivacyFriends;
      TextView tvPrivacyFriends = rootView.findViewById(id);
      if (tvPrivacyFriends == null) {
        break missingId;
      }

      id = R.id.tvPrivacyOnlyMe;
      TextView tvPrivacyOnlyMe = rootView.findViewById(id);
      if (tvPrivacyOnlyMe == null) {
        break missingId;
      }

      // The three subtitles share a type and are checked only for null, so an ID swapped in the
      // layout would bind the wrong text without any error here.
      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = rootView.findViewById(id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twelve children were found.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextView or ImageView,
      // so a swap would still compile but bind the wrong view.
      return new FragmentSvPrivacyBinding((ConstraintLayout) rootView, divider2, ivBack,
          ivPrivacyAll, ivPrivacyFriends, ivPrivacyOnlyMe, tvPrivacyAll, tvPrivacyFriends,
          tvPrivacyOnlyMe, tvSubTitle1, tvSubTitle2, tvSubTitle3, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
