/*
 * Binds the fragment_dynamic layout, a ConstraintLayout holding a TabLayout, an ImageButton, a
 * LinearLayout, a FrameLayout, an SVGAImageView from the svgaplayer library and a ViewPager. The
 * inflate overloads create the view tree and delegate to bind, which resolves all six children by
 * ID in a fixed order and throws on the first one that is absent. The private constructor is
 * reached only through bind, so every public field is non-null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calridex.microkernel.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout dynamicTabLayout;

  @NonNull
  public final ImageButton imToolbarBack;

  @NonNull
  public final LinearLayout llAddDynamic;

  @NonNull
  public final FrameLayout mainToolbar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout dynamicTabLayout, @NonNull ImageButton imToolbarBack,
      @NonNull LinearLayout llAddDynamic, @NonNull FrameLayout mainToolbar,
      @NonNull SVGAImageView svgaImageView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dynamicTabLayout = dynamicTabLayout;
    this.imToolbarBack = imToolbarBack;
    this.llAddDynamic = llAddDynamic;
    this.mainToolbar = mainToolbar;
    this.svgaImageView = svgaImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the method binds the inflated layout root instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first failure; if im_toolbar_back is missing,
    // dynamic_tab_layout is found first, then the break leaves id as R.id.im_toolbar_back.
    missingId: {
      id = R.id.dynamic_tab_layout;
      TabLayout dynamicTabLayout = rootView.findViewById(id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.im_toolbar_back;
      ImageButton imToolbarBack = rootView.findViewById(id);
      if (imToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_add_dynamic;
      LinearLayout llAddDynamic = rootView.findViewById(id);
      if (llAddDynamic == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      FrameLayout mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      // findViewById is generic, so the assignment casts to SVGAImageView; a view of another type
      // under this ID would fail with ClassCastException.
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, dynamicTabLayout,
          imToolbarBack, llAddDynamic, mainToolbar, svgaImageView, viewPager);
    }
    // The message uses the resource name of the last assigned ID, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
