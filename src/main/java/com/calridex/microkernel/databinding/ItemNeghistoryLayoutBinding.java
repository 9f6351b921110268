/*
 * Connects the item_neghistory_layout layout, a LinearLayout root, to a plain View named center
 * and three TextViews for time, description and nickname. inflate passes its freshly created root
 * to bind. bind returns a binding only when all four ids resolve; otherwise it throws with the
 * missing id's name.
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

public final class ItemNeghistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final TextView timeId;

  @NonNull
  public final TextView tvDescId;

  @NonNull
  public final TextView tvNickId;

  private ItemNeghistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull View center,
      @NonNull TextView timeId, @NonNull TextView tvDescId, @NonNull TextView tvNickId) {
    this.rootView = rootView;
    this.center = center;
    this.timeId = timeId;
    this.tvDescId = tvDescId;
    this.tvNickId = tvNickId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeghistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeghistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply. Attachment, if
    // wanted, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_neghistory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeghistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // center is looked up as a bare View, so any view type carrying this id satisfies the check.
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.time_id;
      TextView timeId = rootView.findViewById(id);
      if (timeId == null) {
        break missingId;
      }

      id = R.id.tv_desc_id;
      TextView tvDescId = rootView.findViewById(id);
      if (tvDescId == null) {
        break missingId;
      }

      id = R.id.tv_nick_id;
      TextView tvNickId = rootView.findViewById(id);
      if (tvNickId == null) {
        break missingId;
      }

      return new ItemNeghistoryLayoutBinding((LinearLayout) rootView, center, timeId, tvDescId,
          tvNickId);
    }
    // This point is reached only by a break, with id holding the first absent view. For example,
    // it holds time_id when center exists but time_id does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
