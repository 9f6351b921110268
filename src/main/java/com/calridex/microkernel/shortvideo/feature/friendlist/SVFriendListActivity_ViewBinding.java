/*
 * Binds the friend-list activity's recycler view into its field and sends back-icon taps to the
 * activity's onViewClicked through a debouncing listener. unbind clears the field and the
 * listener, and it throws if called again.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVFriendListActivity_ViewBinding implements Unbinder {

    private SVFriendListActivity target;

    private View ivBackView;

    @UiThread
    public SVFriendListActivity_ViewBinding(SVFriendListActivity target) {
        // The decor view contains the activity's layout only after setContentView has run, so
        // binding earlier would fail the required lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SVFriendListActivity_ViewBinding(final SVFriendListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        // findRequiredView throws if the back icon is absent, and its message names the handler
        // that needed the view.
        View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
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
        SVFriendListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as spent, so a repeated unbind throws instead of
        // clearing views twice.
        this.target = null;

        target.recyclerView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
