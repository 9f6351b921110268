/*
 * Binds SVCommentFragment's views and clicks from an inflated root view. The constructor looks up
 * the title, list, input text and close icon, and routes taps on the close, meme, send and edit
 * views through debouncing listeners to onViewClicked. unbind may run once; it clears the
 * fragment's view fields and every listener set here, and a second call throws
 * IllegalStateException.
 */
package com.calridex.microkernel.shortvideo.feature.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVCommentFragment_ViewBinding implements Unbinder {
    private SVCommentFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View ivCloseView;
    private View ivMemeView;
    private View tvSendView;
    private View llEditView;

    @UiThread
    public SVCommentFragment_ViewBinding(SVCommentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after another one, then
        // forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views bound only for clicks get no field in the fragment.
        view = Utils.findRequiredView(source, R.id.ivMeme, "method 'onViewClicked'");
        ivMemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llEdit, "method 'onViewClicked'");
        llEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SVCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.tvComment = null;
        target.ivClose = null;

        // Removing the listeners stops these views from calling into the fragment after unbinding.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivMemeView.setOnClickListener(null);
        ivMemeView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        llEditView.setOnClickListener(null);
        llEditView = null;
    }
}
