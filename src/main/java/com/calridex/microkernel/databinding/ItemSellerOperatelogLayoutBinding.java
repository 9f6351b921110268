/*
 * Binds the item_seller_operatelog_layout resource, a LinearLayout holding three TextViews, to
 * typed fields. inflate builds the view tree and passes it to bind, which looks up the three
 * children by ID and either returns a binding with all of them or throws. The fields are final and
 * set once, so a binding keeps the view references it found at bind time even if the tree is later
 * changed.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemSellerOperatelogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescId;

  @NonNull
  public final TextView tvNameId;

  @NonNull
  public final TextView tvTimeId;

  private ItemSellerOperatelogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescId, @NonNull TextView tvNameId, @NonNull TextView tvTimeId) {
    this.rootView = rootView;
    this.tvDescId = tvDescId;
    this.tvNameId = tvNameId;
    this.tvTimeId = tvTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerOperatelogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerOperatelogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The explicit addView attaches the root
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_seller_operatelog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerOperatelogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc_id;
      TextView tvDescId = rootView.findViewById(id);
      if (tvDescId == null) {
        break missingId;
      }

      id = R.id.tv_name_id;
      TextView tvNameId = rootView.findViewById(id);
      if (tvNameId == null) {
        break missingId;
      }

      id = R.id.tv_time_id;
      TextView tvTimeId = rootView.findViewById(id);
      if (tvTimeId == null) {
        break missingId;
      }

      return new ItemSellerOperatelogLayoutBinding((LinearLayout) rootView, tvDescId, tvNameId,
          tvTimeId);
    }
    // id still holds the first ID that returned null, for example R.id.tv_name_id when only
    // tv_desc_id was found. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
