/*
 * Binds the moments_multi_image layout, a LinearLayout root with six child views, among them a
 * PhotoContents and a ClickShowMoreLayout. inflate creates the tree and calls bind. bind resolves
 * the ids in declaration order and returns an instance only when all six are present; otherwise it
 * throws with the name of the first absent id. MomentsOnlyTextBinding and MomentsVideoBinding look
 * up the same content, create_time, item_text_field, iv_privacy_icon and tv_delete_moment ids,
 * each within its own layout.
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
import com.calridex.microkernel.microkernel.widget.common.ClickShowMoreLayout;

import razerdp.github.com.widget.PhotoContents;

public final class MomentsMultiImageBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoContents circleImageContainer;

  /**
   * Found by the content id with findViewById, which checks the root first and then its
   * descendants; so this is the root itself only if the root carries that id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ClickShowMoreLayout itemTextField;

  @NonNull
  public final ImageView ivPrivacyIcon;

  @NonNull
  public final TextView tvDeleteMoment;

  private MomentsMultiImageBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoContents circleImageContainer, @NonNull LinearLayout content,
      @NonNull TextView createTime, @NonNull ClickShowMoreLayout itemTextField,
      @NonNull ImageView ivPrivacyIcon, @NonNull TextView tvDeleteMoment) {
    this.rootView = rootView;
    this.circleImageContainer = circleImageContainer;
    this.content = content;
    this.createTime = createTime;
    this.itemTextField = itemTextField;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.tvDeleteMoment = tvDeleteMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root, and a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.moments_multi_image, parent, false);
    // Attaching is done only here, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsMultiImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.circle_image_container;
      // The declared type PhotoContents is enforced by the cast at this assignment, so a different
      // class under this id throws ClassCastException instead of the missing-view error.
      PhotoContents circleImageContainer = rootView.findViewById(id);
      if (circleImageContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.item_text_field;
      // Same cast rule: the view under item_text_field must be a ClickShowMoreLayout or a
      // subclass.
      ClickShowMoreLayout itemTextField = rootView.findViewById(id);
      if (itemTextField == null) {
        break missingId;
      }

      id = R.id.iv_privacy_icon;
      ImageView ivPrivacyIcon = rootView.findViewById(id);
      if (ivPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete_moment;
      TextView tvDeleteMoment = rootView.findViewById(id);
      if (tvDeleteMoment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new MomentsMultiImageBinding((LinearLayout) rootView, circleImageContainer, content,
          createTime, itemTextField, ivPrivacyIcon, tvDeleteMoment);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
