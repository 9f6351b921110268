/*
 * Binds the profile_activity_group_notice layout to two final fields, an EditText and a TextView,
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind finds
 * both children by id or throws NullPointerException naming the first one absent, and getRoot
 * returns the root for use as content.
 */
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

public final class ProfileActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText profileEtGroupNotice;

  @NonNull
  public final TextView profileTvUpdateGroupNoticeTime;

  private ProfileActivityGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText profileEtGroupNotice,
      @NonNull TextView profileTvUpdateGroupNoticeTime) {
    this.rootView = rootView;
    this.profileEtGroupNotice = profileEtGroupNotice;
    this.profileTvUpdateGroupNoticeTime = profileTvUpdateGroupNoticeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that the layout itself, not the parent, reaches bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.profile_activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. The
    // EditText is checked first, so if both views are absent, its id is the one reported.
    missingId: {
      id = R.id.profile_et_group_notice;
      EditText profileEtGroupNotice = rootView.findViewById(id);
      if (profileEtGroupNotice == null) {
        break missingId;
      }

      id = R.id.profile_tv_update_group_notice_time;
      TextView profileTvUpdateGroupNoticeTime = rootView.findViewById(id);
      if (profileTvUpdateGroupNoticeTime == null) {
        break missingId;
      }

      return new ProfileActivityGroupNoticeBinding((LinearLayout) rootView, profileEtGroupNotice,
          profileTvUpdateGroupNoticeTime);
    }
    // A root that is not a LinearLayout never gets here; with both views present, it fails at the
    // cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
