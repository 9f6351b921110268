/*
 * Gives typed access to the search title bar layout: an EditText for the query and an ImageView
 * for going back, under a LinearLayout root. Inflation always ends in bind, which resolves both
 * children by ID. If a child is absent, bind fails with a NullPointerException that names the
 * first missing one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class LayoutSearchTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivPressBack;

  private LayoutSearchTitleBarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivPressBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivPressBack = ivPressBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so the
    // container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // et_search is checked before iv_press_back, so if both are absent the exception reports
    // et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_press_back;
      ImageView ivPressBack = rootView.findViewById(R.id.iv_press_back);
      if (ivPressBack == null) {
        break missingId;
      }

      return new LayoutSearchTitleBarBinding((LinearLayout) rootView, etSearch, ivPressBack);
    }
    // This is reached only after a break. getResourceName turns the numeric ID left in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
