/*
 * Gives typed access to the frame_list_view layout: a FrameLayout root holding a middle line
 * image, a RecyclerView, its RelativeLayout parent and an ObservableHorizontalScrollView. bind
 * checks the four id lookups in a fixed order and throws a NullPointerException naming the first
 * missing id. The inflate overloads only inflate the layout and delegate to bind. scrollViewParent
 * is not looked up by id but is the root itself, so it and getRoot() return the same object.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.ObservableHorizontalScrollView;

public final class FrameListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView middleLineImage;

  @NonNull
  public final RecyclerView recyclerFrameList;

  @NonNull
  public final RelativeLayout recyclerParent;

  @NonNull
  public final ObservableHorizontalScrollView scrollView;

  /**
   * Same object as rootView, so anything done to one is done to the other.
   */
  @NonNull
  public final FrameLayout scrollViewParent;

  private FrameListViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView middleLineImage,
      @NonNull RecyclerView recyclerFrameList, @NonNull RelativeLayout recyclerParent,
      @NonNull ObservableHorizontalScrollView scrollView, @NonNull FrameLayout scrollViewParent) {
    this.rootView = rootView;
    this.middleLineImage = middleLineImage;
    this.recyclerFrameList = recyclerFrameList;
    this.recyclerParent = recyclerParent;
    this.scrollView = scrollView;
    this.scrollViewParent = scrollViewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params;
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_list_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.middle_line_image;
      ImageView middleLineImage = rootView.findViewById(id);
      if (middleLineImage == null) {
        break missingId;
      }

      id = R.id.recycler_frame_list;
      RecyclerView recyclerFrameList = rootView.findViewById(id);
      if (recyclerFrameList == null) {
        break missingId;
      }

      id = R.id.recycler_parent;
      RelativeLayout recyclerParent = rootView.findViewById(id);
      if (recyclerParent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast without a null check because the root always exists. A root of any other type throws
      // ClassCastException here, after the four child lookups have passed.
      FrameLayout scrollViewParent = (FrameLayout) rootView;

      return new FrameListViewBinding((FrameLayout) rootView, middleLineImage, recyclerFrameList,
          recyclerParent, scrollView, scrollViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
