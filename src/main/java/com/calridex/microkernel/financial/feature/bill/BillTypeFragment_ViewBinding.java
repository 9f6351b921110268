/*
 * Finds the close icon and the RecyclerView under the given root view and stores them in the
 * fragment's fields; unbind sets both back to null.
 */
package com.calridex.microkernel.financial.feature.bill;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class BillTypeFragment_ViewBinding implements Unbinder {
  private BillTypeFragment target;

  @UiThread
  public BillTypeFragment_ViewBinding(BillTypeFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing view or one of another type throws, naming the field in
    // the message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillTypeFragment target = this.target;
    // target is cleared first, so any later unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recyclerView = null;
  }
}
