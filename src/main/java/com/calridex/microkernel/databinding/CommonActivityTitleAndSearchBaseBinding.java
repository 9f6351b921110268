/*
 * Gives typed access to the common_activity_title_and_search_base layout, which is a LinearLayout
 * root holding a FrameLayout container and a search TextView. inflate creates the views, and bind
 * resolves both children. If either child is missing, bind throws NullPointerException with the
 * missing ID's name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * activity的title区域和search区域的布局
 */
public final class CommonActivityTitleAndSearchBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this container as a FrameLayout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout titleAndSearchContainer;

  @NonNull
  public final TextView titleAndSearchTvSearch;

  private CommonActivityTitleAndSearchBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleAndSearchContainer, @NonNull TextView titleAndSearchTvSearch) {
    this.rootView = rootView;
    this.titleAndSearchContainer = titleAndSearchContainer;
    this.titleAndSearchTvSearch = titleAndSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    // The caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only supplies layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.common_activity_title_and_search_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below.
    int id;
    missingId: {
      id = R.id.title_and_search_container;
      FrameLayout titleAndSearchContainer = rootView.findViewById(id);
      if (titleAndSearchContainer == null) {
        break missingId;
      }

      // Checked only once the container was found, so the message names title_and_search_container
      // if both views are missing.
      id = R.id.title_and_search_tv_search;
      TextView titleAndSearchTvSearch = rootView.findViewById(id);
      if (titleAndSearchTvSearch == null) {
        break missingId;
      }

      // Both children were found. The root cast requires a LinearLayout.
      return new CommonActivityTitleAndSearchBaseBinding((LinearLayout) rootView,
          titleAndSearchContainer, titleAndSearchTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
