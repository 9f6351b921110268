/*
 * Wraps the activity_collect_info layout in an object holding its root LinearLayout and four child
 * views as typed, final fields. Both inflate overloads end in bind, and callers with an already
 * inflated view can call bind directly. bind looks each view up by ID and throws if one is absent,
 * so a returned instance never has an unset field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityCollectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SettingItemView sivCollectName;

  @NonNull
  public final SettingItemView sivMerchantName;

  @NonNull
  public final TextView tvBack;

  private ActivityCollectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull SettingItemView sivCollectName, @NonNull SettingItemView sivMerchantName,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.sivCollectName = sivCollectName;
    this.sivMerchantName = sivMerchantName;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the root;
    // attaching happens below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_collect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block with id
    // still set to that view's ID; views after it are not checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sivCollectName;
      SettingItemView sivCollectName = rootView.findViewById(id);
      if (sivCollectName == null) {
        break missingId;
      }

      id = R.id.sivMerchantName;
      SettingItemView sivMerchantName = rootView.findViewById(id);
      if (sivMerchantName == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityCollectInfoBinding((LinearLayout) rootView, imageView, sivCollectName,
          sivMerchantName, tvBack);
    }
    // Example: with sivMerchantName absent, id still holds R.id.sivMerchantName, so the message
    // ends in the package:id/sivMerchantName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
