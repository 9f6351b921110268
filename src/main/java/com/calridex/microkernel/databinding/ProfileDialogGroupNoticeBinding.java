/*
 * Builds and holds the views of the profile_dialog_group_notice layout. inflate creates the view
 * tree and passes its root to bind. bind looks up one button and two text views by id and stores
 * them, with the root, in final fields. Both inflate overloads end in bind, so a tree built by
 * inflate and a tree handed straight to bind are checked the same way, and a tree missing any of
 * the three ids is rejected.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ProfileDialogGroupNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it receives, so that root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final TextView profileTvDialogGroupNoticeContent;

  @NonNull
  public final TextView profileTvDialogGroupNoticeTime;

  private ProfileDialogGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnPositive, @NonNull TextView profileTvDialogGroupNoticeContent,
      @NonNull TextView profileTvDialogGroupNoticeTime) {
    this.rootView = rootView;
    this.dialogBtnPositive = dialogBtnPositive;
    this.profileTvDialogGroupNoticeContent = profileTvDialogGroupNoticeContent;
    this.profileTvDialogGroupNoticeTime = profileTvDialogGroupNoticeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent to build its layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, with parent used only for layout params, and is added
    // afterwards. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.profile_dialog_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogGroupNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = rootView.findViewById(id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.profile_tv_dialog_group_notice_content;
      TextView profileTvDialogGroupNoticeContent = rootView.findViewById(id);
      if (profileTvDialogGroupNoticeContent == null) {
        break missingId;
      }

      id = R.id.profile_tv_dialog_group_notice_time;
      TextView profileTvDialogGroupNoticeTime = rootView.findViewById(id);
      if (profileTvDialogGroupNoticeTime == null) {
        break missingId;
      }

      // Reached only after all three lookups return a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ProfileDialogGroupNoticeBinding((LinearLayout) rootView, dialogBtnPositive,
          profileTvDialogGroupNoticeContent, profileTvDialogGroupNoticeTime);
    }
    // The lookups run in the order button, content, time, so id names the first one that failed.
    // For example, if only the time view is absent, the message names
    // profile_tv_dialog_group_notice_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
