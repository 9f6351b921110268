/*
 * Binds a content row built from a LinearLayout root, two included sub-layouts, a
 * BGANinePhotoLayout photo grid and a CollapsibleTextView. bind finds each included root by id and
 * hands it to that sub-layout binding's own bind, so the header and footer fields are binding
 * objects rather than plain views. The photo grid and the text are plain lookups.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.CollapsibleTextView;

/**
 * 动态条目布局（图片类型）
 */
public final class ItemDynamicImageContent31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included footer; its views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final ItemDynamicFooter31Binding includeFooter;

  @NonNull
  public final ItemDynamicHeader31Binding includeHeader;

  /**
   * 9宫格图片
   */
  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  /**
   * 动态内容文本
   */
  @NonNull
  public final CollapsibleTextView tvContent;

  private ItemDynamicImageContent31Binding(@NonNull LinearLayout rootView,
      @NonNull ItemDynamicFooter31Binding includeFooter,
      @NonNull ItemDynamicHeader31Binding includeHeader,
      @NonNull BGANinePhotoLayout nplItemMomentPhotos, @NonNull CollapsibleTextView tvContent) {
    this.rootView = rootView;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageContent31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageContent31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_image_content_3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageContent31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footer is checked before the header, so when both are absent the exception names
      // include_footer.
      id = R.id.include_footer;
      View includeFooter = rootView.findViewById(id);
      if (includeFooter == null) {
        break missingId;
      }
      // The nested bind is given only the included root view, not rootView, and it runs before any
      // later id is looked up.
      ItemDynamicFooter31Binding binding_includeFooter = ItemDynamicFooter31Binding.bind(includeFooter);

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      ItemDynamicHeader31Binding binding_includeHeader = ItemDynamicHeader31Binding.bind(includeHeader);

      id = R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = rootView.findViewById(id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ItemDynamicImageContent31Binding((LinearLayout) rootView, binding_includeFooter,
          binding_includeHeader, nplItemMomentPhotos, tvContent);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
