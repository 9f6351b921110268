/*
 * Binds a search entry whose whole layout is one TextView. bind skips any id lookup, casts the
 * root to TextView and keeps it both as the root and as tvSearch.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * 动态搜索条目
 */
public final class ItemDynamicSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * 搜索文本
   */
  @NonNull
  public final TextView tvSearch;

  private ItemDynamicSearchBinding(@NonNull TextView rootView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSearchBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView; otherwise tvSearch and getRoot()
    // are the same object.
    TextView tvSearch = (TextView) rootView;

    return new ItemDynamicSearchBinding((TextView) rootView, tvSearch);
  }
}
