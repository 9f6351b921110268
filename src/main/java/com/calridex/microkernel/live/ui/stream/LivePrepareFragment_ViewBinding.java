/*
 * Wires the views of LivePrepareFragment's layout into the fragment's fields and sends clicks on
 * seven of them to the fragment's single onViewClicked handler, and unbind later undoes both. The
 * constructor looks up each id in source, casts the view to the field's type and stores it on the
 * target. For clickable views it also keeps the view in a private field so the listener can be
 * removed later. A missing id or a view of the wrong type makes ButterKnife's lookup throw, so the
 * layout must hold all eight ids. Both methods are marked for the UI thread, and unbind succeeds
 * only once per instance.
 */
package com.calridex.microkernel.live.ui.stream;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class LivePrepareFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value is how a repeated unbind call is detected.
     */
    private LivePrepareFragment target;

    /**
     * Each of the seven private View fields keeps one clickable view after binding, so unbind can
     * still remove its listener after the fragment's own field has been nulled.
     */
    private View view7f0908c4;

    private View view7f090915;

    private View view7f0908a8;

    private View view7f09029a;

    private View view7f090323;

    private View view7f0900ac;

    private View view7f090914;

    @UiThread
    public LivePrepareFragment_ViewBinding(final LivePrepareFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is not found.
        view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        view7f0908c4 = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a fast double tap reaches onViewClicked once. The clicked view is passed on so the
        // fragment can tell the seven sources apart by id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSwitchCamera, "field 'tvSwitchCamera' and method 'onViewClicked'");
        target.tvSwitchCamera = Utils.castView(view, R.id.tvSwitchCamera, "field 'tvSwitchCamera'", TextView.class);
        view7f090915 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFaceBeauty, "field 'tvFaceBeauty' and method 'onViewClicked'");
        target.tvFaceBeauty = Utils.castView(view, R.id.tvFaceBeauty, "field 'tvFaceBeauty'", TextView.class);
        view7f0908a8 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
        target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
        view7f09029a = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etLiveTitle is bound with a single typed lookup and gets no listener, so it has no
        // private View field and unbind only nulls it.
        target.etLiveTitle = Utils.findRequiredViewAsType(source, R.id.etLiveTitle, "field 'etLiveTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivLiveCover, "field 'ivLiveCover' and method 'onViewClicked'");
        target.ivLiveCover = Utils.castView(view, R.id.ivLiveCover, "field 'ivLiveCover'", ImageView.class);
        view7f090323 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStartLive, "field 'btnStartLive' and method 'onViewClicked'");
        target.btnStartLive = Utils.castView(view, R.id.btnStartLive, "field 'btnStartLive'", Button.class);
        view7f0900ac = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSwMirror, "field 'tvSwMirror' and method 'onViewClicked'");
        target.tvSwMirror = Utils.castView(view, R.id.tvSwMirror, "field 'tvSwMirror'", TextView.class);
        view7f090914 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePrepareFragment target = this.target;
        // Any call after the first fails here instead of touching the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means this binding no longer references the fragment, even if
        // a later step throws.
        this.target = null;

        // These assignments drop the fragment's references to the layout's views once it is
        // unbound.
        target.tvLocation = null;
        target.tvSwitchCamera = null;
        target.tvFaceBeauty = null;
        target.ibClose = null;
        target.etLiveTitle = null;
        target.ivLiveCover = null;
        target.btnStartLive = null;
        target.tvSwMirror = null;

        // The listeners are removed through the private copies. Each anonymous listener captures
        // the final target parameter, so leaving one set would keep the fragment reachable from
        // its view.
        view7f0908c4.setOnClickListener(null);
        view7f0908c4 = null;
        view7f090915.setOnClickListener(null);
        view7f090915 = null;
        view7f0908a8.setOnClickListener(null);
        view7f0908a8 = null;
        view7f09029a.setOnClickListener(null);
        view7f09029a = null;
        view7f090323.setOnClickListener(null);
        view7f090323 = null;
        view7f0900ac.setOnClickListener(null);
        view7f0900ac = null;
        view7f090914.setOnClickListener(null);
        view7f090914 = null;
    }
}
