/*
 * Binds the item_addreschoose_layout layout: a RelativeLayout root with a CheckBox, an ImageView,
 * a LinearLayout and three TextViews. inflate creates the tree and hands it to bind. bind looks up
 * the six children in field order and returns the holder only if every one is present; otherwise
 * it throws a NullPointerException naming the first ID that was not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemAddreschooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckAddresId;

  @NonNull
  public final ImageView imgEdId;

  @NonNull
  public final LinearLayout llNameId;

  @NonNull
  public final TextView tvAddressdatelisId;

  @NonNull
  public final TextView tvNameId;

  @NonNull
  public final TextView tvPhongeNubId;

  private ItemAddreschooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckAddresId, @NonNull ImageView imgEdId, @NonNull LinearLayout llNameId,
      @NonNull TextView tvAddressdatelisId, @NonNull TextView tvNameId,
      @NonNull TextView tvPhongeNubId) {
    this.rootView = rootView;
    this.ckAddresId = ckAddresId;
    this.imgEdId = imgEdId;
    this.llNameId = llNameId;
    this.tvAddressdatelisId = tvAddressdatelisId;
    this.tvNameId = tvNameId;
    this.tvPhongeNubId = tvPhongeNubId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddreschooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddreschooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. A true attachToParent
    // needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_addreschoose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddreschooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to the ID just searched. For example, if tv_name_id
    // is absent, the first four lookups succeed, the break leaves id as R.id.tv_name_id,
    // tv_phongeNub_id is never looked up, and the message names tv_name_id.
    missingId: {
      id = R.id.ck_addres_id;
      // The declared type drives the lookup's cast. A view with this ID that is not a CheckBox
      // throws ClassCastException instead of the missing-view exception.
      CheckBox ckAddresId = rootView.findViewById(id);
      if (ckAddresId == null) {
        break missingId;
      }

      id = R.id.img_ed_id;
      ImageView imgEdId = rootView.findViewById(id);
      if (imgEdId == null) {
        break missingId;
      }

      id = R.id.ll_name_id;
      LinearLayout llNameId = rootView.findViewById(id);
      if (llNameId == null) {
        break missingId;
      }

      id = R.id.tv_addressdatelis_id;
      TextView tvAddressdatelisId = rootView.findViewById(id);
      if (tvAddressdatelisId == null) {
        break missingId;
      }

      id = R.id.tv_name_id;
      TextView tvNameId = rootView.findViewById(id);
      if (tvNameId == null) {
        break missingId;
      }

      id = R.id.tv_phongeNub_id;
      TextView tvPhongeNubId = rootView.findViewById(id);
      if (tvPhongeNubId == null) {
        break missingId;
      }

      // Runs only after all six views were found. It also requires the root to be a
      // RelativeLayout.
      return new ItemAddreschooseLayoutBinding((RelativeLayout) rootView, ckAddresId, imgEdId,
          llNameId, tvAddressdatelisId, tvNameId, tvPhongeNubId);
    }
    // Turns the ID from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
