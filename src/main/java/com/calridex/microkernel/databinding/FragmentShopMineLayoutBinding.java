/*
 * Binds the fragment_shop_mine_layout tree, a ConstraintLayout root holding a Banner, an
 * ImageView, seven SettingItemView rows, a RelativeLayout, a status-bar placeholder, twelve
 * TextViews and five plain Views, into final public fields. inflate inflates the layout and defers
 * to bind; bind resolves the twenty-eight children one at a time in a fixed order and only then
 * calls the private constructor, so no half-filled binding is ever returned. The first child that
 * cannot be found stops the process with a NullPointerException naming its resource.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.youth.banner.Banner;

public final class FragmentShopMineLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerId;

  @NonNull
  public final ImageView ivBack;

  /**
   * Although the rel/rl prefixes resemble RelativeLayout, this and the other rl fields except
   * rlMyallorderId are typed SettingItemView, so the layout must declare that class under these
   * IDs or the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SettingItemView relCommodityUploadId;

  @NonNull
  public final SettingItemView rlCommoditymgtId;

  @NonNull
  public final RelativeLayout rlMyallorderId;

  @NonNull
  public final SettingItemView rlMyshopId;

  @NonNull
  public final SettingItemView rlSellerordermgtId;

  @NonNull
  public final SettingItemView sivShopData;

  @NonNull
  public final SettingItemView sivShopLike;

  @NonNull
  public final SettingItemView sivSkuLike;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  /**
   * The text fields come in pairs per stem, a tv...Id field and a tv...NubId field, for AfterSale,
   * WaitEvaluation, WaitReceipt and Waitship; the Pend stem instead pairs tvPendNubId with
   * tvPendingpayId.
   */
  @NonNull
  public final TextView tvAfterSaleId;

  @NonNull
  public final TextView tvAfterSaleNubId;

  @NonNull
  public final TextView tvMyorderId;

  @NonNull
  public final TextView tvPendNubId;

  @NonNull
  public final TextView tvPendingpayId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitEvaluationId;

  @NonNull
  public final TextView tvWaitEvaluationNubId;

  @NonNull
  public final TextView tvWaitReceiptId;

  @NonNull
  public final TextView tvWaitReceiptNubId;

  @NonNull
  public final TextView tvWaitshipId;

  @NonNull
  public final TextView tvWaitshipNubId;

  /**
   * The five view...Id fields are typed as plain View, so any view class declared under these IDs
   * satisfies the lookup; each shares its stem with one of the text pairs.
   */
  @NonNull
  public final View viewAfterSaleId;

  @NonNull
  public final View viewPendId;

  @NonNull
  public final View viewWaitEvaluationId;

  @NonNull
  public final View viewWaitReceiptId;

  @NonNull
  public final View viewWaitshipId;

  /**
   * Arguments are positional and many share the TextView or SettingItemView type, so swapping two
   * of them in the call from bind still compiles but wires a field to the wrong view; keep the
   * order identical to the field list.
   */
  private FragmentShopMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerId, @NonNull ImageView ivBack,
      @NonNull SettingItemView relCommodityUploadId, @NonNull SettingItemView rlCommoditymgtId,
      @NonNull RelativeLayout rlMyallorderId, @NonNull SettingItemView rlMyshopId,
      @NonNull SettingItemView rlSellerordermgtId, @NonNull SettingItemView sivShopData,
      @NonNull SettingItemView sivShopLike, @NonNull SettingItemView sivSkuLike,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvAfterSaleId,
      @NonNull TextView tvAfterSaleNubId, @NonNull TextView tvMyorderId,
      @NonNull TextView tvPendNubId, @NonNull TextView tvPendingpayId, @NonNull TextView tvTitle,
      @NonNull TextView tvWaitEvaluationId, @NonNull TextView tvWaitEvaluationNubId,
      @NonNull TextView tvWaitReceiptId, @NonNull TextView tvWaitReceiptNubId,
      @NonNull TextView tvWaitshipId, @NonNull TextView tvWaitshipNubId,
      @NonNull View viewAfterSaleId, @NonNull View viewPendId, @NonNull View viewWaitEvaluationId,
      @NonNull View viewWaitReceiptId, @NonNull View viewWaitshipId) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.ivBack = ivBack;
    this.relCommodityUploadId = relCommodityUploadId;
    this.rlCommoditymgtId = rlCommoditymgtId;
    this.rlMyallorderId = rlMyallorderId;
    this.rlMyshopId = rlMyshopId;
    this.rlSellerordermgtId = rlSellerordermgtId;
    this.sivShopData = sivShopData;
    this.sivShopLike = sivShopLike;
    this.sivSkuLike = sivSkuLike;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvAfterSaleId = tvAfterSaleId;
    this.tvAfterSaleNubId = tvAfterSaleNubId;
    this.tvMyorderId = tvMyorderId;
    this.tvPendNubId = tvPendNubId;
    this.tvPendingpayId = tvPendingpayId;
    this.tvTitle = tvTitle;
    this.tvWaitEvaluationId = tvWaitEvaluationId;
    this.tvWaitEvaluationNubId = tvWaitEvaluationNubId;
    this.tvWaitReceiptId = tvWaitReceiptId;
    this.tvWaitReceiptNubId = tvWaitReceiptNubId;
    this.tvWaitshipId = tvWaitshipId;
    this.tvWaitshipNubId = tvWaitshipNubId;
    this.viewAfterSaleId = viewAfterSaleId;
    this.viewPendId = viewPendId;
    this.viewWaitEvaluationId = viewWaitEvaluationId;
    this.viewWaitReceiptId = viewWaitReceiptId;
    this.viewWaitshipId = viewWaitshipId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; addView then attaches
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first writes its ID to id, so breaking out of this block leaves id pointing at
    // the first absent child, and children after it are not searched.
    missingId: {
      id = R.id.banner_id;
      Banner bannerId = rootView.findViewById(id);
      if (bannerId == null) {
        break missingId;
      }

      // This ID and R.id.tvTitle are camelCase in the layout while the others use underscores;
      // each R.id constant mirrors the layout's id exactly, so the field name alone does not show
      // the resource name.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel_commodity_upload_id;
      SettingItemView relCommodityUploadId = rootView.findViewById(id);
      if (relCommodityUploadId == null) {
        break missingId;
      }

      id = R.id.rl_commoditymgt_id;
      SettingItemView rlCommoditymgtId = rootView.findViewById(id);
      if (rlCommoditymgtId == null) {
        break missingId;
      }

      id = R.id.rl_myallorder_id;
      RelativeLayout rlMyallorderId = rootView.findViewById(id);
      if (rlMyallorderId == null) {
        break missingId;
      }

      id = R.id.rl_myshop_id;
      SettingItemView rlMyshopId = rootView.findViewById(id);
      if (rlMyshopId == null) {
        break missingId;
      }

      id = R.id.rl_sellerordermgt_id;
      SettingItemView rlSellerordermgtId = rootView.findViewById(id);
      if (rlSellerordermgtId == null) {
        break missingId;
      }

      id = R.id.siv_shop_data;
      SettingItemView sivShopData = rootView.findViewById(id);
      if (sivShopData == null) {
        break missingId;
      }

      id = R.id.siv_shop_like;
      SettingItemView sivShopLike = rootView.findViewById(id);
      if (sivShopLike == null) {
        break missingId;
      }

      id = R.id.siv_sku_like;
      SettingItemView sivSkuLike = rootView.findViewById(id);
      if (sivSkuLike == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      // Resource IDs here mix cases, as in tv_AfterSale_id beside tv_pend_nub_id; the constants
      // match the layout's android:id values character for character, so renaming an id in the XML
      // changes the constant this line refers to.
      id = R.id.tv_AfterSale_id;
      TextView tvAfterSaleId = rootView.findViewById(id);
      if (tvAfterSaleId == null) {
        break missingId;
      }

      id = R.id.tv_AfterSale_nub_id;
      TextView tvAfterSaleNubId = rootView.findViewById(id);
      if (tvAfterSaleNubId == null) {
        break missingId;
      }

      id = R.id.tv_myorder_id;
      TextView tvMyorderId = rootView.findViewById(id);
      if (tvMyorderId == null) {
        break missingId;
      }

      id = R.id.tv_pend_nub_id;
      TextView tvPendNubId = rootView.findViewById(id);
      if (tvPendNubId == null) {
        break missingId;
      }

      id = R.id.tv_pendingpay_id;
      TextView tvPendingpayId = rootView.findViewById(id);
      if (tvPendingpayId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_WaitEvaluation_id;
      TextView tvWaitEvaluationId = rootView.findViewById(id);
      if (tvWaitEvaluationId == null) {
        break missingId;
      }

      id = R.id.tv_WaitEvaluation_nub_id;
      TextView tvWaitEvaluationNubId = rootView.findViewById(id);
      if (tvWaitEvaluationNubId == null) {
        break missingId;
      }

      id = R.id.tv_WaitReceipt_id;
      TextView tvWaitReceiptId = rootView.findViewById(id);
      if (tvWaitReceiptId == null) {
        break missingId;
      }

      // Note the lowercase w in tv_waitReceipt_nub_id against tv_WaitReceipt_id above; both still
      // map to the camel-cased fields tvWaitReceiptNubId and tvWaitReceiptId.
      id = R.id.tv_waitReceipt_nub_id;
      TextView tvWaitReceiptNubId = rootView.findViewById(id);
      if (tvWaitReceiptNubId == null) {
        break missingId;
      }

      id = R.id.tv_waitship_id;
      TextView tvWaitshipId = rootView.findViewById(id);
      if (tvWaitshipId == null) {
        break missingId;
      }

      id = R.id.tv_waitship_nub_id;
      TextView tvWaitshipNubId = rootView.findViewById(id);
      if (tvWaitshipNubId == null) {
        break missingId;
      }

      // Because viewAfterSaleId is declared as View, this lookup can fail only on absence, never
      // on type.
      id = R.id.view_AfterSale_id;
      View viewAfterSaleId = rootView.findViewById(id);
      if (viewAfterSaleId == null) {
        break missingId;
      }

      id = R.id.view_pend_id;
      View viewPendId = rootView.findViewById(id);
      if (viewPendId == null) {
        break missingId;
      }

      id = R.id.view_WaitEvaluation_id;
      View viewWaitEvaluationId = rootView.findViewById(id);
      if (viewWaitEvaluationId == null) {
        break missingId;
      }

      id = R.id.view_waitReceipt_id;
      View viewWaitReceiptId = rootView.findViewById(id);
      if (viewWaitReceiptId == null) {
        break missingId;
      }

      id = R.id.view_waitship_id;
      View viewWaitshipId = rootView.findViewById(id);
      if (viewWaitshipId == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the lookups above search the root and its
      // descendants, but this cast throws ClassCastException if the layout's top element is
      // another class.
      return new FragmentShopMineLayoutBinding((ConstraintLayout) rootView, bannerId, ivBack,
          relCommodityUploadId, rlCommoditymgtId, rlMyallorderId, rlMyshopId, rlSellerordermgtId,
          sivShopData, sivShopLike, sivSkuLike, statusbarPlaceholder, tvAfterSaleId,
          tvAfterSaleNubId, tvMyorderId, tvPendNubId, tvPendingpayId, tvTitle, tvWaitEvaluationId,
          tvWaitEvaluationNubId, tvWaitReceiptId, tvWaitReceiptNubId, tvWaitshipId, tvWaitshipNubId,
          viewAfterSaleId, viewPendId, viewWaitEvaluationId, viewWaitReceiptId, viewWaitshipId);
    }
    // Reached only via break; getResourceName turns the numeric id into a package:type/name string
    // so the message identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
