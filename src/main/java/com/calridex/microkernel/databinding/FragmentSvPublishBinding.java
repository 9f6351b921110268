/*
 * Wraps the views of the publish layout in typed fields so callers can reach them without repeated
 * lookups. Callers get an instance from either inflate overload or by calling bind directly on a
 * view tree they already hold. Both inflate overloads inflate R.layout.fragment_sv_publish and
 * hand the tree to bind. bind resolves every child by id, stops at the first id it cannot find and
 * throws, and otherwise passes all the views to the private constructor. The instance holds only
 * final references, so it reflects the tree as it was when bound and never looks views up again.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calridex.microkernel.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public final class FragmentSvPublishBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it was given to
   * CoordinatorLayout, so this is that same object and not a copy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field shares its name with its type, so inside this class a bare PLVideoTextureView used
   * as an expression means the field, while in type positions such as the constructor parameter it
   * still means the class.
   */
  @NonNull
  public final PLVideoTextureView PLVideoTextureView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSVLocation;

  @NonNull
  public final TextView tvSVVisibility;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself only stores references and checks nothing.
   */
  private FragmentSvPublishBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PLVideoTextureView PLVideoTextureView, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull FrameLayout playerContainer,
      @NonNull TextView tvChangeCover, @NonNull TextView tvPublish, @NonNull TextView tvSVLocation,
      @NonNull TextView tvSVVisibility, @NonNull TextView tvSaveDraft, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.PLVideoTextureView = PLVideoTextureView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.playerContainer = playerContainer;
    this.tvChangeCover = tvChangeCover;
    this.tvPublish = tvPublish;
    this.tvSVLocation = tvSVLocation;
    this.tvSVVisibility = tvSVVisibility;
    this.tvSaveDraft = tvSaveDraft;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container; use the three-argument form when they matter.
   */
  @NonNull
  public static FragmentSvPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate and adds the view manually, so root is always the
   * layout's own root and not the parent, which bind needs for its CoordinatorLayout cast. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentSvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sv_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order, storing each id in id before its lookup, so a null result
   * breaks out of the missingId block with id still naming the absent view. The root is cast to
   * CoordinatorLayout only after all lookups succeed, so a tree with another root type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentSvPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each view may be nested at any
      // depth; if two views share an id, only one of them is bound.
      id = R.id.PLVideoTextureView;
      PLVideoTextureView PLVideoTextureView = rootView.findViewById(id);
      if (PLVideoTextureView == null) {
        break missingId;
      }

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

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tvChangeCover;
      TextView tvChangeCover = rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSVLocation;
      TextView tvSVLocation = rootView.findViewById(id);
      if (tvSVLocation == null) {
        break missingId;
      }

      id = R.id.tvSVVisibility;
      TextView tvSVVisibility = rootView.findViewById(id);
      if (tvSVVisibility == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      return new FragmentSvPublishBinding((CoordinatorLayout) rootView, PLVideoTextureView,
          appbarLayout, collapsingToolbarLayout, divider1, divider2, divider3, divider4, etDesc,
          etTitle, ivBack, ivCover, ivPlay, playerContainer, tvChangeCover, tvPublish, tvSVLocation,
          tvSVVisibility, tvSaveDraft, tvTitle, tvTitle3, tvTitle4, tvTitle5);
    }
    // Example: if etDesc is absent, id still holds R.id.etDesc, every later lookup is skipped, and
    // the message ends with the full resource name for that id (package, type and entry) rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
