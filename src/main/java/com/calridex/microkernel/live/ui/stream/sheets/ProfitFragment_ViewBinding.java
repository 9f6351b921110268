/*
 * Looks up ProfitFragment's two TextViews and its RecyclerView inside source and stores them in
 * the fragment's fields, and each lookup fails if its id is missing or the view has the wrong
 * type. The binding holds the fragment only until unbind, which releases it and nulls the three
 * fields.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calridex.microkernel.R;

public class ProfitFragment_ViewBinding implements Unbinder {
  private ProfitFragment target;

  @UiThread
  public ProfitFragment_ViewBinding(ProfitFragment target, View source) {
    this.target = target;

    target.tvBRT = Utils.findRequiredViewAsType(source, R.id.tvBRT, "field 'tvBRT'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail on the check above.
    this.target = null;

    target.tvBRT = null;
    target.tvUser = null;
    target.recyclerView = null;
  }
}
