/*
 * Binds the filter_item layout, a RelativeLayout root holding a caption TextView, an ImageView, a
 * RoundImageView and a LinearLayout. inflate creates the view tree and forwards it to bind. bind
 * finds the four children by id in field order and throws a NullPointerException naming the first
 * missing id. A successful bind yields a holder whose public fields are all non-null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView ivAlphaView;

  /**
   * Declared as the project's RoundImageView type, so the view under iv_filter_image must be that
   * class or a subclass. Otherwise the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivFilterImage;

  @NonNull
  public final LinearLayout llFilterImage;

  private FilterItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView filterText,
      @NonNull ImageView ivAlphaView, @NonNull RoundImageView ivFilterImage,
      @NonNull LinearLayout llFilterImage) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.ivAlphaView = ivAlphaView;
    this.ivFilterImage = ivFilterImage;
    this.llFilterImage = llFilterImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching waits for the explicit
    // addView. For that reason, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.filter_text;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.iv_alpha_view;
      ImageView ivAlphaView = rootView.findViewById(id);
      if (ivAlphaView == null) {
        break missingId;
      }

      id = R.id.iv_filter_image;
      RoundImageView ivFilterImage = rootView.findViewById(id);
      if (ivFilterImage == null) {
        break missingId;
      }

      id = R.id.ll_filter_image;
      LinearLayout llFilterImage = rootView.findViewById(id);
      if (llFilterImage == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. Because the four
      // lookups run first, a missing child is reported before a wrong root type.
      return new FilterItemBinding((RelativeLayout) rootView, filterText, ivAlphaView,
          ivFilterImage, llFilterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
