/*
 * Maps the item_notify_app_message layout, rooted in a FrameLayout, to thirteen typed children.
 * These are a ConstraintLayout Barrier, a divider View, two ImageViews, three LinearLayouts for
 * the order, subtitle and title rows, and six TextViews. inflate builds the view tree and hands
 * its root to bind, and bind can also wrap a root inflated elsewhere. All thirteen children are
 * required, so a layout that omits any of them cannot be bound by this class. The fields are final
 * public references, set once by the private constructor and read directly by callers.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemNotifyAppMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMessageDesc;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleTime;

  private ItemNotifyAppMessageBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSubTitle,
      @NonNull LinearLayout llTitle, @NonNull TextView tvMessageDesc,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llOrder = llOrder;
    this.llSubTitle = llSubTitle;
    this.llTitle = llTitle;
    this.tvMessageDesc = tvMessageDesc;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleTime = tvSubTitleTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, which gives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the real attachment happens through addView.
    // That is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyAppMessageBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in declaration order, each storing its id before searching. A null
    // result breaks out at once, so only the first missing view is reported. For example, if
    // barrier, divider and iv_icon exist but iv_more does not, id holds R.id.iv_more and the
    // remaining nine lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so whatever view class carries this id passes the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = rootView.findViewById(id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_desc;
      TextView tvMessageDesc = rootView.findViewById(id);
      if (tvMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_time;
      TextView tvSubTitleTime = rootView.findViewById(id);
      if (tvSubTitleTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException after
      // all thirteen lookups have succeeded.
      return new ItemNotifyAppMessageBinding((FrameLayout) rootView, barrier, divider, ivIcon,
          ivMore, llOrder, llSubTitle, llTitle, tvMessageDesc, tvMessageTime, tvMessageTitle,
          tvOrderTitle, tvSubTitle, tvSubTitleTime);
    }
    // The resource name, rather than the raw integer, goes into the NullPointerException message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
