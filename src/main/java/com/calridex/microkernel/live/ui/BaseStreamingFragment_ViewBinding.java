/*
 * Connects a streaming fragment's views to its fields and routes clicks on seven of them to the
 * fragment's onViewClicked, then undoes all of it in unbind. The constructor searches one root
 * view for each id, stores each view on the target, and for the seven clickable views also keeps a
 * private reference. unbind uses those references to detach the listeners and clears every field
 * it set, so it must come after the constructor and may run only once. Both the lookups and the
 * clearing assume the UI thread.
 */
package com.calridex.microkernel.live.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Butterknife自动生成
 */
public class BaseStreamingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null here means the bindings are already gone, which
     * is what unbind checks first.
     */
    private BaseStreamingFragment target;

    /**
     * These seven fields keep the views that received click listeners so unbind can remove exactly
     * those listeners; they are separate from the target's own fields, which unbind also clears.
     */
    private View usernameClickView;
    private View viewerCountClickView;
    private View avatarClickView;
    private View chatClickView;
    private View shareClickView;
    private View sendClickView;
    private View hideChatClickView;

    /**
     * Every lookup here throws if the id is missing from source or the view has a different type,
     * so the layout must contain all 25 views or construction fails part way through.
     */
    @UiThread
    public BaseStreamingFragment_ViewBinding(final BaseStreamingFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, which is looked up as a plain View
        // first so it can be both cast into the field and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tvUsername, "field 'tvUsername' and method 'onViewClicked'");
        target.tvUsername = Utils.castView(view, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        usernameClickView = view;
        // The debouncing listener suppresses repeat clicks that arrive in quick succession before
        // handing the click on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same target method and pass the clicked view, so
                // the fragment has to tell the sources apart from that view.
                target.onViewClicked(p0);
            }
        });
        target.rvViewer = Utils.findRequiredViewAsType(source, R.id.rvViewer, "field 'rvViewer'", RecyclerView.class);
        target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class);
        target.tvSwitchCamera = Utils.findRequiredViewAsType(source, R.id.tvSwitchCamera, "field 'tvSwitchCamera'", TextView.class);
        target.tvFaceBeauty = Utils.findRequiredViewAsType(source, R.id.tvFaceBeauty, "field 'tvFaceBeauty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvViewerCount, "field 'tvViewerCount' and method 'onViewClicked'");
        target.tvViewerCount = Utils.castView(view, R.id.tvViewerCount, "field 'tvViewerCount'", TextView.class);
        viewerCountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        avatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        // This field is bound as a Chronometer, not a TextView, despite its prefix.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", Chronometer.class);
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
        target.ivSubed = Utils.findRequiredViewAsType(source, R.id.ivSubed, "field 'ivSubed'", ImageView.class);
        // The view with id etChat goes into the field tvChat, and the error text names the field,
        // not the id.
        view = Utils.findRequiredView(source, R.id.etChat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.etChat, "field 'tvChat'", TextView.class);
        chatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPresent = Utils.findRequiredViewAsType(source, R.id.ivPresent, "field 'ivPresent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
        target.llActions = Utils.findRequiredViewAsType(source, R.id.llActions, "field 'llActions'", LinearLayout.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
        // Stored as a plain View with no cast, so any view type under this id is accepted.
        target.ivUnread = Utils.findRequiredView(source, R.id.ivUnread, "field 'ivUnread'");
        view = Utils.findRequiredView(source, R.id.ivHideChat, "field 'ivHideChat' and method 'onViewClicked'");
        target.ivHideChat = Utils.castView(view, R.id.ivHideChat, "field 'ivHideChat'", ImageView.class);
        hideChatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSwMirror = Utils.findRequiredViewAsType(source, R.id.tvSwMirror, "field 'tvSwMirror'", TextView.class);
    }

    /**
     * Calling this twice throws IllegalStateException instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseStreamingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second call hits the guard even if a later step here
        // throws.
        this.target = null;

        // Nulling each field drops the fragment's references to views from the old hierarchy; code
        // that reads these fields after unbind gets null.
        target.tvUsername = null;
        target.rvViewer = null;
        target.ivDropDown = null;
        target.tvSwitchCamera = null;
        target.tvFaceBeauty = null;
        target.tvViewerCount = null;
        target.ivAvatar = null;
        target.tvId = null;
        target.tvTime = null;
        target.tvSub = null;
        target.ivSubed = null;
        target.tvChat = null;
        target.ivPresent = null;
        target.ivShare = null;
        target.ivMenu = null;
        target.ivClose = null;
        target.rvChat = null;
        target.etInput = null;
        target.tvSend = null;
        target.llInput = null;
        target.llActions = null;
        target.svgaImageView = null;
        target.ivUnread = null;
        target.ivHideChat = null;
        target.tvSwMirror = null;

        // Listeners are removed before the references are dropped; otherwise the views would keep
        // anonymous listeners that still hold the fragment.
        usernameClickView.setOnClickListener(null);
        usernameClickView = null;
        viewerCountClickView.setOnClickListener(null);
        viewerCountClickView = null;
        avatarClickView.setOnClickListener(null);
        avatarClickView = null;
        chatClickView.setOnClickListener(null);
        chatClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
        hideChatClickView.setOnClickListener(null);
        hideChatClickView = null;
    }
}
