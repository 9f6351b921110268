/*
 * Binds the lottery layout, R.layout.activity_lottery, whose root is a NestedScrollView, to
 * thirteen typed children: five images, a StatusBarViewPlaceHolder, four text views, a
 * TextSwitcher and two plain views. Either inflate method inflates the layout and passes its root
 * to bind. bind checks each ID in field order and throws with the name of the first one absent.
 * Every field is final and set only from a successful bind, so code holding this binding can use
 * any view without further null checks.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityLotteryBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView by the cast in bind, and getRoot exposes it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivLotteryBG;

  @NonNull
  public final ImageView ivLotteryBorder;

  @NonNull
  public final ImageView ivLotteryIndex;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTakeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be a TextSwitcher or a subclass in the layout; a plain TextView with this ID would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextSwitcher tvWinnerList;

  /**
   * Declared as plain View, so bind accepts any view type under this ID and only View methods are
   * available on the field.
   */
  @NonNull
  public final View vBtnBG;

  @NonNull
  public final View vWinnerListBG;

  private ActivityLotteryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLottery, @NonNull ImageView ivLotteryBG,
      @NonNull ImageView ivLotteryBorder, @NonNull ImageView ivLotteryIndex,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvRule,
      @NonNull TextView tvStart, @NonNull TextView tvTakeCount, @NonNull TextView tvTitle,
      @NonNull TextSwitcher tvWinnerList, @NonNull View vBtnBG, @NonNull View vWinnerListBG) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLottery = ivLottery;
    this.ivLotteryBG = ivLotteryBG;
    this.ivLotteryBorder = ivLotteryBorder;
    this.ivLotteryIndex = ivLotteryIndex;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
    this.tvTakeCount = tvTakeCount;
    this.tvTitle = tvTitle;
    this.tvWinnerList = tvWinnerList;
    this.vBtnBG = vBtnBG;
    this.vWinnerListBG = vWinnerListBG;
  }

  /**
   * Returns the NestedScrollView root, the same view that inflate adds to a parent when attaching
   * is requested.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself; with true it would return
    // the parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the fields. For example, a missing ivLotteryBG stops the search after
   * ivBack and ivLottery are found and leaves id as R.id.ivLotteryBG for the error message.
   */
  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLottery;
      ImageView ivLottery = rootView.findViewById(id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.ivLotteryBG;
      ImageView ivLotteryBG = rootView.findViewById(id);
      if (ivLotteryBG == null) {
        break missingId;
      }

      id = R.id.ivLotteryBorder;
      ImageView ivLotteryBorder = rootView.findViewById(id);
      if (ivLotteryBorder == null) {
        break missingId;
      }

      id = R.id.ivLotteryIndex;
      ImageView ivLotteryIndex = rootView.findViewById(id);
      if (ivLotteryIndex == null) {
        break missingId;
      }

      // The only check here is that a view with this ID exists and can be assigned to
      // StatusBarViewPlaceHolder.
      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTakeCount;
      TextView tvTakeCount = rootView.findViewById(id);
      if (tvTakeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWinnerList;
      TextSwitcher tvWinnerList = rootView.findViewById(id);
      if (tvWinnerList == null) {
        break missingId;
      }

      id = R.id.vBtnBG;
      View vBtnBG = rootView.findViewById(id);
      if (vBtnBG == null) {
        break missingId;
      }

      id = R.id.vWinnerListBG;
      View vWinnerListBG = rootView.findViewById(id);
      if (vWinnerListBG == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityLotteryBinding((NestedScrollView) rootView, ivBack, ivLottery, ivLotteryBG,
          ivLotteryBorder, ivLotteryIndex, statusbarPlaceholder, tvRule, tvStart, tvTakeCount,
          tvTitle, tvWinnerList, vBtnBG, vWinnerListBG);
    }
    // id holds the ID of the lookup that failed, so the message names a single view even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
