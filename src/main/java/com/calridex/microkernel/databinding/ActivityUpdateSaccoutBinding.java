/*
 * Maps the activity_update_saccout layout onto a typed holder: a ClearWriteEditText, two TextViews
 * and a UserInfoItemView under a LinearLayout root. Each inflate overload inflates the layout and
 * defers to bind, which resolves the four children by ID in field order. Only a complete set
 * yields a binding; the first ID not found is turned into its resource name and thrown.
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
import com.calridex.microkernel.ui.view.UserInfoItemView;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityUpdateSaccoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText cetUpdateStaccount;

  @NonNull
  public final TextView tvStaccount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ActivityUpdateSaccoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetUpdateStaccount, @NonNull TextView tvStaccount,
      @NonNull TextView tvTips, @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.cetUpdateStaccount = cetUpdateStaccount;
    this.tvStaccount = tvStaccount;
    this.tvTips = tvTips;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSaccoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSaccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the return value as the layout
    // root.
    View root = inflater.inflate(R.layout.activity_update_saccout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSaccoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cet_update_staccount;
      // findViewById casts to the declared type at this assignment, so a view with this ID but of
      // an unrelated class throws ClassCastException instead of breaking out.
      ClearWriteEditText cetUpdateStaccount = rootView.findViewById(id);
      if (cetUpdateStaccount == null) {
        break missingId;
      }

      id = R.id.tv_staccount;
      TextView tvStaccount = rootView.findViewById(id);
      if (tvStaccount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four views were found.
      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      return new ActivityUpdateSaccoutBinding((LinearLayout) rootView, cetUpdateStaccount,
          tvStaccount, tvTips, uivUserinfo);
    }
    // getResourceName turns the int ID into its resource name, e.g. one ending in tv_tips when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
