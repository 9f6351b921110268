/*
 * Binds the city-setting screen's confirm button and three wheels from the activity's window, and
 * routes confirm clicks to onViewClicked. unbind clears these fields and the button's listener,
 * and it may run only once.
 */
package com.calridex.microkernel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.calridex.microkernel.R;

public class CitySettingActivity_ViewBinding implements Unbinder {
  private CitySettingActivity target;

  private View tvConfirmView;

  @UiThread
  public CitySettingActivity_ViewBinding(CitySettingActivity target) {
    // The activity form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySettingActivity_ViewBinding(CitySettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tvConfirm. The debouncing listener then lets a quick double tap
    // send only one confirm.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.wvProvince = Utils.findRequiredViewAsType(source, R.id.wvProvince, "field 'wvProvince'", WheelView.class);
    target.wvCity = Utils.findRequiredViewAsType(source, R.id.wvCity, "field 'wvCity'", WheelView.class);
    target.wvArea = Utils.findRequiredViewAsType(source, R.id.wvArea, "field 'wvArea'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySettingActivity target = this.target;
    // Once unbind has nulled the target, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.wvProvince = null;
    target.wvCity = null;
    target.wvArea = null;

    // The listener captured the activity, so removing it stops the old button from calling into
    // it.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
