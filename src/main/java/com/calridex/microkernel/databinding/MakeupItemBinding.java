/*
 * Binds the makeup_item layout, a LinearLayout root, to five typed views: a RoundImageView with a
 * TextView, a FrameLayout, and two ImageViews named for a downloading state and a normal state.
 * Callers get an instance from inflate, which inflates and then binds, or from bind on a view they
 * already hold. bind checks each id in a fixed order and throws a NullPointerException naming the
 * first one that is missing, so every field of a returned binding is non-null. The views stay
 * fixed for the life of the binding because the fields are final.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class MakeupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadingState;

  @NonNull
  public final RoundImageView ivMakeupImage;

  @NonNull
  public final FrameLayout loadingStateParent;

  @NonNull
  public final TextView makeupText;

  @NonNull
  public final ImageView normalState;

  /**
   * Private, so the only way in is bind, which has already rejected any null view.
   */
  private MakeupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadingState,
      @NonNull RoundImageView ivMakeupImage, @NonNull FrameLayout loadingStateParent,
      @NonNull TextView makeupText, @NonNull ImageView normalState) {
    this.rootView = rootView;
    this.downloadingState = downloadingState;
    this.ivMakeupImage = ivMakeupImage;
    this.loadingStateParent = loadingStateParent;
    this.makeupText = makeupText;
    this.normalState = normalState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root keeps only the layout params it declares itself and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; the root is attached only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.makeup_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that just failed; for example, if only
    // makeup_text is absent, the message names makeup_text.
    missingId: {
      id = R.id.downloadingState;
      ImageView downloadingState = (ImageView) rootView.findViewById(id);
      if (downloadingState == null) {
        break missingId;
      }

      id = R.id.iv_makeup_image;
      RoundImageView ivMakeupImage = (RoundImageView) rootView.findViewById(id);
      if (ivMakeupImage == null) {
        break missingId;
      }

      id = R.id.loadingStateParent;
      FrameLayout loadingStateParent = (FrameLayout) rootView.findViewById(id);
      if (loadingStateParent == null) {
        break missingId;
      }

      id = R.id.makeup_text;
      TextView makeupText = (TextView) rootView.findViewById(id);
      if (makeupText == null) {
        break missingId;
      }

      id = R.id.normalState;
      ImageView normalState = (ImageView) rootView.findViewById(id);
      if (normalState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and this cast throws if the layout's root has some
      // other type.
      return new MakeupItemBinding((LinearLayout) rootView, downloadingState, ivMakeupImage,
          loadingStateParent, makeupText, normalState);
    }
    // Converts the failed numeric id into its resource name so that the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
