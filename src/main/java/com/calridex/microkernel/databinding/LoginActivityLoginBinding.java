/*
 * Wraps the login activity layout so callers reach its root ConstraintLayout and sixteen child
 * views through typed final fields instead of repeated lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind resolves every child by id and
 * builds the object only when all of them are present. A missing child ends construction with a
 * NullPointerException naming that id, so an instance that is returned never has a null field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Holds references into one inflated view tree; every field is set once in the private
 * constructor, so instances come only from inflate or bind.
 */
public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ConstraintLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llUserPolicy;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLoginThirdPart;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references without checks; bind is the only caller and has already rejected every null
   * lookup.
   */
  private LoginActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull View divider, @NonNull View divider2, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull ImageView ivQQ,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llUserPolicy, @NonNull TextView tvAgree,
      @NonNull TextView tvLoginThirdPart, @NonNull TextView tvOneKeyLogin,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSubTitle, @NonNull TextView tvTerm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.divider = divider;
    this.divider2 = divider2;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.llUserPolicy = llUserPolicy;
    this.tvAgree = tvAgree;
    this.tvLoginThirdPart = tvLoginThirdPart;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSubTitle = tvSubTitle;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, which bind needs; a
    // non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    // Attaching by hand keeps the returned view the inflated root; passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated; rootView must be this layout's root, since a root of
   * another type fails the cast on return with ClassCastException.
   */
  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break id holds exactly the one that failed.
    // Checks run in field order: if divider and tvTitle are both absent, the message names
    // divider. A view whose id matches but whose class differs fails its typed assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llUserPolicy;
      LinearLayout llUserPolicy = rootView.findViewById(id);
      if (llUserPolicy == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvLoginThirdPart;
      TextView tvLoginThirdPart = rootView.findViewById(id);
      if (tvLoginThirdPart == null) {
        break missingId;
      }

      id = R.id.tvOneKeyLogin;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null.
      return new LoginActivityLoginBinding((ConstraintLayout) rootView, cbAgree, divider, divider2,
          fragmentContainer, ivBack, ivLogo, ivQQ, ivWechat, llUserPolicy, tvAgree,
          tvLoginThirdPart, tvOneKeyLogin, tvPrivacy, tvSubTitle, tvTerm, tvTitle);
    }
    // Runs only on failure; it turns the numeric id into its package-qualified resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
