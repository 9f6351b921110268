/*
 * Binds the activity_exchange layout: a LinearLayout root holding a button, a number entry field
 * and four text views. inflate builds the tree and hands it to bind, which resolves the six
 * children by id. bind either returns the holder or throws a NullPointerException naming the first
 * missing id. Fields are final and set once in the private constructor, so a holder always points
 * at the tree it was bound from.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  /**
   * Resolved from R.id.etNumber, while the button uses R.id.btn_exchange. Ids in this layout mix
   * both spellings, and each must match the layout exactly.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFromWallet;

  @NonNull
  public final TextView tvToWallet;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
      @NonNull EditText etNumber, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull TextView tvFromWallet, @NonNull TextView tvToWallet) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etNumber = etNumber;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvFromWallet = tvFromWallet;
    this.tvToWallet = tvToWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so root layout attributes that depend on a parent
   * container are not applied.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent and
    // leaves adding it to the next step.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores the id before its lookup, so whichever lookup fails, the code after the
    // block reads the matching id. When all six views are found, the block returns and the throw
    // is never reached.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFromWallet;
      TextView tvFromWallet = rootView.findViewById(id);
      if (tvFromWallet == null) {
        break missingId;
      }

      id = R.id.tvToWallet;
      TextView tvToWallet = rootView.findViewById(id);
      if (tvToWallet == null) {
        break missingId;
      }

      return new ActivityExchangeBinding((LinearLayout) rootView, btnExchange, etNumber, tvAll,
          tvBalance, tvFromWallet, tvToWallet);
    }
    // A missing tvBalance, for example, stops the block after btn_exchange, etNumber and tvAll
    // were found and yields a message ending in id/tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
