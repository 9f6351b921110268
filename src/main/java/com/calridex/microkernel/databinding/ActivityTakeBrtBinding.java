/*
 * Gives typed access to the views of the activity_take_brt layout: a confirm button, a
 * ClearWriteEditText input, a header ConstraintLayout and seven text views. inflate creates the
 * layout and passes its root to bind. bind looks up the ten children in declaration order, and the
 * first one missing ends the search with an exception naming its id. On success, the fields and
 * getRoot all point into that single view tree.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityTakeBrtBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns it under that
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComfirm;

  @NonNull
  public final ClearWriteEditText cetTakeBrtNumber;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailableNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRMB;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalRMB;

  /**
   * Takes the root and ten children in the same order bind finds them; it is private so no caller
   * can pass a null view.
   */
  private ActivityTakeBrtBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComfirm,
      @NonNull ClearWriteEditText cetTakeBrtNumber, @NonNull ConstraintLayout clHeader,
      @NonNull TextView tvAll, @NonNull TextView tvAvailableNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceRMB, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTotalRMB) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.cetTakeBrtNumber = cetTakeBrtNumber;
    this.clHeader = clHeader;
    this.tvAll = tvAll;
    this.tvAvailableNumber = tvAvailableNumber;
    this.tvPrice = tvPrice;
    this.tvPriceRMB = tvPriceRMB;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalRMB = tvTotalRMB;
  }

  /**
   * Overrides ViewBinding.getRoot with a ConstraintLayout return type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeBrtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that attach getRoot() themselves, such as with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeBrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params during inflation. The attach step below
    // adds the root only when asked and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_brt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeBrtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups use each id as written in the layout, so renaming a view there changes its R.id name
    // and needs the matching line here updated.
    missingId: {
      id = R.id.btn_comfirm;
      Button btnComfirm = rootView.findViewById(id);
      if (btnComfirm == null) {
        break missingId;
      }

      id = R.id.cet_take_brt_number;
      ClearWriteEditText cetTakeBrtNumber = rootView.findViewById(id);
      if (cetTakeBrtNumber == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAvailableNumber;
      TextView tvAvailableNumber = rootView.findViewById(id);
      if (tvAvailableNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRMB;
      TextView tvPriceRMB = rootView.findViewById(id);
      if (tvPriceRMB == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTotalRMB;
      TextView tvTotalRMB = rootView.findViewById(id);
      if (tvTotalRMB == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityTakeBrtBinding((ConstraintLayout) rootView, btnComfirm, cetTakeBrtNumber,
          clHeader, tvAll, tvAvailableNumber, tvPrice, tvPriceRMB, tvTitle, tvTitle2, tvTotalRMB);
    }
    // Only a break reaches this line, so id is the first failed lookup. For example, with tvPrice
    // and tvTitle both absent, only tvPrice is reported, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
