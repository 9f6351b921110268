/*
 * Typed holder for the activity_live_prepare tree, a FrameLayout root with the content and preview
 * FrameLayouts and a ViewPager found anywhere beneath it. bind checks content, preview and
 * viewPager in turn; the first one absent ends the labelled block, the later views are not looked
 * up, and its id becomes the exception text.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;

public final class ActivityLivePrepareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLivePrepareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout preview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.preview = preview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePrepareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityLivePrepareBinding((FrameLayout) rootView, content, preview, viewPager);
    }
    // getResourceName gives the id's full package:type/entry name, for example one ending in
    // id/preview, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
