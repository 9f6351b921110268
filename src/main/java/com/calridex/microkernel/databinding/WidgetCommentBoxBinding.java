package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * A view binding for the widget_comment_box layout file with no {@code <merge>} tag. This class
 * retains instances of each view that was given an ID in the layout file so that you do not need
 * to call {@link android.view.View#findViewById(int)} at runtime to retrieve views.
 */
public final class WidgetCommentBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edCommentContent;

  @NonNull
  public final View topDivider;

  /**
   * All three child views are required and are non-null once bind has returned.
   */
  private WidgetCommentBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edCommentContent, @NonNull View topDivider) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edCommentContent = edCommentContent;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so bind receives the LinearLayout root. A null
    // parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.widget_comment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // btn_send is checked first, then ed_comment_content, then top_divider. The first one that is
    // missing stops the loop, and its ID is reported.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ed_comment_content;
      EditText edCommentContent = rootView.findViewById(id);
      if (edCommentContent == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // This lookup is typed as a plain View, so any view type is accepted under top_divider.
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new WidgetCommentBoxBinding((LinearLayout) rootView, btnSend, edCommentContent,
          topDivider);
    }
    // id keeps the value of the failed lookup, which gives the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
