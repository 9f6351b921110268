/*
 * Holds a FrameLayout root and its two text views, so callers can fill them without repeated
 * searches. inflate creates the view from rv_item_phone_area and passes it to bind. bind finds
 * tvArea, then tvCode, and builds the holder only when both exist.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemPhoneAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  private RvItemPhoneAreaBinding(@NonNull FrameLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPhoneAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPhoneAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attachment happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_phone_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPhoneAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When tvArea is found but tvCode is not, id still holds tvCode's
    // identifier, so the exception names that view.
    missingId: {
      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      return new RvItemPhoneAreaBinding((FrameLayout) rootView, tvArea, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
