/*
 * Wires the product edit screen's views to fields of ProductEditActivity and sends taps on six
 * views to the activity's single onViewClicked(View) method. The constructor looks up every view
 * by id under the source root. A missing id, or a view of the wrong class, ends with an exception
 * rather than a null field. unbind undoes all of it in one call: it nulls the activity's view
 * fields and detaches each click listener this class attached. A second call throws, because
 * unbind clears the target first and later checks for null.
 */
package com.calridex.microkernel.netshop.seller.productedit;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;

public class ProductEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect that bindings were
   * already cleared.
   */
  private ProductEditActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later. For the back
   * and add-SKU views these fields are the only references, because the activity has no field for
   * them.
   */
  private View ivSelectCategoryView;

  private View tvCategoryView;

  private View ivServiceDropDownView;

  private View tvSubmitView;

  private View ivBackView;

  private View tvAddSkuView;

  @UiThread
  public ProductEditActivity_ViewBinding(ProductEditActivity target) {
    // The decor view is the root, so any id in the activity's window can be found. The content
    // layout must already be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts. The field types here must therefore match the
    // classes declared in the layout.
    target.tvMainPictureCount = Utils.findRequiredViewAsType(source, R.id.tvMainPictureCount, "field 'tvMainPictureCount'", TextView.class);
    target.rvMainPicture = Utils.findRequiredViewAsType(source, R.id.rvMainPicture, "field 'rvMainPicture'", RecyclerView.class);
    View view;
    // The view is found once and reused for the typed field, the saved reference and the listener.
    // The message names both the field and the method, so a lookup failure points at either use.
    view = Utils.findRequiredView(source, R.id.ivSelectCategory, "field 'ivSelectCategory' and method 'onViewClicked'");
    target.ivSelectCategory = Utils.castView(view, R.id.ivSelectCategory, "field 'ivSelectCategory'", ImageView.class);
    ivSelectCategoryView = view;
    // A debouncing listener drops a click that follows another in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler here passes the tapped view to the same method. onViewClicked must
        // tell the six sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swFreeShipping = Utils.findRequiredViewAsType(source, R.id.swFreeShipping, "field 'swFreeShipping'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ivServiceDropDown, "field 'ivServiceDropDown' and method 'onViewClicked'");
    target.ivServiceDropDown = Utils.castView(view, R.id.ivServiceDropDown, "field 'ivServiceDropDown'", ImageView.class);
    ivServiceDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tagFlowView differs from the field name tagFlowLayout. Renaming either one
    // needs the lookup updated to match.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowView, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
    target.tvDetailTextCount = Utils.findRequiredViewAsType(source, R.id.tvDetailTextCount, "field 'tvDetailTextCount'", TextView.class);
    target.etDetailText = Utils.findRequiredViewAsType(source, R.id.etDetailText, "field 'etDetailText'", EditText.class);
    target.tvDetailImageCount = Utils.findRequiredViewAsType(source, R.id.tvDetailImageCount, "field 'tvDetailImageCount'", TextView.class);
    target.rvDetailPicture = Utils.findRequiredViewAsType(source, R.id.rvDetailPicture, "field 'rvDetailPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etSubTitle = Utils.findRequiredViewAsType(source, R.id.etSubTitle, "field 'etSubTitle'", EditText.class);
    target.etSellingPoint = Utils.findRequiredViewAsType(source, R.id.etSellingPoint, "field 'etSellingPoint'", EditText.class);
    target.etOriginalPrice = Utils.findRequiredViewAsType(source, R.id.etOriginalPrice, "field 'etOriginalPrice'", EditText.class);
    target.etShippingPrice = Utils.findRequiredViewAsType(source, R.id.etShippingPrice, "field 'etShippingPrice'", EditText.class);
    // The cast is to FrameLayout, so the llShippingPrice element in the layout must be a
    // FrameLayout or a subclass of it.
    target.llShippingPrice = Utils.findRequiredViewAsType(source, R.id.llShippingPrice, "field 'llShippingPrice'", FrameLayout.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.llRefuseReason, "field 'llRefuseReason'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tvRefuseReason, "field 'tvRefuseReason'", TextView.class);
    // Only a listener is attached here, with no field on the activity, so this lookup fails only
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_id, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSku, "method 'onViewClicked'");
    tvAddSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEditActivity target = this.target;
    // Reading the target into a local and then nulling the field makes any later unbind throw
    // here, before anything is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainPictureCount = null;
    target.rvMainPicture = null;
    target.ivSelectCategory = null;
    target.tvCategory = null;
    target.swFreeShipping = null;
    target.ivServiceDropDown = null;
    target.tagFlowLayout = null;
    target.rvInfo = null;
    target.tvDetailTextCount = null;
    target.etDetailText = null;
    target.tvDetailImageCount = null;
    target.rvDetailPicture = null;
    target.tvSubmit = null;
    target.etTitle = null;
    target.etSubTitle = null;
    target.etSellingPoint = null;
    target.etOriginalPrice = null;
    target.etShippingPrice = null;
    target.llShippingPrice = null;
    target.llRefuseReason = null;
    target.tvRefuseReason = null;

    // Setting each listener to null drops the anonymous listener, which holds a reference to the
    // activity. Nulling the saved view releases the last reference this binding keeps.
    ivSelectCategoryView.setOnClickListener(null);
    ivSelectCategoryView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    ivServiceDropDownView.setOnClickListener(null);
    ivServiceDropDownView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddSkuView.setOnClickListener(null);
    tvAddSkuView = null;
  }
}
