/*
 * Binds the activity_bank_card_list layout: a LinearLayout root holding a LinearLayout with ID
 * btn_add_bank_card and a RecyclerView with ID recycler_view. The inflate overloads build the tree
 * and defer to bind. bind looks up both views and throws naming the first absent one; otherwise it
 * returns an instance whose fields stay fixed.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddBankCard;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddBankCard, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddBankCard = btnAddBankCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned value the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardListBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // btn_add_bank_card is checked before recycler_view, so if both are missing the message
      // names btn_add_bank_card.
      id = R.id.btn_add_bank_card;
      LinearLayout btnAddBankCard = rootView.findViewById(id);
      if (btnAddBankCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new ActivityBankCardListBinding((LinearLayout) rootView, btnAddBankCard, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
