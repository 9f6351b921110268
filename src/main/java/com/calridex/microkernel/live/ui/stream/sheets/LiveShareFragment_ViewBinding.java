/*
 * Connects LiveShareFragment to its inflated layout. The constructor finds six views and stores
 * the four that have fields into the fragment. It routes clicks from all six to onViewClicked
 * through debouncing listeners. Each looked-up view is kept here so unbind can null the fragment's
 * fields and detach every listener, and after that the views no longer hold the fragment. A second
 * unbind throws.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class LiveShareFragment_ViewBinding implements Unbinder {
    private LiveShareFragment target;

    /**
     * Held only so unbind can remove the listeners, including those on the two cancel views that
     * have no field in the fragment.
     */
    private View tvShareWechatView;
    private View tvShareWechatMomentView;
    private View tvShareMKView;
    private View tvShareMKMomentView;
    private View tvCancelView;
    private View ivCancelView;

    @UiThread
    public LiveShareFragment_ViewBinding(LiveShareFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the message names both the field and the
        // click method that depend on it.
        view = Utils.findRequiredView(source, R.id.tvShareWechat, "field 'tvShareWechat' and method 'onViewClicked'");
        // castView checks the found view is a TextView before storing it in the fragment field.
        target.tvShareWechat = Utils.castView(view, R.id.tvShareWechat, "field 'tvShareWechat'", TextView.class);
        tvShareWechatView = view;
        // A debouncing listener drops a click that arrives before an earlier debounced click has
        // settled, so a quick double tap does not share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment' and method 'onViewClicked'");
        target.tvShareWechatMoment = Utils.castView(view, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment'", TextView.class);
        tvShareWechatMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareMK, "field 'tvShareMK' and method 'onViewClicked'");
        target.tvShareMK = Utils.castView(view, R.id.tvShareMK, "field 'tvShareMK'", TextView.class);
        tvShareMKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareMKMoment, "field 'tvShareMKMoment' and method 'onViewClicked'");
        target.tvShareMKMoment = Utils.castView(view, R.id.tvShareMKMoment, "field 'tvShareMKMoment'", TextView.class);
        tvShareMKMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCancel and ivCancel have no field in the fragment, so they are only looked up and
        // given the click handler.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
        ivCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveShareFragment target = this.target;
        // After the first unbind target is null, so a repeated call fails here instead of touching
        // cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShareWechat = null;
        target.tvShareWechatMoment = null;
        target.tvShareMK = null;
        target.tvShareMKMoment = null;

        // Detaching the listener drops the anonymous class's reference to the fragment, so a view
        // that outlives the binding does not keep the fragment alive.
        tvShareWechatView.setOnClickListener(null);
        tvShareWechatView = null;
        tvShareWechatMomentView.setOnClickListener(null);
        tvShareWechatMomentView = null;
        tvShareMKView.setOnClickListener(null);
        tvShareMKView = null;
        tvShareMKMomentView.setOnClickListener(null);
        tvShareMKMomentView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
    }
}
