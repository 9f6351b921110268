/*
 * Holds the view tree of one layout and keeps a fixed set of its child views in final fields, so
 * callers don't repeat lookups. Both inflate overloads create the tree and hand it to bind. bind
 * looks up every child by id and builds the instance only when all of them are present; a tree
 * inflated elsewhere can also be passed to bind directly. getRoot returns the same view that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentLiveRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreeTerms;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  private FragmentLiveRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreeTerms, @NonNull ConstraintLayout clRoot, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull LinearLayout llWallet, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBalance, @NonNull TextView tvRecharge, @NonNull TextView tvSupport,
      @NonNull TextView tvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreeTerms = cbAgreeTerms;
    this.clRoot = clRoot;
    this.divider = divider;
    this.ivBack = ivBack;
    this.llWallet = llWallet;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below, so the root returned is the
    // layout's own root and not the parent; a non-null parent still shapes the root's layout
    // params. If attachToParent is true while parent is null, addView throws NullPointerException.
    // Because binding runs after addView, a missing view throws after the root has already joined
    // the parent.
    View root = inflater.inflate(R.layout.fragment_live_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that failed.
    // For example, with ivBack and tvTitle both absent, the first break is at ivBack and tvTitle
    // is never searched.
    missingId: {
      id = R.id.cbAgreeTerms;
      CheckBox cbAgreeTerms = rootView.findViewById(id);
      if (cbAgreeTerms == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup and no null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      // The id searched here is recycler_view, not the field's own name, so the layout must keep
      // that exact id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLiveRechargeBinding((ConstraintLayout) rootView, cbAgreeTerms, clRoot,
          divider, ivBack, llWallet, recyclerView, tvBalance, tvRecharge, tvSupport, tvTerms,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
