/*
 * Binds activity_createorder_layout, whose RelativeLayout root holds seven views: an ImageView,
 * two RelativeLayouts, a RecyclerView and three TextViews. The inflate overloads build the
 * hierarchy and pass it to bind. bind resolves the seven IDs in order and only then calls the
 * private constructor, so every field of a returned instance is non-null and fixed for its
 * lifetime.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityCreateorderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * rlBotId and rlTopId share a type and are distinguished only by the ID each is looked up under.
   */
  @NonNull
  public final RelativeLayout rlBotId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvOrderId;

  @NonNull
  public final TextView tvGetorderId;

  @NonNull
  public final TextView tvOrderpricId;

  @NonNull
  public final TextView tvPaiId;

  /**
   * Parameter order must match the argument order in bind. The two RelativeLayout and three
   * TextView parameters share types, so a reordering compiles but puts views into the wrong
   * fields.
   */
  private ActivityCreateorderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull RelativeLayout rlBotId, @NonNull RelativeLayout rlTopId,
      @NonNull RecyclerView rvOrderId, @NonNull TextView tvGetorderId,
      @NonNull TextView tvOrderpricId, @NonNull TextView tvPaiId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.rlBotId = rlBotId;
    this.rlTopId = rlTopId;
    this.rvOrderId = rvOrderId;
    this.tvGetorderId = tvGetorderId;
    this.tvOrderpricId = tvOrderpricId;
    this.tvPaiId = tvPaiId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_createorder_layout, parent, false);
    // Only reached with attachToParent true, which requires a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateorderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_orderpric_id is missing but tv_pai_id exists, the first five lookups pass and
    // the sixth breaks out. tv_pai_id is never checked, and the message names tv_orderpric_id.
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.rl_bot_id;
      RelativeLayout rlBotId = rootView.findViewById(id);
      if (rlBotId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.rv_order_id;
      RecyclerView rvOrderId = rootView.findViewById(id);
      if (rvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_getorder_id;
      TextView tvGetorderId = rootView.findViewById(id);
      if (tvGetorderId == null) {
        break missingId;
      }

      id = R.id.tv_orderpric_id;
      TextView tvOrderpricId = rootView.findViewById(id);
      if (tvOrderpricId == null) {
        break missingId;
      }

      id = R.id.tv_pai_id;
      TextView tvPaiId = rootView.findViewById(id);
      if (tvPaiId == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout top element, or ClassCastException is thrown here.
      return new ActivityCreateorderLayoutBinding((RelativeLayout) rootView, ivBackId, rlBotId,
          rlTopId, rvOrderId, tvGetorderId, tvOrderpricId, tvPaiId);
    }
    // getResourceName maps the int ID held at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
