/*
 * Binds the item_picturebws_layout view tree, a LinearLayout root holding one PhotoView from the
 * project's own widget package. Inflate builds the tree and calls bind, which finds the PhotoView
 * once and throws, naming its ID, if it is absent. As a result, photoId is set exactly once and is
 * never null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.photoview.PhotoView;

public final class ItemPicturebwsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoId;

  private ItemPicturebwsLayoutBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoId) {
    this.rootView = rootView;
    this.photoId = photoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicturebwsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicturebwsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the item root is what bind receives; attachToParent true
    // then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_picturebws_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicturebwsLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photo_id;
      PhotoView photoId = rootView.findViewById(id);
      if (photoId == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout top element; the PhotoView type was already
      // enforced by the assignment from findViewById, which throws ClassCastException on a
      // mismatch.
      return new ItemPicturebwsLayoutBinding((LinearLayout) rootView, photoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
