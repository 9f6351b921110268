/*
 * Binds the item_dynamic_content_3_1 layout, a LinearLayout root with two included sub-layouts, a
 * RoundedImageView, a FrameLayout and a CollapsibleTextView. For the included parts, bind does not
 * keep the raw views. It finds each include root by ID and wraps it with the bind method of the
 * matching binding class, so callers reach header and footer children through includeFooter and
 * includeHeader. The other three views are looked up directly, and any missing ID stops binding
 * with a NullPointerException naming it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.CollapsibleTextView;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemDynamicContent31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included footer, built from the view found under include_footer.
   */
  @NonNull
  public final ItemDynamicFooter31Binding includeFooter;

  @NonNull
  public final ItemDynamicHeader31Binding includeHeader;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final CollapsibleTextView tvContent;

  private ItemDynamicContent31Binding(@NonNull LinearLayout rootView,
      @NonNull ItemDynamicFooter31Binding includeFooter,
      @NonNull ItemDynamicHeader31Binding includeHeader, @NonNull RoundedImageView ivVideoCover,
      @NonNull FrameLayout llVideo, @NonNull CollapsibleTextView tvContent) {
    this.rootView = rootView;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.ivVideoCover = ivVideoCover;
    this.llVideo = llVideo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicContent31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicContent31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_content_3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicContent31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footer include is resolved first, so a missing footer is reported before any later
      // view is checked.
      id = R.id.include_footer;
      View includeFooter = rootView.findViewById(id);
      if (includeFooter == null) {
        break missingId;
      }
      // This method checks only that the include root exists. The footer's children are resolved
      // by that class's own bind.
      ItemDynamicFooter31Binding binding_includeFooter = ItemDynamicFooter31Binding.bind(includeFooter);

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Same pattern for the header: only its root is looked up here, and the rest is left to
      // ItemDynamicHeader31Binding.bind.
      ItemDynamicHeader31Binding binding_includeHeader = ItemDynamicHeader31Binding.bind(includeHeader);

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_video;
      FrameLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast fails with a ClassCastException.
      return new ItemDynamicContent31Binding((LinearLayout) rootView, binding_includeFooter,
          binding_includeHeader, ivVideoCover, llVideo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
