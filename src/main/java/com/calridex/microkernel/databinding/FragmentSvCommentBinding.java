/*
 * Binds the comment panel layout, a ConstraintLayout root holding a title, close and emoji image
 * views, two dividers, a RecyclerView, and a comment row with a send label. inflate builds the
 * view tree and hands it to bind, which fetches all ten children by ID in field order and stops at
 * the first one that is absent. Callers read the public final fields, and those references stay
 * fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentSvCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMeme;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private FragmentSvCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull ImageView ivClose, @NonNull ImageView ivMeme,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvComment, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivClose = ivClose;
    this.ivMeme = ivMeme;
    this.llComment = llComment;
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.tvComment = tvComment;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params here. Attachment is done explicitly,
    // so bind receives the same root whether or not it ends up in parent; passing attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_sv_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvCommentBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any null lookup breaks to the throw below while id still holds that
    // lookup's ID. For example, with divider present but divider1 absent, the message names
    // divider1.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This view is looked up by the layout ID recycler_view, whose spelling differs from the
      // field name.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded; the root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentSvCommentBinding((ConstraintLayout) rootView, divider, divider1, ivClose,
          ivMeme, llComment, llEdit, recyclerView, tvComment, tvSend, tvTitle);
    }
    // At this point id is the first ID whose lookup returned null, and getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
