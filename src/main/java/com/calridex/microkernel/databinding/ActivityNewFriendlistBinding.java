/*
 * Binds a FrameLayout-rooted screen holding a ListView and a TextView. inflate builds the tree and
 * bind looks up both children by id, keeping them as final fields beside the root. Lookups run in
 * a fixed order and stop at the first failure, which becomes a NullPointerException naming that
 * id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityNewFriendlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvNewFriendsList;

  @NonNull
  public final TextView tvIsNull;

  private ActivityNewFriendlistBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvNewFriendsList, @NonNull TextView tvIsNull) {
    this.rootView = rootView;
    this.lvNewFriendsList = lvNewFriendsList;
    this.tvIsNull = tvIsNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. When attachToParent is true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_new_friendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_new_friends_list;
      ListView lvNewFriendsList = (ListView) rootView.findViewById(id);
      if (lvNewFriendsList == null) {
        break missingId;
      }

      // Reached only if the list was found. If both views are missing, the error names
      // lv_new_friends_list because it is checked first.
      id = R.id.tv_is_null;
      TextView tvIsNull = (TextView) rootView.findViewById(id);
      if (tvIsNull == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a FrameLayout fails
      // here with ClassCastException.
      return new ActivityNewFriendlistBinding((FrameLayout) rootView, lvNewFriendsList, tvIsNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
