/*
 * Binds the views of the fragment_payment_order_detail layout to typed final fields, so callers
 * can reach them without repeated lookups. A caller can inflate the layout through either inflate
 * method, and both end in bind, or it can pass an existing view tree straight to bind. bind looks
 * up each required view by id in a fixed order. It builds the instance only when every lookup
 * succeeds; on the first miss it throws a NullPointerException naming that id. The root view must
 * be a LinearLayout, and every field is set once in the constructor.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

/**
 * Instances come only from bind, because the constructor is private, so any instance a caller
 * holds has passed every null check.
 */
public final class FragmentPaymentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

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
  public final View divider8;

  @NonNull
  public final ImageView ivPayWayMore;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SettingItemView sivQRCode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContractChat;

  @NonNull
  public final TextView tvContractPhone;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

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

  /**
   * Only stores its arguments, which are passed in the same order as the fields are declared; bind
   * has already checked each one for null.
   */
  private FragmentPaymentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRead,
      @NonNull View divider1, @NonNull View divider10, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider7, @NonNull View divider8, @NonNull ImageView ivPayWayMore,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTips, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView rvImage, @NonNull SettingItemView sivQRCode,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAppeal, @NonNull TextView tvCancel, @NonNull TextView tvContractChat,
      @NonNull TextView tvContractPhone, @NonNull TextView tvFinish, @NonNull TextView tvHint,
      @NonNull TextView tvImage, @NonNull TextView tvOrderNo, @NonNull TextView tvPayNumber,
      @NonNull TextView tvPayWay, @NonNull TextView tvPayeeName, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvTitle, @NonNull TextView tvTitle12,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle7) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.ivPayWayMore = ivPayWayMore;
    this.llBottomBar = llBottomBar;
    this.llStatus = llStatus;
    this.llTips = llTips;
    this.nestScrollView = nestScrollView;
    this.rvImage = rvImage;
    this.sivQRCode = sivQRCode;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAccount = tvAccount;
    this.tvAppeal = tvAppeal;
    this.tvCancel = tvCancel;
    this.tvContractChat = tvContractChat;
    this.tvContractPhone = tvContractPhone;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
    this.tvImage = tvImage;
    this.tvOrderNo = tvOrderNo;
    this.tvPayNumber = tvPayNumber;
    this.tvPayWay = tvPayWay;
    this.tvPayeeName = tvPayeeName;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
    this.tvTitle12 = tvTitle12;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, already cast to LinearLayout there, without doing
    // any new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit that container, while
    // passing false leaves attachment to the explicit addView below; a null parent is accepted
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_payment_order_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when attachment was requested the returned fields
    // refer to views already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, and the code after the block reports that id.
    int id;
    // The labeled block lets every failed lookup jump past the return to the one shared error path
    // below, so each check needs only a break rather than its own throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both cbRead and tvTitle7
      // were missing, only cbRead would be reported, and no later id would be checked.
      id = R.id.cbRead;
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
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

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.ivPayWayMore;
      ImageView ivPayWayMore = rootView.findViewById(id);
      if (ivPayWayMore == null) {
        break missingId;
      }

      // Some layout ids use underscores, such as ll_bottom_bar and swipe_refresh_layout, while the
      // fields use camel case. Renaming an id in the layout needs the matching R.id reference here
      // to change as well.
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

      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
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

      id = R.id.sivQRCode;
      // findViewById's generic result is cast to the declared local type, so a view of another
      // class at this id fails with a ClassCastException rather than the missing-view error.
      SettingItemView sivQRCode = rootView.findViewById(id);
      if (sivQRCode == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The same id pattern holds here: the layout id is swipe_refresh_layout, but the local and
      // field are named swipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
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

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      id = R.id.tvPayeeName;
      TextView tvPayeeName = rootView.findViewById(id);
      if (tvPayeeName == null) {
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

      // Reached only when all 38 lookups have returned non-null views. The cast of rootView to
      // LinearLayout still throws a ClassCastException if the root is another type, even when
      // every child was found.
      return new FragmentPaymentOrderDetailBinding((LinearLayout) rootView, cbRead, divider1,
          divider10, divider2, divider3, divider4, divider5, divider7, divider8, ivPayWayMore,
          llBottomBar, llStatus, llTips, nestScrollView, rvImage, sivQRCode, swipeRefreshLayout,
          tvAccount, tvAppeal, tvCancel, tvContractChat, tvContractPhone, tvFinish, tvHint, tvImage,
          tvOrderNo, tvPayNumber, tvPayWay, tvPayeeName, tvStatus, tvStatusDesc, tvTitle, tvTitle12,
          tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, if divider1 is the first view missing, id still holds R.id.divider1 and the
    // message ends with id/divider1.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no caller ever sees a field that is
    // null despite its NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
