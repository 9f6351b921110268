/*
 * Binds the recommend feed layout's root and three of its descendants to typed fields. Both
 * inflate overloads inflate R.layout.fragment_sv_recommend_feed without attaching, optionally add
 * the root to the parent, and pass the tree to bind, which throws on the first id it cannot find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calridex.microkernel.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSvRecommendFeedBinding implements ViewBinding {
  /**
   * rootView and refreshLayout always hold the same object, because bind takes the refresh layout
   * from the root itself instead of looking it up by id.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final SVGAImageView loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentSvRecommendFeedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull SVGAImageView loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvRecommendFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvRecommendFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sv_recommend_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvRecommendFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.loading;
      SVGAImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so no id check guards it; a root of any
      // other type throws ClassCastException at this point, before view_pager_2 is looked up.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentSvRecommendFeedBinding((SmartRefreshLayout) rootView, llEmptyView, loading,
          refreshLayout, viewPager2);
    }
    // id still holds the resource id of the lookup that returned null, for example R.id.loading
    // when that view is absent, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
