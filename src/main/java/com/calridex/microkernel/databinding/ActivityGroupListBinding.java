/*
 * Binds the activity_group_list layout: a LinearLayout root holding a fragment container, a search
 * EditText and two text views for the empty notice and the group count. Both inflate overloads end
 * in bind, which looks up the four children by id in the order the fields are declared. It returns
 * a binding only when all four are found; on the first null it throws NullPointerException
 * carrying that id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentFragment;

  @NonNull
  public final EditText groupSearch;

  @NonNull
  public final TextView tvEmptyGroupNotice;

  @NonNull
  public final TextView tvGroupSize;

  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentFragment, @NonNull EditText groupSearch,
      @NonNull TextView tvEmptyGroupNotice, @NonNull TextView tvGroupSize) {
    this.rootView = rootView;
    this.flContentFragment = flContentFragment;
    this.groupSearch = groupSearch;
    this.tvEmptyGroupNotice = tvEmptyGroupNotice;
    this.tvGroupSize = tvGroupSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is a separate, optional
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Each step first stores its id in id and only then looks the view up, so when a break jumps
      // out, id names the view that was not found.
      id = R.id.fl_content_fragment;
      FrameLayout flContentFragment = rootView.findViewById(id);
      if (flContentFragment == null) {
        break missingId;
      }

      id = R.id.group_search;
      EditText groupSearch = rootView.findViewById(id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_group_notice;
      TextView tvEmptyGroupNotice = rootView.findViewById(id);
      if (tvEmptyGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_group_size;
      TextView tvGroupSize = rootView.findViewById(id);
      if (tvGroupSize == null) {
        break missingId;
      }

      // All four views are non-null at this point. The cast assumes a LinearLayout root and throws
      // ClassCastException for any other root type.
      return new ActivityGroupListBinding((LinearLayout) rootView, flContentFragment, groupSearch,
          tvEmptyGroupNotice, tvGroupSize);
    }
    // For example, if group_search is absent, the later lookups for tv_empty_group_notice and
    // tv_group_size never run and the message names group_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
