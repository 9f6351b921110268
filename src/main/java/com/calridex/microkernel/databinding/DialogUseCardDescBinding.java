/*
 * Holds typed references to the views of the dialog_use_card_desc layout: a LinearLayout root, one
 * ImageView and five TextViews. Both inflate methods end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each child by id in a fixed order and
 * builds the holder only when all six are found. Otherwise it throws a NullPointerException naming
 * the first missing id, so no public field of a built binding is null.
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

public final class DialogUseCardDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogUseCardDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBG,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardName, @NonNull TextView tvCount,
      @NonNull TextView tvCountTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseCardDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseCardDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent without adding the view. The view is added below only when asked, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_use_card_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseCardDescBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Only a break reaches the code after this block, because the block ends in a return. The
    // lookup order decides the message: if tvCount and tvTitle are both absent, the exception
    // names tvCount.
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = rootView.findViewById(id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = rootView.findViewById(id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUseCardDescBinding((LinearLayout) rootView, ivBG, tvCardDesc, tvCardName,
          tvCount, tvCountTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
