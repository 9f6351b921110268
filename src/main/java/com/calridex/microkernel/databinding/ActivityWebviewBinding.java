/*
 * Binds the activity_webview layout, holding its LinearLayout root and its one WebView child. The
 * inflate overloads inflate the layout and call bind, which fails with an exception naming
 * vb_webview if that view is not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView vbWebview;

    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView vbWebview) {
        this.rootView = rootView;
        this.vbWebview = vbWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. Attachment is done by hand below and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vb_webview;
            WebView vbWebview = rootView.findViewById(id);
            if (vbWebview == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new ActivityWebviewBinding((LinearLayout) rootView, vbWebview);
        }
        // Only reached through the break, with id set to vb_webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
