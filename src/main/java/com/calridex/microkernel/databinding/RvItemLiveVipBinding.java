/*
 * Binds one VIP price item: a ConstraintLayout root that also serves as contentView, a checkGround
 * view, and five price and recharge text views. inflate builds the layout and hands its root to
 * bind, which looks up the children in order and throws on the first missing one. Because
 * contentView and the root are the same object, changes made through either field affect the same
 * view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemLiveVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View checkGround;

  /**
   * bind sets this to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvRechargeTime;

  private RvItemLiveVipBinding(@NonNull ConstraintLayout rootView, @NonNull View checkGround,
      @NonNull ConstraintLayout contentView, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceMark,
      @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.checkGround = checkGround;
    this.contentView = contentView;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceMark = tvPriceMark;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_live_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLiveVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkGround;
      // checkGround is looked up as a plain View, so any widget type with this ID passes the
      // check.
      View checkGround = rootView.findViewById(id);
      if (checkGround == null) {
        break missingId;
      }

      // The root layout doubles as the content view.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // From here the search resumes with the text views; contentView needs no lookup and so can
      // never trigger the missing-view path.
      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvPriceMark;
      TextView tvPriceMark = rootView.findViewById(id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tvRechargeTime;
      TextView tvRechargeTime = rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // The root is cast twice, once above for contentView and again here; if it is not a
      // ConstraintLayout, the earlier cast throws ClassCastException before any text view is
      // searched.
      return new RvItemLiveVipBinding((ConstraintLayout) rootView, checkGround, contentView,
          tvOriginPrice, tvPrice, tvPriceDesc, tvPriceMark, tvRechargeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
