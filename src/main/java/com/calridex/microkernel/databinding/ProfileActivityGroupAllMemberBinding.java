/*
 * Binds the profile_activity_group_all_member layout, a LinearLayout root holding a search
 * EditText and a ListView, to typed fields. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind finds both children by ID and constructs the binding
 * only when both exist; otherwise a NullPointerException names the missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ProfileActivityGroupAllMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText profileEtGroupMemberSearch;

  /**
   * Typed as ListView, so bind's cast fails if the layout declares another list class under this
   * ID.
   */
  @NonNull
  public final ListView profileLvGroupMemberList;

  private ProfileActivityGroupAllMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText profileEtGroupMemberSearch, @NonNull ListView profileLvGroupMemberList) {
    this.rootView = rootView;
    this.profileEtGroupMemberSearch = profileEtGroupMemberSearch;
    this.profileLvGroupMemberList = profileLvGroupMemberList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityGroupAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityGroupAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.profile_activity_group_all_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityGroupAllMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The search field is looked up first, so if both views are missing the message names
    // profile_et_group_member_search, not the list.
    missingId: {
      id = R.id.profile_et_group_member_search;
      EditText profileEtGroupMemberSearch = (EditText) rootView.findViewById(id);
      if (profileEtGroupMemberSearch == null) {
        break missingId;
      }

      id = R.id.profile_lv_group_member_list;
      ListView profileLvGroupMemberList = (ListView) rootView.findViewById(id);
      if (profileLvGroupMemberList == null) {
        break missingId;
      }

      return new ProfileActivityGroupAllMemberBinding((LinearLayout) rootView,
          profileEtGroupMemberSearch, profileLvGroupMemberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
