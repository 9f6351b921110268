/*
 * Looks up LiveMenuFragment's two annotated views in an inflated layout, checks each view's type
 * and stores it in the fragment. unbind clears those fields again. unbind may run only once,
 * because a second call finds target already null and throws.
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

public class LiveMenuFragment_ViewBinding implements Unbinder {
    private LiveMenuFragment target;

    @UiThread
    public LiveMenuFragment_ViewBinding(LiveMenuFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is absent or has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvCancel = null;
    }
}
