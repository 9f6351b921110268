/*
 * Binds the activity_feedback layout, whose NestedScrollView root holds a commit button, a text
 * entry field, a RecyclerView and a tips text view. Inflation and binding of an existing tree
 * share bind. bind checks the four ids in order and throws naming the first one missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root type is NestedScrollView. bind casts the given view to it only after all four children
   * are found, so a wrong root class shows up as a cast error rather than a missing id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editText;

  /**
   * Only looked up here. No layout manager or adapter is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEditTips;

  private ActivityFeedbackBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCommit,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEditTips) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.tvEditTips = tvEditTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If edit_text is missing, btn_commit is still looked up first. The thrown message then names
    // edit_text, not any later ids that may also be missing.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_edit_tips;
      TextView tvEditTips = rootView.findViewById(id);
      if (tvEditTips == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((NestedScrollView) rootView, btnCommit, editText,
          recyclerView, tvEditTips);
    }
    // getResourceName converts the int id to its "package:id/name" form, so the message names the
    // layout id and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
