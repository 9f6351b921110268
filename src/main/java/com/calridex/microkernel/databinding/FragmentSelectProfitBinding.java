/*
 * Gives typed access to the views of a profit-selection layout whose root is a LinearLayout: one
 * button, two radio buttons, two frame layouts, one image and three text views. Both inflate
 * overloads end in bind, which can also take an already inflated root. bind looks up every child
 * by id in a fixed order and either returns a binding holding all nine or throws, so a returned
 * instance holds no null view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentSelectProfitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind searched it for every public field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton cbLiveProfit;

  @NonNull
  public final RadioButton cbTipProfit;

  @NonNull
  public final FrameLayout flLiveProfit;

  @NonNull
  public final FrameLayout flTipProfit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLiveProfit;

  @NonNull
  public final TextView tvTipProfit;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectProfitBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RadioButton cbLiveProfit, @NonNull RadioButton cbTipProfit,
      @NonNull FrameLayout flLiveProfit, @NonNull FrameLayout flTipProfit,
      @NonNull ImageView ivBack, @NonNull TextView tvLiveProfit, @NonNull TextView tvTipProfit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbLiveProfit = cbLiveProfit;
    this.cbTipProfit = cbTipProfit;
    this.flLiveProfit = flLiveProfit;
    this.flTipProfit = flTipProfit;
    this.ivBack = ivBack;
    this.tvLiveProfit = tvLiveProfit;
    this.tvTipProfit = tvTipProfit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent needs a non-null parent; the
    // parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_select_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProfitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Because id is set before each lookup, a break leaves it on the first missing view in this
    // order: if btnNext and cbLiveProfit exist but cbTipProfit does not, the message names
    // cbTipProfit and the later six lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      // A view with this id but another type throws ClassCastException, not the
      // NullPointerException below.
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbLiveProfit;
      RadioButton cbLiveProfit = (RadioButton) rootView.findViewById(id);
      if (cbLiveProfit == null) {
        break missingId;
      }

      id = R.id.cbTipProfit;
      RadioButton cbTipProfit = (RadioButton) rootView.findViewById(id);
      if (cbTipProfit == null) {
        break missingId;
      }

      id = R.id.flLiveProfit;
      FrameLayout flLiveProfit = (FrameLayout) rootView.findViewById(id);
      if (flLiveProfit == null) {
        break missingId;
      }

      id = R.id.flTipProfit;
      FrameLayout flTipProfit = (FrameLayout) rootView.findViewById(id);
      if (flTipProfit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLiveProfit;
      TextView tvLiveProfit = (TextView) rootView.findViewById(id);
      if (tvLiveProfit == null) {
        break missingId;
      }

      id = R.id.tvTipProfit;
      TextView tvTipProfit = (TextView) rootView.findViewById(id);
      if (tvTipProfit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new FragmentSelectProfitBinding((LinearLayout) rootView, btnNext, cbLiveProfit,
          cbTipProfit, flLiveProfit, flTipProfit, ivBack, tvLiveProfit, tvTipProfit, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
