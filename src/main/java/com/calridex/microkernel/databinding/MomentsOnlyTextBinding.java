/*
 * Binds the moments_only_text layout, a LinearLayout root with five child views, one of them a
 * ClickShowMoreLayout. inflate builds the tree and hands it to bind. bind looks up the five ids in
 * a fixed order and either returns an instance with all fields set or throws naming the first
 * absent id. These are the same ids MomentsMultiImageBinding uses, minus circle_image_container.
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

public final class MomentsOnlyTextBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private MomentsOnlyTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView createTime, @NonNull ClickShowMoreLayout itemTextField,
      @NonNull ImageView ivPrivacyIcon, @NonNull TextView tvDeleteMoment) {
    this.rootView = rootView;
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
  public static MomentsOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root and not the parent.
    View root = inflater.inflate(R.layout.moments_only_text, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsOnlyTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Checked first, so if several views are absent the error names content.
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
      // The assignment casts to ClickShowMoreLayout, so a different view class under
      // item_text_field throws ClassCastException rather than the missing-view error.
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

      // The cast of the root to LinearLayout happens only after all five lookups succeed.
      return new MomentsOnlyTextBinding((LinearLayout) rootView, content, createTime, itemTextField,
          ivPrivacyIcon, tvDeleteMoment);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
