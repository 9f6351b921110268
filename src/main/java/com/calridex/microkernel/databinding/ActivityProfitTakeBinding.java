/*
 * Binds the activity_profit_take layout: a confirm button, a number input, a radio group with two
 * radio buttons, and three text views. A layout is inflated by inflate or supplied by the caller,
 * then passed to bind. bind resolves all eight ids in a fixed order and constructs the binding
 * only if none is missing. Otherwise it throws a NullPointerException naming the first id that was
 * not found. The fields are final and are set once in the private constructor.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityProfitTakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNumber;

  /**
   * rbCash and rbWHB are looked up from the whole tree, not from inside rgTakeTo. bind does not
   * check that they belong to that group.
   */
  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbWHB;

  @NonNull
  public final RadioGroup rgTakeTo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTitle;

  private ActivityProfitTakeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNumber, @NonNull RadioButton rbCash, @NonNull RadioButton rbWHB,
      @NonNull RadioGroup rgTakeTo, @NonNull TextView tvAll, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNumber = etNumber;
    this.rbCash = rbCash;
    this.rbWHB = rbWHB;
    this.rgTakeTo = rgTakeTo;
    this.tvAll = tvAll;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. If
    // attachToParent is true, the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_profit_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. If two views share an id, findViewById
   * returns the first one it meets.
   */
  @NonNull
  public static ActivityProfitTakeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = rootView.findViewById(id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbWHB;
      RadioButton rbWHB = rootView.findViewById(id);
      if (rbWHB == null) {
        break missingId;
      }

      id = R.id.rgTakeTo;
      RadioGroup rgTakeTo = rootView.findViewById(id);
      if (rgTakeTo == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      TextView tvProfitTitle = rootView.findViewById(id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. A root that is not a
      // ConstraintLayout causes ClassCastException here.
      return new ActivityProfitTakeBinding((ConstraintLayout) rootView, btnConfirm, etNumber,
          rbCash, rbWHB, rgTakeTo, tvAll, tvProfit, tvProfitTitle);
    }
    // id still holds the lookup that failed. For example, if etNumber is missing, the btnConfirm
    // lookup succeeded and R.id.etNumber is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
