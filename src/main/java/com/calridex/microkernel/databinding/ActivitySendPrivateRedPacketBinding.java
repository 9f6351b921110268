/*
 * Binds the views of the activity_send_private_red_packet layout to typed public fields under a
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind,
 * which looks up twenty-two child views by ID in a fixed order and only then calls the private
 * constructor. The brt, cash and micro groups each contribute a MaterialRadioButton, an ImageView,
 * a LinearLayout and a TextView, which makes twelve of the fields. The rest are the send button,
 * two text inputs, two dividers, the toolbar and its back image, and three more text views. A bind
 * call either fills every field or throws, so callers never see a partly bound object.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calridex.microkernel.R;

public final class ActivitySendPrivateRedPacketBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendRedPacket;

  /**
   * cbBrtRedPacket, cbCashRedPacket and cbMicroRedPacket are separate views and nothing in this
   * class links them, so any exclusive-choice behavior between them has to come from the layout or
   * from the calling code.
   */
  @NonNull
  public final MaterialRadioButton cbBrtRedPacket;

  @NonNull
  public final MaterialRadioButton cbCashRedPacket;

  @NonNull
  public final MaterialRadioButton cbMicroRedPacket;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * etRedPacketPrice and etRedPacketText are the two EditText inputs; this class only holds them
   * and reads none of their text.
   */
  @NonNull
  public final EditText etRedPacketPrice;

  @NonNull
  public final EditText etRedPacketText;

  @NonNull
  public final ImageView imBrtRedPacket;

  @NonNull
  public final ImageView imCashRedPacket;

  @NonNull
  public final ImageView imMicroRedPacket;

  @NonNull
  public final LinearLayout llBrtRedPacket;

  @NonNull
  public final LinearLayout llCashRedPacket;

  @NonNull
  public final LinearLayout llMicroRedPacket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  @NonNull
  public final TextView tvBrtRedPacket;

  @NonNull
  public final TextView tvCashRedPacket;

  @NonNull
  public final TextView tvMicroRedPacket;

  @NonNull
  public final TextView tvRedPacketPrice;

  @NonNull
  public final TextView tvRedPacketPriceTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so bind is the only place instances are made, and bind passes only
   * views it has already checked for null. The parameter order must match bind's final call
   * exactly, because two same-typed parameters swapped here would still compile but bind the wrong
   * views.
   */
  private ActivitySendPrivateRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendRedPacket, @NonNull MaterialRadioButton cbBrtRedPacket,
      @NonNull MaterialRadioButton cbCashRedPacket,
      @NonNull MaterialRadioButton cbMicroRedPacket, @NonNull View divider, @NonNull View divider2,
      @NonNull EditText etRedPacketPrice, @NonNull EditText etRedPacketText,
      @NonNull ImageView imBrtRedPacket, @NonNull ImageView imCashRedPacket,
      @NonNull ImageView imMicroRedPacket, @NonNull LinearLayout llBrtRedPacket,
      @NonNull LinearLayout llCashRedPacket, @NonNull LinearLayout llMicroRedPacket,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImBack, @NonNull TextView tvBrtRedPacket,
      @NonNull TextView tvCashRedPacket, @NonNull TextView tvMicroRedPacket,
      @NonNull TextView tvRedPacketPrice, @NonNull TextView tvRedPacketPriceTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSendRedPacket = btnSendRedPacket;
    this.cbBrtRedPacket = cbBrtRedPacket;
    this.cbCashRedPacket = cbCashRedPacket;
    this.cbMicroRedPacket = cbMicroRedPacket;
    this.divider = divider;
    this.divider2 = divider2;
    this.etRedPacketPrice = etRedPacketPrice;
    this.etRedPacketText = etRedPacketText;
    this.imBrtRedPacket = imBrtRedPacket;
    this.imCashRedPacket = imCashRedPacket;
    this.imMicroRedPacket = imMicroRedPacket;
    this.llBrtRedPacket = llBrtRedPacket;
    this.llCashRedPacket = llCashRedPacket;
    this.llMicroRedPacket = llMicroRedPacket;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
    this.tvBrtRedPacket = tvBrtRedPacket;
    this.tvCashRedPacket = tvCashRedPacket;
    this.tvMicroRedPacket = tvMicroRedPacket;
    this.tvRedPacketPrice = tvRedPacketPrice;
    this.tvRedPacketPriceTitle = tvRedPacketPriceTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPrivateRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no container from which to build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPrivateRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToRoot is false so the inflater
    // returns the new root rather than the parent. When attaching is requested, the root is added
    // by hand afterwards, before bind runs.
    View root = inflater.inflate(R.layout.activity_send_private_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPrivateRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null. break leaves this labeled block,
    // skips the constructor call and lands at the exception with id set to the ID that failed. If,
    // say, et_red_packet_text is missing, the seven views looked up before it are found and then
    // dropped. The message names only that ID, even if later views are missing too.
    missingId: {
      id = R.id.btn_send_red_packet;
      Button btnSendRedPacket = rootView.findViewById(id);
      if (btnSendRedPacket == null) {
        break missingId;
      }

      id = R.id.cb_brt_red_packet;
      MaterialRadioButton cbBrtRedPacket = rootView.findViewById(id);
      if (cbBrtRedPacket == null) {
        break missingId;
      }

      id = R.id.cb_cash_red_packet;
      MaterialRadioButton cbCashRedPacket = rootView.findViewById(id);
      if (cbCashRedPacket == null) {
        break missingId;
      }

      id = R.id.cb_micro_red_packet;
      MaterialRadioButton cbMicroRedPacket = rootView.findViewById(id);
      if (cbMicroRedPacket == null) {
        break missingId;
      }

      // divider and divider2 are typed as plain View, so any view class with these IDs passes the
      // lookup.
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

      id = R.id.et_red_packet_price;
      EditText etRedPacketPrice = rootView.findViewById(id);
      if (etRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.et_red_packet_text;
      EditText etRedPacketText = rootView.findViewById(id);
      if (etRedPacketText == null) {
        break missingId;
      }

      id = R.id.im_brt_red_packet;
      ImageView imBrtRedPacket = rootView.findViewById(id);
      if (imBrtRedPacket == null) {
        break missingId;
      }

      id = R.id.im_cash_red_packet;
      ImageView imCashRedPacket = rootView.findViewById(id);
      if (imCashRedPacket == null) {
        break missingId;
      }

      id = R.id.im_micro_red_packet;
      ImageView imMicroRedPacket = rootView.findViewById(id);
      if (imMicroRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_brt_red_packet;
      // findViewById is generic, so the result is cast to the declared local type. A view with
      // this ID but a different class throws ClassCastException here instead of breaking out to
      // the missing-view error.
      LinearLayout llBrtRedPacket = rootView.findViewById(id);
      if (llBrtRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_cash_red_packet;
      LinearLayout llCashRedPacket = rootView.findViewById(id);
      if (llCashRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_micro_red_packet;
      LinearLayout llMicroRedPacket = rootView.findViewById(id);
      if (llMicroRedPacket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_im_back;
      ImageView toolbarImBack = rootView.findViewById(id);
      if (toolbarImBack == null) {
        break missingId;
      }

      id = R.id.tv_brt_red_packet;
      TextView tvBrtRedPacket = rootView.findViewById(id);
      if (tvBrtRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_cash_red_packet;
      TextView tvCashRedPacket = rootView.findViewById(id);
      if (tvCashRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_micro_red_packet;
      TextView tvMicroRedPacket = rootView.findViewById(id);
      if (tvMicroRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_price;
      TextView tvRedPacketPrice = rootView.findViewById(id);
      if (tvRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_price_title;
      TextView tvRedPacketPriceTitle = rootView.findViewById(id);
      if (tvRedPacketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class makes this
      // throw ClassCastException.
      return new ActivitySendPrivateRedPacketBinding((ConstraintLayout) rootView, btnSendRedPacket,
          cbBrtRedPacket, cbCashRedPacket, cbMicroRedPacket, divider, divider2, etRedPacketPrice,
          etRedPacketText, imBrtRedPacket, imCashRedPacket, imMicroRedPacket, llBrtRedPacket,
          llCashRedPacket, llMicroRedPacket, toolbar, toolbarImBack, tvBrtRedPacket,
          tvCashRedPacket, tvMicroRedPacket, tvRedPacketPrice, tvRedPacketPriceTitle, tvTips);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, resolving
    // it through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the name appended. A layout that drops
    // or renames one of these IDs therefore fails at bind time rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
