/*
 * Exposes the dialog_remove_fans layout through typed fields: a LinearLayout root, a content text
 * view, a title text view and a RoundedImageView from the app's own widget package. inflate builds
 * the layout and feeds the root to bind. bind resolves dialog_tv_content, dialog_tv_title and
 * ivAvatar in that order and throws naming the first id not found.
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
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class DialogRemoveFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RoundedImageView ivAvatar;

  private DialogRemoveFansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvContent, @NonNull TextView dialogTvTitle,
      @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and applied below instead, so root always stays the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.dialog_remove_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveFansBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.dialog_tv_content;
      TextView dialogTvContent = rootView.findViewById(id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The assignment casts to RoundedImageView, so a view with this id whose class is not a
      // RoundedImageView throws ClassCastException instead of reaching the null check.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new DialogRemoveFansBinding((LinearLayout) rootView, dialogTvContent, dialogTvTitle,
          ivAvatar);
    }
    // Only reached through a break, when id holds the failed lookup; for example it is ivAvatar
    // when both text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
