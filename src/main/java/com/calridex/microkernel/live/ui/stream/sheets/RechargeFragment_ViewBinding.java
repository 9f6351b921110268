/*
 * Binds RechargeFragment's views by id from the given root and casts each one to its field's type.
 * The back, support and recharge views also get debouncing click listeners that call onViewClicked
 * with the tapped view, and the handler then switches on its id. unbind nulls every field and
 * removes the three listeners, and a second call throws.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  /**
   * The three clickable views are held here so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View ivBackView;

  private View tvSupportView;

  private View tvRechargeView;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with a message that names both the field and
    // the handler method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Taps on tvSupport also reach onViewClicked, which has no case for this id and exits through
    // default.
    view = Utils.findRequiredView(source, R.id.tvSupport, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = Utils.castView(view, R.id.tvSupport, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    target.cbAgreeTerms = Utils.findRequiredViewAsType(source, R.id.cbAgreeTerms, "field 'cbAgreeTerms'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvSupport = null;
    target.recyclerView = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvTerms = null;
    target.cbAgreeTerms = null;

    // Removing the listeners ensures a later tap on a retained view cannot call back into the
    // fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
