/*
 * Gives typed access to the eight child views of the update_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads lead to bind. bind resolves the children one by one and
 * gives up at the first one that is absent. The private constructor is reached only with a
 * complete set, so every public field is non-null once a binding exists.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonLine;

  @NonNull
  public final NestedScrollView nsvUpdateContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitleUpdate;

  @NonNull
  public final TextView tvVersion;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtonLine,
      @NonNull NestedScrollView nsvUpdateContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvIgnore,
      @NonNull TextView tvTitleUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llButtonLine = llButtonLine;
    this.nsvUpdateContent = nsvUpdateContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvTitleUpdate = tvTitleUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only supplies layout params; the addView call below
    // does the attaching. Passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after any break it holds the ID that failed. For
    // example, if both tv_cancel and tv_version are absent, tv_cancel is reported, because it is
    // checked third and tv_version last.
    missingId: {
      id = R.id.ll_button_line;
      LinearLayout llButtonLine = rootView.findViewById(id);
      if (llButtonLine == null) {
        break missingId;
      }

      id = R.id.nsv_update_content;
      // The view with this ID must be a NestedScrollView; another type makes the assignment throw
      // ClassCastException.
      NestedScrollView nsvUpdateContent = rootView.findViewById(id);
      if (nsvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title_update;
      TextView tvTitleUpdate = rootView.findViewById(id);
      if (tvTitleUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eight lookups have succeeded here. The root cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new UpdateDialogBinding((LinearLayout) rootView, llButtonLine, nsvUpdateContent,
          tvCancel, tvConfirm, tvContent, tvIgnore, tvTitleUpdate, tvVersion);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
