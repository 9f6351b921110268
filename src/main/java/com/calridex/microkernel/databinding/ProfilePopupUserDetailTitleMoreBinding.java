/*
 * Builds and holds the views of the profile_popup_user_detail_title_more layout, which binds one
 * button under a LinearLayout root. inflate creates the tree, attaches it only on request, and
 * passes it to bind. With only one required child, bind checks it directly and throws right there
 * if it is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ProfilePopupUserDetailTitleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one required child; bind fails if the tree has no view with profile_btn_detail_black_list.
   */
  @NonNull
  public final Button profileBtnDetailBlackList;

  private ProfilePopupUserDetailTitleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button profileBtnDetailBlackList) {
    this.rootView = rootView;
    this.profileBtnDetailBlackList = profileBtnDetailBlackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePopupUserDetailTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePopupUserDetailTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.profile_popup_user_detail_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePopupUserDetailTitleMoreBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the missing id is known without tracking it in a variable.
    Button profileBtnDetailBlackList = rootView.findViewById(R.id.profile_btn_detail_black_list);
    if (profileBtnDetailBlackList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.profile_btn_detail_black_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new ProfilePopupUserDetailTitleMoreBinding((LinearLayout) rootView,
        profileBtnDetailBlackList);
  }
}
