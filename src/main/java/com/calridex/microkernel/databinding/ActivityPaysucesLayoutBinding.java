/*
 * Binds the payment success layout, a RelativeLayout root with an image and three text views.
 * inflate builds the tree from the layout and binds it. bind resolves four ids in order and throws
 * a NullPointerException naming the first id not found; otherwise it wraps the four views. The
 * constructor is private, so the static inflate and bind methods are the only ways to build an
 * instance.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPaysucesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPaysusId;

  @NonNull
  public final TextView tvGoMyOrder;

  @NonNull
  public final TextView tvGotoshopId;

  @NonNull
  public final TextView tvSuccesId;

  private ActivityPaysucesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPaysusId, @NonNull TextView tvGoMyOrder, @NonNull TextView tvGotoshopId,
      @NonNull TextView tvSuccesId) {
    this.rootView = rootView;
    this.imgPaysusId = imgPaysusId;
    this.tvGoMyOrder = tvGoMyOrder;
    this.tvGotoshopId = tvGotoshopId;
    this.tvSuccesId = tvSuccesId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaysucesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaysucesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params. Attachment happens through
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paysuces_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaysucesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with img_paysus_id present and both tv_go_my_order and
      // tv_succes_id absent, the message names tv_go_my_order.
      id = R.id.img_paysus_id;
      ImageView imgPaysusId = rootView.findViewById(id);
      if (imgPaysusId == null) {
        break missingId;
      }

      id = R.id.tv_go_my_order;
      TextView tvGoMyOrder = rootView.findViewById(id);
      if (tvGoMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_gotoshop_id;
      TextView tvGotoshopId = rootView.findViewById(id);
      if (tvGotoshopId == null) {
        break missingId;
      }

      id = R.id.tv_succes_id;
      TextView tvSuccesId = rootView.findViewById(id);
      if (tvSuccesId == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type gives ClassCastException
      // after all four lookups succeed.
      return new ActivityPaysucesLayoutBinding((RelativeLayout) rootView, imgPaysusId, tvGoMyOrder,
          tvGotoshopId, tvSuccesId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
