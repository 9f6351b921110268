/*
 * Binds the moments_host_header layout, a ConstraintLayout root with seven child views, two of
 * them declared as RoundedImageView. inflate creates the tree from the layout resource, adds it to
 * a parent if asked, and passes it to bind. bind looks up all seven ids in a fixed order. It
 * either returns an instance with every field non-null or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class MomentsHostHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final RoundedImageView imMyPortrait;

  @NonNull
  public final RoundedImageView ivUnreadMessage;

  @NonNull
  public final LinearLayout llUnreadMessage;

  @NonNull
  public final TextView tvBackgroundTip;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvUnreadMessage;

  private MomentsHostHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imBackground, @NonNull RoundedImageView imMyPortrait,
      @NonNull RoundedImageView ivUnreadMessage, @NonNull LinearLayout llUnreadMessage,
      @NonNull TextView tvBackgroundTip, @NonNull TextView tvMyName,
      @NonNull TextView tvUnreadMessage) {
    this.rootView = rootView;
    this.imBackground = imBackground;
    this.imMyPortrait = imMyPortrait;
    this.ivUnreadMessage = ivUnreadMessage;
    this.llUnreadMessage = llUnreadMessage;
    this.tvBackgroundTip = tvBackgroundTip;
    this.tvMyName = tvMyName;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsHostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsHostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root itself, then attaches below only on
    // request.
    View root = inflater.inflate(R.layout.moments_host_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsHostHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Checked first, so if several ids are absent the error names im_background.
      id = R.id.im_background;
      ImageView imBackground = rootView.findViewById(id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.im_my_portrait;
      // The assignment casts the found view to RoundedImageView. If the layout declares a
      // different class under this id, this throws ClassCastException rather than the missing-view
      // error.
      RoundedImageView imMyPortrait = rootView.findViewById(id);
      if (imMyPortrait == null) {
        break missingId;
      }

      id = R.id.iv_unread_message;
      // Same cast rule as im_my_portrait: the view under iv_unread_message must be a
      // RoundedImageView or a subclass.
      RoundedImageView ivUnreadMessage = rootView.findViewById(id);
      if (ivUnreadMessage == null) {
        break missingId;
      }

      id = R.id.ll_unread_message;
      LinearLayout llUnreadMessage = rootView.findViewById(id);
      if (llUnreadMessage == null) {
        break missingId;
      }

      id = R.id.tv_background_tip;
      TextView tvBackgroundTip = rootView.findViewById(id);
      if (tvBackgroundTip == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      // The last lookup, so the error names tv_unread_message only when all six earlier ids were
      // found.
      id = R.id.tv_unread_message;
      TextView tvUnreadMessage = rootView.findViewById(id);
      if (tvUnreadMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new MomentsHostHeaderBinding((ConstraintLayout) rootView, imBackground, imMyPortrait,
          ivUnreadMessage, llUnreadMessage, tvBackgroundTip, tvMyName, tvUnreadMessage);
    }
    // id holds the failing lookup's id, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
