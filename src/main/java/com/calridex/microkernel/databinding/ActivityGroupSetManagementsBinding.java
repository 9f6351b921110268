/*
 * Maps the activity_group_set_managements layout onto typed fields: each inflate overload builds
 * the view tree and passes its root to bind, which finds the list, SideBar and dialog text by id
 * before constructing the object, so an instance only ever exists with every view found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SideBar;

public final class ActivityGroupSetManagementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SideBar sbSidrbar;

  @NonNull
  public final TextView tvSideDialog;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityGroupSetManagementsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvList, @NonNull SideBar sbSidrbar, @NonNull TextView tvSideDialog) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.sbSidrbar = sbSidrbar;
    this.tvSideDialog = tvSideDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters without attaching it; attachment is done by
    // hand, so attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_set_managements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sb_sidrbar;
      SideBar sbSidrbar = rootView.findViewById(id);
      if (sbSidrbar == null) {
        break missingId;
      }

      id = R.id.tv_side_dialog;
      TextView tvSideDialog = rootView.findViewById(id);
      if (tvSideDialog == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityGroupSetManagementsBinding((FrameLayout) rootView, lvList, sbSidrbar,
          tvSideDialog);
    }
    // Only a break reaches here, so id is the first failed lookup; if lv_list is absent, the other
    // two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
