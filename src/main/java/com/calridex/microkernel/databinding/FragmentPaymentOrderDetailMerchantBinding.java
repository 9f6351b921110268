/*
 * Binds the views of the fragment_payment_order_detail_merchant layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, which pass the new tree to bind, or call bind directly on a tree already
 * inflated from this layout. bind looks up every required ID in a fixed order and builds the
 * binding only once all of them are found, so each public field is non-null for the life of the
 * object. A missing ID ends the lookups at the first gap and raises a NullPointerException naming
 * that resource.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * tree passed to bind; a new tree needs a new inflate or bind call.
 */
public final class FragmentPaymentOrderDetailMerchantBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the supplied view
   * to LinearLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final ConstraintLayout clPayInfo;

  /**
   * Divider views are held as plain View, so only View-level operations such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider7;

  @NonNull
  public final View dividerAppealTime;

  /**
   * Bound from R.id.ll_bottom_bar, whose snake-case spelling differs from this field name, so
   * searching the layout for the field name will not find the element.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SettingItemView sivAppealTime;

  @NonNull
  public final SettingItemView sivMerchantAccount;

  @NonNull
  public final SettingItemView sivMerchantName;

  @NonNull
  public final SettingItemView sivPayTime;

  /**
   * Bound from R.id.swipe_refresh_layout, another snake-case ID behind a camel-case field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContractChat;

  @NonNull
  public final TextView tvContractPhone;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvUserAuthStatus;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserRealName;

  private FragmentPaymentOrderDetailMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRead, @NonNull ConstraintLayout clPayInfo, @NonNull View divider1,
      @NonNull View divider11, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider7,
      @NonNull View dividerAppealTime, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llStatus, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView rvImage, @NonNull SettingItemView sivAppealTime,
      @NonNull SettingItemView sivMerchantAccount, @NonNull SettingItemView sivMerchantName,
      @NonNull SettingItemView sivPayTime, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAppeal, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContractChat, @NonNull TextView tvContractPhone,
      @NonNull TextView tvCreateTime, @NonNull TextView tvImage, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayNumber, @NonNull TextView tvPayWay, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
      @NonNull TextView tvUserAuthStatus, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserRealName) {
    // The constructor only copies references; the binding never queries the tree again, so a view
    // later removed from the hierarchy is still referenced here.
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.clPayInfo = clPayInfo;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider7 = divider7;
    this.dividerAppealTime = dividerAppealTime;
    this.llBottomBar = llBottomBar;
    this.llStatus = llStatus;
    this.nestScrollView = nestScrollView;
    this.rvImage = rvImage;
    this.sivAppealTime = sivAppealTime;
    this.sivMerchantAccount = sivMerchantAccount;
    this.sivMerchantName = sivMerchantName;
    this.sivPayTime = sivPayTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAppeal = tvAppeal;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContractChat = tvContractChat;
    this.tvContractPhone = tvContractPhone;
    this.tvCreateTime = tvCreateTime;
    this.tvImage = tvImage;
    this.tvOrderNo = tvOrderNo;
    this.tvPayNumber = tvPayNumber;
    this.tvPayWay = tvPayWay;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle12 = tvTitle12;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvUserAuthStatus = tvUserAuthStatus;
    this.tvUserNickname = tvUserNickname;
    this.tvUserRealName = tvUserRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOrderDetailMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; with no container, the inflater cannot create
    // layout params for the root, so the root's own layout_ attributes have no effect until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderDetailMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is requested, so inflate returns the layout's
    // own root rather than parent; parent is still used to build matching layout params, and bind
    // then searches the right tree.
    View root = inflater.inflate(R.layout.fragment_payment_order_detail_merchant, parent, false);
    // Attachment goes through parent.addView, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOrderDetailMerchantBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed; the code after the block reads it for the error message.
    int id;
    // Each lookup breaks out of this block on the first null, skipping the remaining lookups and
    // the constructor. Example: if cbRead and clPayInfo are found but divider1 is not, id equals
    // R.id.divider1 at the break and the exception names only that resource, even if later views
    // are also missing.
    missingId: {
      id = R.id.cbRead;
      // findViewById checks rootView itself and then its descendants, so a matching ID anywhere in
      // the tree is accepted.
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.clPayInfo;
      ConstraintLayout clPayInfo = rootView.findViewById(id);
      if (clPayInfo == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.dividerAppealTime;
      View dividerAppealTime = rootView.findViewById(id);
      if (dividerAppealTime == null) {
        break missingId;
      }

      // The lookup uses the layout's ID exactly as written there, not the field name, so renaming
      // either one alone breaks the link.
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sivAppealTime;
      // findViewById is generic, so if the element under this ID is not a SettingItemView, bind
      // fails here with a ClassCastException instead of the missing-ID error.
      SettingItemView sivAppealTime = rootView.findViewById(id);
      if (sivAppealTime == null) {
        break missingId;
      }

      id = R.id.sivMerchantAccount;
      SettingItemView sivMerchantAccount = rootView.findViewById(id);
      if (sivMerchantAccount == null) {
        break missingId;
      }

      id = R.id.sivMerchantName;
      SettingItemView sivMerchantName = rootView.findViewById(id);
      if (sivMerchantName == null) {
        break missingId;
      }

      id = R.id.sivPayTime;
      SettingItemView sivPayTime = rootView.findViewById(id);
      if (sivPayTime == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContractChat;
      TextView tvContractChat = rootView.findViewById(id);
      if (tvContractChat == null) {
        break missingId;
      }

      id = R.id.tvContractPhone;
      TextView tvContractPhone = rootView.findViewById(id);
      if (tvContractPhone == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayNumber;
      TextView tvPayNumber = rootView.findViewById(id);
      if (tvPayNumber == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = rootView.findViewById(id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tvUserAuthStatus;
      TextView tvUserAuthStatus = rootView.findViewById(id);
      if (tvUserAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tvUserRealName;
      TextView tvUserRealName = rootView.findViewById(id);
      if (tvUserRealName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if bind
      // receives a tree whose root is another type, for example a child of the real root.
      return new FragmentPaymentOrderDetailMerchantBinding((LinearLayout) rootView, cbRead,
          clPayInfo, divider1, divider11, divider2, divider3, divider4, divider5, divider7,
          dividerAppealTime, llBottomBar, llStatus, nestScrollView, rvImage, sivAppealTime,
          sivMerchantAccount, sivMerchantName, sivPayTime, swipeRefreshLayout, tvAppeal, tvCancel,
          tvConfirm, tvContractChat, tvContractPhone, tvCreateTime, tvImage, tvOrderNo, tvPayNumber,
          tvPayWay, tvStatus, tvStatusDesc, tvTips, tvTitle, tvTitle12, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6, tvTitle7, tvUserAuthStatus, tvUserNickname, tvUserRealName);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message shows
    // which layout entry was absent; it throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract, so a layout mismatch
    // surfaces at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
