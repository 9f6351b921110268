/*
 * Gives typed access to the seven child views of the activity_micro_search_result layout,
 * including a ClearWriteEditText, a TabLayout and a ViewPager, under a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves every child by id and calls the private
 * constructor only when none is missing. Ids such as btn_micro_search and view_pager also occur in
 * other layouts. This causes no clash, because each lookup searches only the given root and its
 * descendants.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

@SuppressWarnings("all")
public final class ActivityMicroSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMicroSearch;

  @NonNull
  public final ClearWriteEditText etMicroSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMicroSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMicroSearch, @NonNull ClearWriteEditText etMicroSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearchEdit,
      @NonNull LinearLayout llToolbar, @NonNull TabLayout searchTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnMicroSearch = btnMicroSearch;
    this.etMicroSearch = etMicroSearch;
    this.ivBack = ivBack;
    this.llSearchEdit = llSearchEdit;
    this.llToolbar = llToolbar;
    this.searchTabLayout = searchTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind receives the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroSearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Seven lookups run in a fixed order, each preceded by setting id. If iv_back is missing, the
    // two views before it are found, the break leaves id at R.id.iv_back, and the four later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_micro_search;
      TextView btnMicroSearch = rootView.findViewById(id);
      if (btnMicroSearch == null) {
        break missingId;
      }

      id = R.id.et_micro_search;
      ClearWriteEditText etMicroSearch = rootView.findViewById(id);
      if (etMicroSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search_edit;
      LinearLayout llSearchEdit = rootView.findViewById(id);
      if (llSearchEdit == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      // The typed result is assigned without a check. An element with this id that is not a
      // TabLayout therefore throws ClassCastException here rather than being reported as a missing
      // view.
      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = rootView.findViewById(id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMicroSearchResultBinding((ConstraintLayout) rootView, btnMicroSearch,
          etMicroSearch, ivBack, llSearchEdit, llToolbar, searchTabLayout, viewPager);
    }
    // Reached only through a break; getResourceName turns id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
