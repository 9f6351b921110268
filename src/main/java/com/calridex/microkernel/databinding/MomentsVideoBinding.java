/*
 * Binds the moments_video layout, a LinearLayout root with seven child views, including a
 * FrameLayout and a ClickShowMoreLayout. inflate creates the tree and passes it to bind. bind
 * looks up the ids in a fixed order and throws a NullPointerException naming the first one absent,
 * so a returned instance has every field non-null. It uses the same five shared ids as
 * MomentsOnlyTextBinding, plus fl_video_layout and video_item_player.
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
import com.calridex.microkernel.microkernel.widget.common.ClickShowMoreLayout;

public final class MomentsVideoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ClickShowMoreLayout itemTextField;

  @NonNull
  public final ImageView ivPrivacyIcon;

  @NonNull
  public final TextView tvDeleteMoment;

  @NonNull
  public final ImageView videoItemPlayer;

  private MomentsVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView createTime, @NonNull FrameLayout flVideoLayout,
      @NonNull ClickShowMoreLayout itemTextField, @NonNull ImageView ivPrivacyIcon,
      @NonNull TextView tvDeleteMoment, @NonNull ImageView videoItemPlayer) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.flVideoLayout = flVideoLayout;
    this.itemTextField = itemTextField;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.tvDeleteMoment = tvDeleteMoment;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.moments_video, parent, false);
    // Attaching is done only here, on request, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Checked first, so if every id is absent the error names content.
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

      // Checked between create_time and item_text_field, so it is reported only when content and
      // create_time were both found.
      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = rootView.findViewById(id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_text_field;
      // The assignment casts to ClickShowMoreLayout, and a different class under this id throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.video_item_player;
      // The last lookup, so the error names video_item_player only when the six earlier ids all
      // resolved.
      ImageView videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass.
      return new MomentsVideoBinding((LinearLayout) rootView, content, createTime, flVideoLayout,
          itemTextField, ivPrivacyIcon, tvDeleteMoment, videoItemPlayer);
    }
    // id still holds the lookup that came back null, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
