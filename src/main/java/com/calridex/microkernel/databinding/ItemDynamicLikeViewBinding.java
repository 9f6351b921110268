/*
 * Binds a like-list entry whose layout is a single CircleImageView with no children. bind does no
 * id lookup: it casts the given view and stores it twice, once as the root and once as ivPortrait.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 动态点赞列表条目
 */
public final class ItemDynamicLikeViewBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView ivPortrait;

  private ItemDynamicLikeViewBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView ivPortrait) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLikeViewBinding bind(@NonNull View rootView) {
    // A null root would pass both casts silently, so it is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPortrait and getRoot() return the same object; a view of any other class fails here with
    // ClassCastException.
    CircleImageView ivPortrait = (CircleImageView) rootView;

    return new ItemDynamicLikeViewBinding((CircleImageView) rootView, ivPortrait);
  }
}
