/*
 * Gives typed access to the views of the dialog_open_rp layout. An instance comes from inflate,
 * which builds the layout and hands its root to bind, or from bind on a tree that is already
 * inflated. bind fetches eight child views by id in a fixed order and stops at the first one
 * absent, throwing with its resource name. When all eight are present it casts the root to
 * RelativeLayout and keeps each view in a final field.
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
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class DialogOpenRpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivOpenRp;

  @NonNull
  public final TextView tvLookOthers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoRp;

  @NonNull
  public final TextView tvSendRp;

  @NonNull
  public final TextView tvTip;

  private DialogOpenRpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivOpenRp,
      @NonNull TextView tvLookOthers, @NonNull TextView tvName, @NonNull TextView tvNoRp,
      @NonNull TextView tvSendRp, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivOpenRp = ivOpenRp;
    this.tvLookOthers = tvLookOthers;
    this.tvName = tvName;
    this.tvNoRp = tvNoRp;
    this.tvSendRp = tvSendRp;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks for it, because the parent only
    // serves to make layout params; attaching by hand below keeps root as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_open_rp, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRpBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break from this labelled block skips the constructor and lands on the error path. The
    // checks follow field order, so with both iv_close and tv_tip missing the message names
    // iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_open_rp;
      ImageView ivOpenRp = rootView.findViewById(id);
      if (ivOpenRp == null) {
        break missingId;
      }

      id = R.id.tv_look_others;
      TextView tvLookOthers = rootView.findViewById(id);
      if (tvLookOthers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_rp;
      TextView tvNoRp = rootView.findViewById(id);
      if (tvNoRp == null) {
        break missingId;
      }

      id = R.id.tv_send_rp;
      TextView tvSendRp = rootView.findViewById(id);
      if (tvSendRp == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new DialogOpenRpBinding((RelativeLayout) rootView, ivClose, ivHeader, ivOpenRp,
          tvLookOthers, tvName, tvNoRp, tvSendRp, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
