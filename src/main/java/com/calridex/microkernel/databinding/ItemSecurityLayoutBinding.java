/*
 * Binds the item_security_layout resource, a LinearLayout with a single TextView, to typed fields.
 * Both inflate overloads end in bind, which looks up the one child by ID and either returns the
 * binding or throws a NullPointerException naming the ID.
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

public final class ItemSecurityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecurityId;

  private ItemSecurityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecurityId) {
    this.rootView = rootView;
    this.tvSecurityId = tvSecurityId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The explicit addView
    // attaches it after parent has supplied its layout params.
    View root = inflater.inflate(R.layout.item_security_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_security_id;
      TextView tvSecurityId = rootView.findViewById(id);
      if (tvSecurityId == null) {
        break missingId;
      }

      // With one required child there is a single way out of the block. Reaching here means
      // tv_security_id was found, and the root is cast to LinearLayout.
      return new ItemSecurityLayoutBinding((LinearLayout) rootView, tvSecurityId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
