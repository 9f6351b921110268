/*
 * Binds the group_notice_item layout, a LinearLayout root with a header image and six TextViews
 * for the group name, request name, request content, time and left and right labels. bind looks up
 * all seven children by id, stops at the first absent one and throws a NullPointerException with
 * that id's resource name. The inflate overloads load the layout and delegate to bind. Every
 * public field is final and non-null once the constructor returns, because the constructor is
 * reachable only from bind after each lookup has passed.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class GroupNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivNewHeader;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequestContent;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  private GroupNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivNewHeader, @NonNull TextView tvGroupName,
      @NonNull TextView tvLeft, @NonNull TextView tvRequestContent,
      @NonNull TextView tvRequestName, @NonNull TextView tvRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNewHeader = ivNewHeader;
    this.tvGroupName = tvGroupName;
    this.tvLeft = tvLeft;
    this.tvRequestContent = tvRequestContent;
    this.tvRequestName = tvRequestName;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_notice_item, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned view the row
    // root that bind expects; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNoticeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_new_header;
      // Each typed assignment also acts as a type check: a view under this id that is not a
      // SelectableRoundedImageView throws ClassCastException before the null test is reached.
      SelectableRoundedImageView ivNewHeader = rootView.findViewById(id);
      if (ivNewHeader == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_request_content;
      TextView tvRequestContent = rootView.findViewById(id);
      if (tvRequestContent == null) {
        break missingId;
      }

      id = R.id.tv_request_name;
      TextView tvRequestName = rootView.findViewById(id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. Six of them are TextViews, so
      // swapping two would still compile but bind the wrong views to the fields.
      return new GroupNoticeItemBinding((LinearLayout) rootView, ivNewHeader, tvGroupName, tvLeft,
          tvRequestContent, tvRequestName, tvRight, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
