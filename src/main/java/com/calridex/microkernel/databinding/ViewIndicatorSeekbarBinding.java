/*
 * Binds a layout with a TextView for the progress label and a SeekBar under a LinearLayout root.
 * bind looks up the label first and then the bar, and the constructor stores all three references
 * once.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ViewIndicatorSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isbProgress;

  @NonNull
  public final SeekBar isbSeekbar;

  private ViewIndicatorSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isbProgress, @NonNull SeekBar isbSeekbar) {
    this.rootView = rootView;
    this.isbProgress = isbProgress;
    this.isbSeekbar = isbSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params, so a caller that adds
    // the view later must set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. It is attached only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_indicator_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorSeekbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The label is checked before the seekbar, so if both ids are missing the error names
      // isb_progress.
      id = R.id.isb_progress;
      TextView isbProgress = rootView.findViewById(id);
      if (isbProgress == null) {
        break missingId;
      }

      id = R.id.isb_seekbar;
      SeekBar isbSeekbar = rootView.findViewById(id);
      if (isbSeekbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ViewIndicatorSeekbarBinding((LinearLayout) rootView, isbProgress, isbSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
