/*
 * Binds the comment edit bar, a LinearLayout root with an EmojiEditText for typing, an emoji image
 * view, an inner LinearLayout and a send label. Either inflate overload builds the tree and passes
 * it to bind, which checks the four children in order and throws with the first missing ID. The
 * single-argument overload inflates without a parent.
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

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import com.calridex.microkernel.R;

public final class FragmentSvCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etComment;

  @NonNull
  public final ImageView ivMeme;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvSend;

  private FragmentSvCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etComment, @NonNull ImageView ivMeme,
      @NonNull LinearLayout llComment, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivMeme = ivMeme;
    this.llComment = llComment;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so parent only shapes the layout
    // params; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sv_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvCommentEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etComment;
      // The assignment fixes the EmojiEditText type, so a view with this ID but another class
      // fails with ClassCastException rather than the missing-ID error.
      EmojiEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivMeme;
      ImageView ivMeme = rootView.findViewById(id);
      if (ivMeme == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; llComment is a separate child found by ID, not the root.
      return new FragmentSvCommentEditBinding((LinearLayout) rootView, etComment, ivMeme, llComment,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
