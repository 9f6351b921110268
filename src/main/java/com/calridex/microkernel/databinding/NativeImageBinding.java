/*
 * Binds the views of the native_image layout to typed public fields so callers skip their own
 * lookups. Either inflate overload reads the layout and hands the new root to bind, which is also
 * the entry point for a view tree that is already inflated. bind looks up five views by id in a
 * fixed order and builds the binding only when all are found. Otherwise it throws, naming the
 * first id that failed. The root must be a FrameLayout, because bind casts it without a check.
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
import androidx.viewbinding.ViewBinding;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvertLayout;

import com.calridex.microkernel.R;

public final class NativeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView advertIcon;

  @NonNull
  public final TextView advertName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSplashAdJumpToVip;

  @NonNull
  public final EvvitraNativeAdvertLayout evvitraNativeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this keeps each public field non-null.
   */
  private NativeImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView advertIcon,
      @NonNull TextView advertName, @NonNull ImageView ivClose,
      @NonNull TextView tvSplashAdJumpToVip, @NonNull EvvitraNativeAdvertLayout evvitraNativeLayout) {
    this.rootView = rootView;
    this.advertIcon = advertIcon;
    this.advertName = advertName;
    this.ivClose = ivClose;
    this.tvSplashAdJumpToVip = tvSplashAdJumpToVip;
    this.evvitraNativeLayout = evvitraNativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params, and the
    // inflater then returns the layout's own root rather than the parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.native_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.advert_icon;
      ImageView advertIcon = rootView.findViewById(id);
      if (advertIcon == null) {
        break missingId;
      }

      id = R.id.advert_name;
      TextView advertName = rootView.findViewById(id);
      if (advertName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_splash_ad_jump_to_vip;
      TextView tvSplashAdJumpToVip = rootView.findViewById(id);
      if (tvSplashAdJumpToVip == null) {
        break missingId;
      }

      id = R.id.evvitra_native_layout;
      EvvitraNativeAdvertLayout evvitraNativeLayout = rootView.findViewById(id);
      if (evvitraNativeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new NativeImageBinding((FrameLayout) rootView, advertIcon, advertName, ivClose,
          tvSplashAdJumpToVip, evvitraNativeLayout);
    }
    // Turns the numeric id into its package-qualified resource name for the message; a layout
    // lacking the close image would report the iv_close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
