/*
 * Connects PrettyIDMainFragment's annotated fields to views in the inflated layout, and sends
 * clicks on the back and search views to its onViewClicked. The constructor looks up each required
 * view by id, casts it and stores it in the target. unbind then clears those fields and the two
 * click listeners, and may run only once per binding.
 */
package com.calridex.microkernel.ui.activity.prettyid;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class PrettyIDMainFragment_ViewBinding implements Unbinder {
  private PrettyIDMainFragment target;

  private View ivBackView;

  /**
   * Kept so unbind can remove the click listener again after the target's fields are cleared.
   */
  private View tvSearchView;

  @UiThread
  public PrettyIDMainFragment_ViewBinding(final PrettyIDMainFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description text names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops a second click that arrives before the first click's re-enable
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrettyIDMainFragment target = this.target;
    // A second unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding a path back to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
