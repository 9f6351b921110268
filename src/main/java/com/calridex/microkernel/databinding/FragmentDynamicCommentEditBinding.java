/*
 * Binds the fragment_dynamic_comment_edit layout: a LinearLayout root containing an EmojiEditText
 * from an emoji library, an ImageView, a nested LinearLayout and a TextView. Either inflate
 * overload produces the tree and passes it to bind, which fetches the four children by ID and
 * throws if any is absent, so the private constructor only ever receives non-null views.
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

public final class FragmentDynamicCommentEditBinding implements ViewBinding {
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

  private FragmentDynamicCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etComment, @NonNull ImageView ivMeme, @NonNull LinearLayout llComment,
      @NonNull TextView tvSend) {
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
  public static FragmentDynamicCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on this false; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.fragment_dynamic_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicCommentEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup, so when a null result breaks out of the block, id
    // identifies exactly that view.
    missingId: {
      id = R.id.etComment;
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDynamicCommentEditBinding((LinearLayout) rootView, etComment, ivMeme,
          llComment, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view, for example ending in id/tvSend when only that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
