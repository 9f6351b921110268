/*
 * Attaches LiveViewHistoryFragment's swipe refresh layout and recycler view from its inflated view
 * by id, and clears both on unbind. It must be built after that view is inflated and unbound just
 * once.
 */
package com.calridex.microkernel.live.ui.main.history;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calridex.microkernel.R;

public class LiveViewHistoryFragment_ViewBinding implements Unbinder {
  private LiveViewHistoryFragment target;

  @UiThread
  public LiveViewHistoryFragment_ViewBinding(LiveViewHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails with the named field if the id is absent or the view has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewHistoryFragment target = this.target;
    // A second unbind lands here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
