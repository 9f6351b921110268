/*
 * Binds the activity_public_service_search_content layout: a LinearLayout root holding a fragment
 * container, a search button and a search text field. inflate creates the layout and passes its
 * root to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first id that is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPublicServiceSearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final Button rcSearchBtn;

  @NonNull
  public final EditText rcSearchEd;

  private ActivityPublicServiceSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull Button rcSearchBtn,
      @NonNull EditText rcSearchEd) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.rcSearchBtn = rcSearchBtn;
    this.rcSearchEd = rcSearchEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicServiceSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicServiceSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params when inflating. With attachToParent true, the root
    // is added here, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_public_service_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicServiceSearchContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // Unlike ActivityPublicServiceContentBinding, the container here is a child, found by the id
      // fl_fragment_container, not the root itself.
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rc_search_btn;
      Button rcSearchBtn = rootView.findViewById(id);
      if (rcSearchBtn == null) {
        break missingId;
      }

      id = R.id.rc_search_ed;
      EditText rcSearchEd = rootView.findViewById(id);
      if (rcSearchEd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other type throws
      // ClassCastException.
      return new ActivityPublicServiceSearchContentBinding((LinearLayout) rootView,
          flFragmentContainer, rcSearchBtn, rcSearchEd);
    }
    // For example, if rc_search_btn is missing, id holds R.id.rc_search_btn and its resource name
    // is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
