package com.calridex.microkernel.netshop.seller.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.calridex.microkernel.R;

/**
 * Binds MyShopInfoFragment's views to its fields and sends taps on tvRunningStatus to
 * onViewClicked; unbind() reverses this and may be called only once.
 */
public class MyShopInfoFragment_ViewBinding implements Unbinder {
  private MyShopInfoFragment target;

  private View runningStatusView;

  @UiThread
  public MyShopInfoFragment_ViewBinding(final MyShopInfoFragment target, View source) {
    this.target = target;

    target.tvNo = g_2.f(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvShopName = g_2.f(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvPhone = g_2.f(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvReviewStatus = g_2.f(source, R.id.tvReviewStatus, "field 'tvReviewStatus'", TextView.class);
    View view;
    // The running-status view serves as both a field and a click source, so it is fetched once and
    // the reference kept.
    view = g_2.e(source, R.id.tvRunningStatus, "field 'tvRunningStatus' and method 'onViewClicked'");
    target.tvRunningStatus = g_2.c(view, R.id.tvRunningStatus, "field 'tvRunningStatus'", TextView.class);
    // Kept separately so unbind() can still remove the listener after the target's field is
    // nulled.
    runningStatusView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvShopDesc = g_2.f(source, R.id.tvShopDesc, "field 'tvShopDesc'", TextView.class);
    target.tvLocation = g_2.f(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLocationDetail = g_2.f(source, R.id.tvLocationDetail, "field 'tvLocationDetail'", TextView.class);
    target.tvCustomerService = g_2.f(source, R.id.tvCustomerService, "field 'tvCustomerService'", TextView.class);
    target.ivLicense = g_2.f(source, R.id.ivLicense, "field 'ivLicense'", ImageView.class);
    target.tvShopImageCount = g_2.f(source, R.id.tvShopImageCount, "field 'tvShopImageCount'", TextView.class);
    target.rvShopImage = g_2.f(source, R.id.rvShopImage, "field 'rvShopImage'", RecyclerView.class);
    target.tvShopLogoCount = g_2.f(source, R.id.tvShopLogoCount, "field 'tvShopLogoCount'", TextView.class);
    target.ivLogo = g_2.f(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopInfoFragment target = this.target;
    // A repeated unbind() throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvShopName = null;
    target.tvPhone = null;
    target.tvReviewStatus = null;
    target.tvRunningStatus = null;
    target.tvShopDesc = null;
    target.tvLocation = null;
    target.tvLocationDetail = null;
    target.tvCustomerService = null;
    target.ivLicense = null;
    target.tvShopImageCount = null;
    target.rvShopImage = null;
    target.tvShopLogoCount = null;
    target.ivLogo = null;

    // Removing the listener releases the anonymous class's hold on the fragment.
    runningStatusView.setOnClickListener(null);
    runningStatusView = null;
  }
}
