/*
 * Gives typed access to the beauty_item layout, which is a LinearLayout root holding an ImageView
 * and two TextViews. inflate builds the view tree, and bind resolves the three children. bind
 * either returns a binding or throws NullPointerException naming the first absent ID.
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

public final class BeautyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beautyItemDescription;

  @NonNull
  public final ImageView beautyItemIv;

  @NonNull
  public final TextView beautyItemSubscription;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private BeautyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beautyItemDescription, @NonNull ImageView beautyItemIv,
      @NonNull TextView beautyItemSubscription) {
    this.rootView = rootView;
    this.beautyItemDescription = beautyItemDescription;
    this.beautyItemIv = beautyItemIv;
    this.beautyItemSubscription = beautyItemSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A given parent only shapes the
    // root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.beauty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below.
    int id;
    missingId: {
      id = R.id.beauty_item_description;
      TextView beautyItemDescription = rootView.findViewById(id);
      if (beautyItemDescription == null) {
        break missingId;
      }

      // findViewById casts to the declared type. A view of another type under this ID therefore
      // fails with ClassCastException rather than taking the missing-view path.
      id = R.id.beauty_item_iv;
      ImageView beautyItemIv = rootView.findViewById(id);
      if (beautyItemIv == null) {
        break missingId;
      }

      id = R.id.beauty_item_subscription;
      TextView beautyItemSubscription = rootView.findViewById(id);
      if (beautyItemSubscription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast requires a LinearLayout.
      return new BeautyItemBinding((LinearLayout) rootView, beautyItemDescription, beautyItemIv,
          beautyItemSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
