/*
 * Attaches LiveBlackListFragment's recycler view from the inflated view by id and clears it on
 * unbind, which may run only once.
 */
package com.calridex.microkernel.live.ui.main.blacklist;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calridex.microkernel.R;

public class LiveBlackListFragment_ViewBinding implements Unbinder {
  private LiveBlackListFragment target;

  @UiThread
  public LiveBlackListFragment_ViewBinding(LiveBlackListFragment target, View source) {
    this.target = target;

    // Fails with the field named if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBlackListFragment target = this.target;
    // Reached when unbind runs again after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
