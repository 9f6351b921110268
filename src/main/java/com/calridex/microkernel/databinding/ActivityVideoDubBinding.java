/*
 * Binds the views of the activity_video_dub layout into final typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up ten child views by id and passes them, with the root, to the private
 * constructor. Every field is set once at construction. A binding is produced only when every
 * lookup succeeds; otherwise bind throws an exception naming the first absent id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.SectionProgressBar;
import com.calridex.microkernel.shortvideo.widget.SquareGLSurfaceView;
import com.calridex.microkernel.shortvideo.widget.SquareRelativeLayout;

/**
 * Holds one reference per required view plus the layout root, and instances come only from bind
 * because the constructor is private.
 */
public final class ActivityVideoDubBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the view it receives to LinearLayout before
     * storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final LinearLayout btns;

    @NonNull
    public final ImageView concat;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final SquareGLSurfaceView preview;

    @NonNull
    public final SquareRelativeLayout previewWrapper;

    @NonNull
    public final ImageView record;

    @NonNull
    public final SectionProgressBar recordProgressbar;

    @NonNull
    public final Button saveDubButton;

    @NonNull
    public final LinearLayout titleLayout;

    private ActivityVideoDubBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
        @NonNull LinearLayout btns, @NonNull ImageView concat, @NonNull ImageView delete,
        @NonNull SquareGLSurfaceView preview, @NonNull SquareRelativeLayout previewWrapper,
        @NonNull ImageView record, @NonNull SectionProgressBar recordProgressbar,
        @NonNull Button saveDubButton, @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btns = btns;
        this.concat = concat;
        this.delete = delete;
        this.preview = preview;
        this.previewWrapper = previewWrapper;
        this.record = record;
        this.recordProgressbar = recordProgressbar;
        this.saveDubButton = saveDubButton;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, even when a parent is given, lets the parent supply
        // layout params while the returned view stays the layout root itself. Attaching is then
        // done by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_dub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDubBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the id that failed. Lookups run in this fixed order, so if both record and
        // title_layout are absent the message names record.
        missingId: {
            id = R.id.back_button;
            Button backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btns;
            LinearLayout btns = rootView.findViewById(id);
            if (btns == null) {
                break missingId;
            }

            id = R.id.concat;
            ImageView concat = rootView.findViewById(id);
            if (concat == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.preview;
            SquareGLSurfaceView preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.preview_wrapper;
            SquareRelativeLayout previewWrapper = rootView.findViewById(id);
            if (previewWrapper == null) {
                break missingId;
            }

            id = R.id.record;
            ImageView record = rootView.findViewById(id);
            if (record == null) {
                break missingId;
            }

            id = R.id.record_progressbar;
            SectionProgressBar recordProgressbar = rootView.findViewById(id);
            if (recordProgressbar == null) {
                break missingId;
            }

            id = R.id.save_dub_button;
            Button saveDubButton = rootView.findViewById(id);
            if (saveDubButton == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null; the cast throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new ActivityVideoDubBinding((LinearLayout) rootView, backButton, btns, concat,
                delete, preview, previewWrapper, record, recordProgressbar, saveDubButton,
                titleLayout);
        }
        // Converts the failing id into its resource name so the exception names the view, in the
        // package:type/entry form that Resources uses.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
