/*
 * Binds ManagerActionsFragment's recyclerView field to the view with id recycler_view in source,
 * failing at once if that view is absent or is not a RecyclerView. unbind nulls the field and
 * forgets the fragment, so a second unbind throws.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calridex.microkernel.R;

public class ManagerActionsFragment_ViewBinding implements Unbinder {
  private ManagerActionsFragment target;

  @UiThread
  public ManagerActionsFragment_ViewBinding(ManagerActionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
