/*
 * Binds the item_you_like layout, a ConstraintLayout root holding an image view and three text
 * views, one of which has the id button2 but is typed as TextView. Inflate hands the inflated root
 * to bind. Bind looks up the four children in field order and builds the instance only if all are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemYouLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  private ItemYouLikeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button2,
      @NonNull ImageView imageView, @NonNull TextView textView14, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.button2 = button2;
    this.imageView = imageView;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, while a non-null parent
    // still provides layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouLikeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookup order decides what is reported: if both imageView and textView15 are absent, the
    // message names imageView.
    missingId: {
      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemYouLikeBinding((ConstraintLayout) rootView, button2, imageView, textView14,
          textView15);
    }
    // The id still set from the failed step becomes a package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
