/*
 * Binds the item_bank_card_list layout: an androidx ConstraintLayout root with a bank icon
 * ImageView and two TextViews. inflate creates the view tree and hands it to bind. bind resolves
 * the three children in order and either returns the holder or throws a NullPointerException
 * naming the first missing ID. getRoot returns the ConstraintLayout for callers to place.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemBankCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  private ItemBankCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBankIcon,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view comes back. A true attachToParent adds it manually and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup. When one returns null, the break leaves that
    // value for the error message, and later IDs are not searched.
    missingId: {
      id = R.id.iv_bank_icon;
      // The assignment fixes the expected class. A view with this ID of another class throws
      // ClassCastException instead of reaching the break.
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout from androidx.constraintlayout. A root of any other
      // class fails this cast.
      return new ItemBankCardListBinding((ConstraintLayout) rootView, ivBankIcon, tvBankName,
          tvBankNumber);
    }
    // Maps the failing numeric ID to its resource name, so the NullPointerException text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
