/*
 * Gives typed access to the 23 identified views of R.layout.activity_my_wallet, so callers need no
 * lookups of their own. Either inflate overload creates the view tree and hands its root to bind,
 * and bind can also be called alone on a tree inflated elsewhere. bind finds each view by id in a
 * fixed order and calls the private constructor only when all of them exist, so every public field
 * of a returned instance refers to a real view. A missing id stops the lookups and throws an
 * exception instead of returning a partly filled binding.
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
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The outermost view, kept private and exposed through getRoot. bind casts the view it was given
   * to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor. Only bind calls the
   * constructor, and only after that view's null check has passed, so no field is null or
   * reassigned while the binding exists.
   */
  @NonNull
  public final ConstraintLayout clProfit;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMeBg;

  @NonNull
  public final SettingItemView sivBankCard;

  @NonNull
  public final SettingItemView sivCards;

  @NonNull
  public final SettingItemView sivCashHistory;

  @NonNull
  public final SettingItemView sivCoupons;

  @NonNull
  public final SettingItemView sivProfitHistory;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvOutCash;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitGift;

  @NonNull
  public final TextView tvProfitLive;

  @NonNull
  public final TextView tvProfitTake;

  @NonNull
  public final TextView tvRMBSymbol;

  @NonNull
  public final TextView tvRMBSymbol1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvTitleProfit;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameters follow the order of the field declarations.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfit, @NonNull ConstraintLayout clWallet,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivBack,
      @NonNull ImageView ivMeBg, @NonNull SettingItemView sivBankCard,
      @NonNull SettingItemView sivCards, @NonNull SettingItemView sivCashHistory,
      @NonNull SettingItemView sivCoupons, @NonNull SettingItemView sivProfitHistory,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvCash,
      @NonNull TextView tvOutCash, @NonNull TextView tvProfit, @NonNull TextView tvProfitGift,
      @NonNull TextView tvProfitLive, @NonNull TextView tvProfitTake, @NonNull TextView tvRMBSymbol,
      @NonNull TextView tvRMBSymbol1, @NonNull TextView tvTitle, @NonNull TextView tvTitleBalance,
      @NonNull TextView tvTitleProfit) {
    this.rootView = rootView;
    this.clProfit = clProfit;
    this.clWallet = clWallet;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.ivMeBg = ivMeBg;
    this.sivBankCard = sivBankCard;
    this.sivCards = sivCards;
    this.sivCashHistory = sivCashHistory;
    this.sivCoupons = sivCoupons;
    this.sivProfitHistory = sivProfitHistory;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvCash = tvCash;
    this.tvOutCash = tvOutCash;
    this.tvProfit = tvProfit;
    this.tvProfitGift = tvProfitGift;
    this.tvProfitLive = tvProfitLive;
    this.tvProfitTake = tvProfitTake;
    this.tvRMBSymbol = tvRMBSymbol;
    this.tvRMBSymbol1 = tvRMBSymbol1;
    this.tvTitle = tvTitle;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleProfit = tvTitleProfit;
  }

  /**
   * Returns the root that was given to bind, typed as ConstraintLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so LayoutInflater can
    // build layout parameters that suit it, and the attach happens below only when asked, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each step stores the id it is looking for before the lookup, so a break always leaves id
      // pointing at the first view that was not found.
      id = R.id.clProfit;
      ConstraintLayout clProfit = rootView.findViewById(id);
      if (clProfit == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = rootView.findViewById(id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Here the field name and the id differ: ivMeBg is read from R.id.iv_me_bg.
      // statusbarPlaceholder and R.id.statusbar_placeholder below differ in the same way, so
      // changing an id in the layout means changing its constant here.
      id = R.id.iv_me_bg;
      ImageView ivMeBg = rootView.findViewById(id);
      if (ivMeBg == null) {
        break missingId;
      }

      id = R.id.sivBankCard;
      SettingItemView sivBankCard = rootView.findViewById(id);
      if (sivBankCard == null) {
        break missingId;
      }

      id = R.id.sivCards;
      SettingItemView sivCards = rootView.findViewById(id);
      if (sivCards == null) {
        break missingId;
      }

      id = R.id.sivCashHistory;
      SettingItemView sivCashHistory = rootView.findViewById(id);
      if (sivCashHistory == null) {
        break missingId;
      }

      id = R.id.sivCoupons;
      SettingItemView sivCoupons = rootView.findViewById(id);
      if (sivCoupons == null) {
        break missingId;
      }

      id = R.id.sivProfitHistory;
      SettingItemView sivProfitHistory = rootView.findViewById(id);
      if (sivProfitHistory == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvOutCash;
      TextView tvOutCash = rootView.findViewById(id);
      if (tvOutCash == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitGift;
      TextView tvProfitGift = rootView.findViewById(id);
      if (tvProfitGift == null) {
        break missingId;
      }

      id = R.id.tvProfitLive;
      TextView tvProfitLive = rootView.findViewById(id);
      if (tvProfitLive == null) {
        break missingId;
      }

      id = R.id.tvProfitTake;
      TextView tvProfitTake = rootView.findViewById(id);
      if (tvProfitTake == null) {
        break missingId;
      }

      id = R.id.tvRMBSymbol;
      TextView tvRMBSymbol = rootView.findViewById(id);
      if (tvRMBSymbol == null) {
        break missingId;
      }

      id = R.id.tvRMBSymbol1;
      TextView tvRMBSymbol1 = rootView.findViewById(id);
      if (tvRMBSymbol1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBalance;
      TextView tvTitleBalance = rootView.findViewById(id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tvTitleProfit;
      TextView tvTitleProfit = rootView.findViewById(id);
      if (tvTitleProfit == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, clProfit, clWallet, divider,
          divider2, ivBack, ivMeBg, sivBankCard, sivCards, sivCashHistory, sivCoupons,
          sivProfitHistory, statusbarPlaceholder, tvCash, tvOutCash, tvProfit, tvProfitGift,
          tvProfitLive, tvProfitTake, tvRMBSymbol, tvRMBSymbol1, tvTitle, tvTitleBalance,
          tvTitleProfit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tvCash gives a message ending in id/tvCash. When several views are
    // missing, only the first in lookup order is reported, for example clProfit before clWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
