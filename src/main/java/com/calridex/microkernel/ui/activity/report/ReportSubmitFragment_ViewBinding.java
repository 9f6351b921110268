/*
 * Connects ReportSubmitFragment's layout views to its fields and click methods, and undoes that
 * again. The constructor finds each required view by id in source, casts it to the field's type,
 * and routes clicks on the submit and back views to onViewClicked and onBackClicked through
 * debouncing listeners. unbind nulls every field and detaches both listeners. It throws if called
 * a second time.
 */
package com.calridex.microkernel.ui.activity.report;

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

public class ReportSubmitFragment_ViewBinding implements Unbinder {
  private ReportSubmitFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View viewTvSubmit;

  private View viewIvBack;

  @UiThread
  public ReportSubmitFragment_ViewBinding(final ReportSubmitFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout lacks that id.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.etReasonDetail = Utils.findRequiredViewAsType(source, R.id.etReasonDetail, "field 'etReasonDetail'", EditText.class);
    target.tvReasonCount = Utils.findRequiredViewAsType(source, R.id.tvReasonCount, "field 'tvReasonCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    // The submit view gets both a field and a click route, so it is fetched once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // Debouncing drops a quick second tap, so one press calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSubmitFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.etReasonDetail = null;
    target.tvReasonCount = null;
    target.recyclerView = null;
    target.tvImageCount = null;
    target.tvSubmit = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
