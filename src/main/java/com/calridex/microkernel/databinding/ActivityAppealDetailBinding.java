/*
 * Binds R.layout.activity_appeal_detail, a FrameLayout-rooted screen, and exposes twenty-five
 * child views: eight plain dividers, two LinearLayouts, a RecyclerView, a SettingItemView, a
 * SwipeRefreshLayout and twelve TextViews. Both inflate overloads create the tree and feed it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves the ids in a fixed order
 * and builds a binding only when every one is present, so callers can use any field without null
 * checks. Every lookup starts at the root, so a view is found at any depth beneath it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

@SuppressWarnings("ALL")
public final class ActivityAppealDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The dividers are typed as plain View, so only View methods, such as visibility changes, are
   * available without a cast.
   */
  @NonNull
  public final View divider;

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
  public final View divider6;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvAppealImage;

  @NonNull
  public final SettingItemView sivOrder;

  /**
   * Found under R.id.swipe_refresh_layout in bind; no refresh listener is set here, so the owner
   * must add one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAppealDesc;

  @NonNull
  public final TextView tvAppealImage;

  @NonNull
  public final TextView tvAppealNo;

  @NonNull
  public final TextView tvAppealTime;

  @NonNull
  public final TextView tvAppealTitle;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Private and takes the views in the same order bind finds them, so it can only run after every
   * lookup has succeeded.
   */
  private ActivityAppealDetailBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider10, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView rvAppealImage,
      @NonNull SettingItemView sivOrder, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAppealDesc, @NonNull TextView tvAppealImage, @NonNull TextView tvAppealNo,
      @NonNull TextView tvAppealTime, @NonNull TextView tvAppealTitle,
      @NonNull TextView tvPayNumber, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle3, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.llCustomerService = llCustomerService;
    this.llStatus = llStatus;
    this.rvAppealImage = rvAppealImage;
    this.sivOrder = sivOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAppealDesc = tvAppealDesc;
    this.tvAppealImage = tvAppealImage;
    this.tvAppealNo = tvAppealNo;
    this.tvAppealTime = tvAppealTime;
    this.tvAppealTitle = tvAppealTitle;
    this.tvPayNumber = tvPayNumber;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle12 = tvTitle12;
    this.tvTitle3 = tvTitle3;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view's id. For
    // example, if both tvStatus and tvTitle6 are absent, the break at tvStatus leaves id equal to
    // R.id.tvStatus, so only that view is reported. Once it is restored, a second bind reports
    // tvTitle6.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      // divider10 is checked right after divider1 and before divider2, so if both divider10 and
      // divider2 are missing, the error names divider10.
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

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rvAppealImage;
      // No adapter or layout manager is set here; the owner must supply both before the image list
      // can show anything.
      RecyclerView rvAppealImage = rootView.findViewById(id);
      if (rvAppealImage == null) {
        break missingId;
      }

      id = R.id.sivOrder;
      // findViewById is generic, so assigning to SettingItemView performs a cast. A view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      SettingItemView sivOrder = rootView.findViewById(id);
      if (sivOrder == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAppealDesc;
      TextView tvAppealDesc = rootView.findViewById(id);
      if (tvAppealDesc == null) {
        break missingId;
      }

      id = R.id.tvAppealImage;
      TextView tvAppealImage = rootView.findViewById(id);
      if (tvAppealImage == null) {
        break missingId;
      }

      id = R.id.tvAppealNo;
      TextView tvAppealNo = rootView.findViewById(id);
      if (tvAppealNo == null) {
        break missingId;
      }

      id = R.id.tvAppealTime;
      TextView tvAppealTime = rootView.findViewById(id);
      if (tvAppealTime == null) {
        break missingId;
      }

      id = R.id.tvAppealTitle;
      TextView tvAppealTitle = rootView.findViewById(id);
      if (tvAppealTitle == null) {
        break missingId;
      }

      id = R.id.tvPayNumber;
      TextView tvPayNumber = rootView.findViewById(id);
      if (tvPayNumber == null) {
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

      // Reached only after all twenty-five lookups succeed; the root cast requires a FrameLayout,
      // or it throws ClassCastException.
      return new ActivityAppealDetailBinding((FrameLayout) rootView, divider, divider1, divider10,
          divider2, divider3, divider4, divider5, divider6, llCustomerService, llStatus,
          rvAppealImage, sivOrder, swipeRefreshLayout, tvAppealDesc, tvAppealImage, tvAppealNo,
          tvAppealTime, tvAppealTitle, tvPayNumber, tvStatus, tvStatusDesc, tvTitle12, tvTitle3,
          tvTitle5, tvTitle6);
    }
    // id still holds the id that failed; getResourceName expands it to package:type/entry so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
