/*
 * Binds a ConstraintLayout-rooted layout to thirteen child views held in final fields. inflate
 * always inflates detached, optionally adds the root to the parent, and then calls bind. bind
 * searches the tree for each id in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The fields are set once in the
 * private constructor and never change afterwards.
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

public final class FragmentLiveShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like divider2 and dividerCenter, so only View methods are available
   * without a cast; the layout may use any View class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShareMK;

  @NonNull
  public final TextView tvShareMKMoment;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatMoment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private FragmentLiveShareBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View dividerCenter, @NonNull ImageView ivCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvDownload,
      @NonNull TextView tvReport, @NonNull TextView tvShareMK, @NonNull TextView tvShareMKMoment,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatMoment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.dividerCenter = dividerCenter;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvReport = tvReport;
    this.tvShareMK = tvShareMK;
    this.tvShareMKMoment = tvShareMKMoment;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoment = tvShareWechatMoment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached case: the same as inflate(inflater, null, false), so the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, so bind receives that root and not the
    // parent even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, from divider to tvTitle. If divider2 and tvReport are both
      // missing, the break happens at divider2 and the message names divider2 only.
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

      id = R.id.dividerCenter;
      View dividerCenter = rootView.findViewById(id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShareMK;
      TextView tvShareMK = rootView.findViewById(id);
      if (tvShareMK == null) {
        break missingId;
      }

      id = R.id.tvShareMKMoment;
      TextView tvShareMKMoment = rootView.findViewById(id);
      if (tvShareMKMoment == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvShareWechatMoment;
      TextView tvShareWechatMoment = rootView.findViewById(id);
      if (tvShareWechatMoment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentLiveShareBinding((ConstraintLayout) rootView, divider, divider2,
          dividerCenter, ivCancel, tvCancel, tvDelete, tvDownload, tvReport, tvShareMK,
          tvShareMKMoment, tvShareWechat, tvShareWechatMoment, tvTitle);
    }
    // id still holds the failing lookup's value, so the message ends in that view's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
