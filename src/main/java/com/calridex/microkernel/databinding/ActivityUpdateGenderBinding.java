/*
 * Wraps the view tree of the activity_update_gender layout in a typed holder with its LinearLayout
 * root and two SettingItemView children. Both inflate overloads build the tree and hand its root
 * to bind, which also accepts trees inflated elsewhere. bind fetches each child by ID and either
 * returns a fully filled, immutable binding or throws, so no field is ever null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityUpdateGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivGenderFemale;

  @NonNull
  public final SettingItemView sivGenderMan;

  private ActivityUpdateGenderBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivGenderFemale, @NonNull SettingItemView sivGenderMan) {
    this.rootView = rootView;
    this.sivGenderFemale = sivGenderFemale;
    this.sivGenderMan = sivGenderMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the call returns the layout's own root, which is what bind needs;
    // the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_update_gender, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.siv_gender_female;
      SettingItemView sivGenderFemale = rootView.findViewById(id);
      if (sivGenderFemale == null) {
        break missingId;
      }

      id = R.id.siv_gender_man;
      SettingItemView sivGenderMan = rootView.findViewById(id);
      if (sivGenderMan == null) {
        break missingId;
      }

      return new ActivityUpdateGenderBinding((LinearLayout) rootView, sivGenderFemale,
          sivGenderMan);
    }
    // id still holds the last ID tried, so the message names the first view missing, e.g.
    // siv_gender_man when only the female item is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
