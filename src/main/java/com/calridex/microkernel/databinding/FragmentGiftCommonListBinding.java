/*
 * Holds typed references to the views of the gift-list layout whose list is an EpoxyRecyclerView.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each required view by id under the
 * root and builds the instance through the private constructor. The references never change after
 * that, so a holder can keep the binding while the view tree lives and read fields instead of
 * repeating findViewById.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;
import com.hhl.recyclerviewindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGiftCommonListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final DotIndicator indicator2;

  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Looked up under R.id.recycler_view. The element there must be an EpoxyRecyclerView, or the
   * typed lookup in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRecharge;

  private FragmentGiftCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull DotIndicator indicator2,
      @NonNull CircleImageView ivPortrait, @NonNull LinearLayout llWallet,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvBalance,
      @NonNull TextView tvGive, @NonNull TextView tvNickname, @NonNull TextView tvPre,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.ivPortrait = ivPortrait;
    this.llWallet = llWallet;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvGive = tvGive;
    this.tvNickname = tvNickname;
    this.tvPre = tvPre;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater gives the root no LayoutParams from its layout_
    // attributes, and the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. Attachment is done by hand below, so the view is added exactly once. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gift_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCommonListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order. If both ivPortrait and tvBalance are absent, id holds
    // R.id.ivPortrait at the break, and only that id is reported.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator2;
      DotIndicator indicator2 = rootView.findViewById(R.id.indicator2);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      CircleImageView ivPortrait = rootView.findViewById(R.id.ivPortrait);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(R.id.llWallet);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = rootView.findViewById(R.id.tvGive);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = rootView.findViewById(R.id.tvPre);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(R.id.tvRecharge);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentGiftCommonListBinding((ConstraintLayout) rootView, indicator, indicator2,
          ivPortrait, llWallet, recyclerView, tvBalance, tvGive, tvNickname, tvPre, tvRecharge);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
