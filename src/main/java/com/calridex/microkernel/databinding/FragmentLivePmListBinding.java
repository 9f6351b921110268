/*
 * Binds the fragment_live_pm_list layout: a ConstraintLayout root with a FrameLayout container, a
 * back ImageView, a title TextView and a HackyViewPager. inflate creates the tree and hands it to
 * bind. bind resolves the four children in constructor order and either builds the wrapper or
 * throws, naming the first id it could not find. The fields are final, so a binding always refers
 * to the views found when it was built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;

public final class FragmentLivePmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FrameLayout is exposed directly, so callers can add or replace child views inside it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as HackyViewPager, so the layout must declare that class or a subclass of it.
   */
  @NonNull
  public final HackyViewPager viewpager;

  private FragmentLivePmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only yields layout parameters for the root. Attaching stays with the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_pm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePmListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so a break always leaves it pointing at the view that
    // was missing. With container present but ivBack absent, the message names ivBack.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is viewpager, distinct from the view_pager id used by other layouts, so renaming
      // either one requires matching the layout file.
      id = R.id.viewpager;
      // The cast fails with ClassCastException, not the missing-view exception, if the view under
      // this id is not a HackyViewPager.
      HackyViewPager viewpager = (HackyViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentLivePmListBinding((ConstraintLayout) rootView, container, ivBack, tvTitle,
          viewpager);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
