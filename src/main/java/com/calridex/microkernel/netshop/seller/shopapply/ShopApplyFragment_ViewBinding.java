/*
 * Connects a ShopApplyFragment to its inflated view tree. The constructor looks up each required
 * view by id, casts it to the expected widget type and assigns it to the fragment's fields. It
 * also wires the city, terms and apply views so their clicks reach target.onViewClicked. unbind()
 * reverses this work by nulling the fragment's fields and detaching the three click listeners. The
 * constructor runs on the UI thread before the fragment uses these fields, and unbind may succeed
 * only once.
 */
package com.calridex.microkernel.netshop.seller.shopapply;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ShopApplyFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and that null value is how a second unbind call is detected.
   */
  private ShopApplyFragment target;

  /**
   * These three views are kept so unbind() can detach their listeners after the fragment's own
   * fields have already been nulled.
   */
  private View cityView;

  private View termsView;

  private View applyView;

  @UiThread
  public ShopApplyFragment_ViewBinding(final ShopApplyFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view, which needs the raw View for both the
    // listener and the saved reference.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    // Clickable views are found and cast in two steps, because the uncast View is also needed to
    // attach the listener and to remember for unbind().
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    cityView = view;
    // The debouncing listener drops a repeat tap until the main thread has handled the previous
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The city, terms and apply views all share one handler, which receives the clicked view
        // so it can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etChuMiNumber = Utils.findRequiredViewAsType(source, R.id.etChuMiNumber, "field 'etChuMiNumber'", EditText.class);
    target.etShopDesc = Utils.findRequiredViewAsType(source, R.id.etShopDesc, "field 'etShopDesc'", EditText.class);
    target.tvLicenseImageCount = Utils.findRequiredViewAsType(source, R.id.tvLicenseImageCount, "field 'tvLicenseImageCount'", TextView.class);
    target.rvLicenseImage = Utils.findRequiredViewAsType(source, R.id.rvLicenseImage, "field 'rvLicenseImage'", RecyclerView.class);
    target.tvShopLogoCount = Utils.findRequiredViewAsType(source, R.id.tvShopLogoCount, "field 'tvShopLogoCount'", TextView.class);
    target.rvShopLogo = Utils.findRequiredViewAsType(source, R.id.rvShopLogo, "field 'rvShopLogo'", RecyclerView.class);
    target.tvOtherImageCount = Utils.findRequiredViewAsType(source, R.id.tvOtherImageCount, "field 'tvOtherImageCount'", TextView.class);
    target.rvOtherImage = Utils.findRequiredViewAsType(source, R.id.rvOtherImage, "field 'rvOtherImage'", RecyclerView.class);
    target.cbAgreeTerms = Utils.findRequiredViewAsType(source, R.id.cbAgreeTerms, "field 'cbAgreeTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvShowTerms, "field 'tvShowTerms' and method 'onViewClicked'");
    target.tvShowTerms = Utils.castView(view, R.id.tvShowTerms, "field 'tvShowTerms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    applyView = view;
    // The apply button is bound the same way, so a double tap on it reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tvRefuseReason, "field 'tvRefuseReason'", TextView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.llRefuseReason, "field 'llRefuseReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopApplyFragment target = this.target;
    // A second unbind() throws here instead of silently doing nothing, since target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to this view hierarchy while the
    // fragment itself may live on.
    target.etShopName = null;
    target.tvCity = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etChuMiNumber = null;
    target.etShopDesc = null;
    target.tvLicenseImageCount = null;
    target.rvLicenseImage = null;
    target.tvShopLogoCount = null;
    target.rvShopLogo = null;
    target.tvOtherImageCount = null;
    target.rvOtherImage = null;
    target.cbAgreeTerms = null;
    target.tvShowTerms = null;
    target.tvApply = null;
    target.tvRefuseReason = null;
    target.llRefuseReason = null;

    // Listeners are removed through the saved views because tvCity, tvShowTerms and tvApply on the
    // fragment were nulled just above.
    cityView.setOnClickListener(null);
    cityView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
