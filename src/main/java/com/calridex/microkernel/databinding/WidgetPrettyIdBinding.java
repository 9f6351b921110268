package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * A view binding for the widget_pretty_id layout file with no {@code <merge>} tag. This class
 * retains instances of each view that was given an ID in the layout file so that you do not need
 * to call {@link android.view.View#findViewById(int)} at runtime to retrieve views.
 */
public final class WidgetPrettyIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPrettyId;

  @NonNull
  public final ImageView ivPrettyBGAnimate;

  @NonNull
  public final ImageView ivPrettyIDBG;

  @NonNull
  public final TextView tvMicroAccount;

  /**
   * flPrettyId and rootView are the same FrameLayout object, because bind passes the root view for
   * both.
   */
  private WidgetPrettyIdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPrettyId,
      @NonNull ImageView ivPrettyBGAnimate, @NonNull ImageView ivPrettyIDBG,
      @NonNull TextView tvMicroAccount) {
    this.rootView = rootView;
    this.flPrettyId = flPrettyId;
    this.ivPrettyBGAnimate = ivPrettyBGAnimate;
    this.ivPrettyIDBG = ivPrettyIDBG;
    this.tvMicroAccount = tvMicroAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPrettyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPrettyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so bind receives the FrameLayout root. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.widget_pretty_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPrettyIdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // flPrettyId is not looked up by ID, because it is the root view itself. It therefore cannot
      // be missing, and a wrong root type fails here with ClassCastException.
      FrameLayout flPrettyId = (FrameLayout) rootView;

      // Only the three views below the root can be missing, and they are checked in the order
      // listed.
      id = R.id.ivPrettyBGAnimate;
      ImageView ivPrettyBGAnimate = rootView.findViewById(id);
      if (ivPrettyBGAnimate == null) {
        break missingId;
      }

      id = R.id.ivPrettyIDBG;
      ImageView ivPrettyIDBG = rootView.findViewById(id);
      if (ivPrettyIDBG == null) {
        break missingId;
      }

      id = R.id.tv_micro_account;
      TextView tvMicroAccount = rootView.findViewById(id);
      if (tvMicroAccount == null) {
        break missingId;
      }

      return new WidgetPrettyIdBinding((FrameLayout) rootView, flPrettyId, ivPrettyBGAnimate,
          ivPrettyIDBG, tvMicroAccount);
    }
    // id names the first child view that was not found. The root is never reported here, because
    // its check is a cast and not a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
