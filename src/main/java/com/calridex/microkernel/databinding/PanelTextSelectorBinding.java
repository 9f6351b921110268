/*
 * Binds the panel_text_selector layout: a close ImageButton and a RecyclerView under a FrameLayout
 * root. inflate reads the layout and passes the root to bind, which looks up the two ids in order
 * and throws naming the first absent one. If neither is present, only close_btn is reported.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class PanelTextSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView recyclerText;

  private PanelTextSelectorBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull RecyclerView recyclerText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerText = recyclerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, so the returned view is the panel root that bind
    // expects.
    View root = inflater.inflate(R.layout.panel_text_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search covers only this panel's subtree, so a close_btn in another attached layout is
      // not picked up.
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_text;
      RecyclerView recyclerText = rootView.findViewById(id);
      if (recyclerText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new PanelTextSelectorBinding((FrameLayout) rootView, closeBtn, recyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
