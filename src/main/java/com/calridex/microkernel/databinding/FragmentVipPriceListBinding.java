/*
 * Holds typed references to the six required child views of the fragment_vip_price_list layout and
 * to its ConstraintLayout root. Callers get an instance by inflating the layout through either
 * inflate overload, or by passing an already-inflated view to bind. Both paths end in bind, which
 * looks up every child by id and throws a NullPointerException naming the first id it cannot find.
 * The fields are final and set once in the private constructor, so a binding always points at the
 * view tree it was built from.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.SlidingScaleTabLayout;
import com.calridex.microkernel.R;

public final class FragmentVipPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final CheckBox cbAgreeTerms;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SlidingScaleTabLayout tabs;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVipPriceListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull CheckBox cbAgreeTerms, @NonNull ImageView ivClose,
      @NonNull SlidingScaleTabLayout tabs, @NonNull TextView tvTerms, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cbAgreeTerms = cbAgreeTerms;
    this.ivClose = ivClose;
    this.tabs = tabs;
    this.tvTerms = tvTerms;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because LayoutInflater returns the parent, not the
    // inflated layout, when it attaches. The root is attached by hand below so that bind still
    // receives the layout's own root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_vip_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPriceListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cbAgreeTerms;
      CheckBox cbAgreeTerms = rootView.findViewById(id);
      if (cbAgreeTerms == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingScaleTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; it is
      // reached only after all six lookups have succeeded.
      return new FragmentVipPriceListBinding((ConstraintLayout) rootView, btnBuy, cbAgreeTerms,
          ivClose, tabs, tvTerms, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
