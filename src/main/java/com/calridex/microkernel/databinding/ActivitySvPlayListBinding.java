/*
 * Typed access to activity_sv_play_list, a FrameLayout root with a SmartRefreshLayout, a
 * ViewPager2, the ivBack image and the teenModeView FrameLayout in its tree. inflate builds the
 * tree and hands it to bind, which looks the four views up in that order and returns a binding
 * only when all of them are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds typed references to the views of the activity_sv_play_list layout.
 */
public final class ActivitySvPlayListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout teenModeView;

  private ActivitySvPlayListBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager2, @NonNull ImageView ivBack, @NonNull FrameLayout teenModeView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewPager2 = viewPager2;
    this.ivBack = ivBack;
    this.teenModeView = teenModeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root rather than the parent; it is
    // then added only when asked.
    View root = inflater.inflate(R.layout.activity_sv_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the throw with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked last, so a layout missing both ivBack and teenModeView reports ivBack.
      id = R.id.teenModeView;
      FrameLayout teenModeView = rootView.findViewById(id);
      if (teenModeView == null) {
        break missingId;
      }

      return new ActivitySvPlayListBinding((FrameLayout) rootView, refreshLayout, viewPager2, ivBack, teenModeView);
    }
    // getResourceName resolves the int id to its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
