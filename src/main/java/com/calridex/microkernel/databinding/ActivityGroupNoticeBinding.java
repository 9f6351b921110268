/*
 * Binds the activity_group_notice layout: a FrameLayout root holding a notice list and a text view
 * named tvIsNull. Inflation ends in bind, which finds the list first and the text second. It
 * builds the binding only if both exist; otherwise it throws NullPointerException naming the first
 * id it could not find.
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

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvGroupNoticeList;

  @NonNull
  public final TextView tvIsNull;

  private ActivityGroupNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvGroupNoticeList, @NonNull TextView tvIsNull) {
    this.rootView = rootView;
    this.lvGroupNoticeList = lvGroupNoticeList;
    this.tvIsNull = tvIsNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects; it is
    // added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.lv_group_notice_list;
      ListView lvGroupNoticeList = rootView.findViewById(id);
      if (lvGroupNoticeList == null) {
        break missingId;
      }

      // This is reached only after the list was found, so a layout missing both views reports
      // lv_group_notice_list.
      id = R.id.tv_is_null;
      TextView tvIsNull = rootView.findViewById(id);
      if (tvIsNull == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new ActivityGroupNoticeBinding((FrameLayout) rootView, lvGroupNoticeList, tvIsNull);
    }
    // getResourceName turns the failing int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
