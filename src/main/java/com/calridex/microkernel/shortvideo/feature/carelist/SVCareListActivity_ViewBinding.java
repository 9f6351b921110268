/*
 * Binds the care-list activity's tab strip, pager and title views from its layout into the
 * activity's fields. It also routes taps on the back icon to the activity's onViewClicked through
 * a debouncing listener. The constructor does every lookup at once and fails if a required view is
 * missing. unbind reverses that work and may run only once per binding.
 */
package com.calridex.microkernel.shortvideo.feature.carelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.calridex.microkernel.R;

public class SVCareListActivity_ViewBinding implements Unbinder {

    private SVCareListActivity target;

    private View ivBackView;

    @UiThread
    public SVCareListActivity_ViewBinding(SVCareListActivity target) {
        // Looks views up under the window's decor view, which holds the layout only after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SVCareListActivity_ViewBinding(final SVCareListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'",
                SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'",
                ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // Keeps the back view so unbind can detach its click listener later.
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
        SVCareListActivity target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first one cleared the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
