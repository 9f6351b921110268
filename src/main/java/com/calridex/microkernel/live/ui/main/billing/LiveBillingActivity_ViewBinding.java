/*
 * Wires the back icon of `LiveBillingActivity` to `onViewClicked`, and removes that wiring when
 * `unbind` is called.
 */
package com.calridex.microkernel.live.ui.main.billing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class LiveBillingActivity_ViewBinding implements Unbinder {
    private LiveBillingActivity target;

    private View view7f0903f4;

    @UiThread
    public LiveBillingActivity_ViewBinding(LiveBillingActivity target) {
        // With no view given, it searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveBillingActivity_ViewBinding(final LiveBillingActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` is used, so the layout must contain `ivBack`.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0903f4 = view;
        // The debouncing listener forwards clicks to the activity's close handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBillingActivity target = this.target;
        // A second `unbind` call throws, because `target` was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaches the listener and drops the view reference so the activity is not held after
        // unbinding.
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
    }
}
