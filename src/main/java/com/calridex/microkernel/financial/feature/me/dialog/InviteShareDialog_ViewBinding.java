/*
 * Connects the dialog's layout to the dialog. The constructor looks up six views in the given
 * root, stores the two share TextViews into the dialog's fields, and routes a click on any of the
 * six to the dialog's single onViewClicked method. Each view it finds is also kept in a field of
 * this class so that unbind can detach its listener later. unbind works only once: it clears the
 * dialog's fields and every listener, then drops its own references.
 */
package com.calridex.microkernel.financial.feature.me.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class InviteShareDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that to detect a repeat
     * call.
     */
    private InviteShareDialog target;

    private View tvShareWechatView;
    private View tvShareWechatMomentView;
    private View ivCancelView;
    private View tvShareMKView;
    private View tvShareMKMomentView;
    private View tvCancelView;

    @UiThread
    public InviteShareDialog_ViewBinding(InviteShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, with this description in
        // the message. A layout missing any of the six views therefore fails when the binding is
        // built, not when a button is clicked.
        view = Utils.findRequiredView(source, R.id.tvShareWechat, "field 'tvShareWechat' and method 'onViewClicked'");
        target.tvShareWechat = Utils.castView(view, R.id.tvShareWechat, "field 'tvShareWechat'", TextView.class);
        tvShareWechatView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment' and method 'onViewClicked'");
        target.tvShareWechatMoment = Utils.castView(view, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment'", TextView.class);
        tvShareWechatMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two cancel views and the two MK views have no field in the dialog, so they are only
        // found and given a click listener.
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
        ivCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareMK, "method 'onViewClicked'");
        tvShareMKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareMKMoment, "method 'onViewClicked'");
        tvShareMKMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteShareDialog target = this.target;
        // target is nulled right after this check, so a second unbind call always lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShareWechat = null;
        target.tvShareWechatMoment = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the dialog reachable.
        tvShareWechatView.setOnClickListener(null);
        tvShareWechatView = null;
        tvShareWechatMomentView.setOnClickListener(null);
        tvShareWechatMomentView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        tvShareMKView.setOnClickListener(null);
        tvShareMKView = null;
        tvShareMKMomentView.setOnClickListener(null);
        tvShareMKMomentView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
