/*
 * Binds the fragment_live_prepare layout, a ConstraintLayout root holding thirteen typed children
 * as final fields. These are a button, a nested ConstraintLayout, an EditText, an ImageButton, an
 * ImageView, an EpoxyRecyclerView and seven TextViews. Both inflate overloads create the tree and
 * pass it to bind. bind looks up every child in the same order as the constructor parameters and
 * stops at the first absent one, throwing with its resource name. Only a tree containing all
 * thirteen views yields an instance.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class FragmentLivePrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartLive;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etLiveTitle;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivLiveCover;

  /**
   * Typed as EpoxyRecyclerView, so the layout must declare that class or a subclass; a plain
   * RecyclerView would fail the cast in bind.
   */
  @NonNull
  public final EpoxyRecyclerView rvCategory;

  @NonNull
  public final TextView tvFaceBeauty;

  @NonNull
  public final TextView tvLiveCover;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final TextView tvSwMirror;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Private, so every instance comes from bind with all thirteen references already checked as
   * non-null.
   */
  private FragmentLivePrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLive, @NonNull ConstraintLayout clHeader,
      @NonNull EditText etLiveTitle, @NonNull ImageButton ibClose, @NonNull ImageView ivLiveCover,
      @NonNull EpoxyRecyclerView rvCategory, @NonNull TextView tvFaceBeauty,
      @NonNull TextView tvLiveCover, @NonNull TextView tvLocation, @NonNull TextView tvSticker,
      @NonNull TextView tvSwMirror, @NonNull TextView tvSwitchCamera, @NonNull TextView tvVipInfo) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.clHeader = clHeader;
    this.etLiveTitle = etLiveTitle;
    this.ibClose = ibClose;
    this.ivLiveCover = ivLiveCover;
    this.rvCategory = rvCategory;
    this.tvFaceBeauty = tvFaceBeauty;
    this.tvLiveCover = tvLiveCover;
    this.tvLocation = tvLocation;
    this.tvSticker = tvSticker;
    this.tvSwMirror = tvSwMirror;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvVipInfo = tvVipInfo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the root's layout parameters, but attaching is always done manually
    // below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePrepareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirteen lookups run in the order written, and each overwrites id before its check. If
    // the layout has everything except tvVipInfo, twelve lookups succeed and the thirteenth breaks
    // out, so the message names tvVipInfo. Several missing views are reported only by the first in
    // this order.
    missingId: {
      id = R.id.btnStartLive;
      Button btnStartLive = (Button) rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.etLiveTitle;
      // The view under this id must be an EditText. If the layout declares a plain TextView, the
      // cast throws ClassCastException before the null check is reached.
      EditText etLiveTitle = (EditText) rootView.findViewById(id);
      if (etLiveTitle == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = (ImageButton) rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      ImageView ivLiveCover = (ImageView) rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      EpoxyRecyclerView rvCategory = (EpoxyRecyclerView) rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvFaceBeauty;
      TextView tvFaceBeauty = (TextView) rootView.findViewById(id);
      if (tvFaceBeauty == null) {
        break missingId;
      }

      id = R.id.tvLiveCover;
      TextView tvLiveCover = (TextView) rootView.findViewById(id);
      if (tvLiveCover == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSticker;
      TextView tvSticker = (TextView) rootView.findViewById(id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tvSwMirror;
      TextView tvSwMirror = (TextView) rootView.findViewById(id);
      if (tvSwMirror == null) {
        break missingId;
      }

      id = R.id.tvSwitchCamera;
      TextView tvSwitchCamera = (TextView) rootView.findViewById(id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvVipInfo;
      TextView tvVipInfo = (TextView) rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all thirteen
      // children have been found.
      return new FragmentLivePrepareBinding((ConstraintLayout) rootView, btnStartLive, clHeader,
          etLiveTitle, ibClose, ivLiveCover, rvCategory, tvFaceBeauty, tvLiveCover, tvLocation,
          tvSticker, tvSwMirror, tvSwitchCamera, tvVipInfo);
    }
    // Reached only by a break, so id always holds the id of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
