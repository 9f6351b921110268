/*
 * Binds the form layout for sending a red packet: a send button, three radio buttons, price,
 * number and text inputs, two dividers, and labels, images and containers in parallel groups named
 * Brt, Cash and Micro. bind looks up all twenty-three child views by id in a fixed order and stops
 * at the first one missing, so a constructed binding always holds every reference. The inflate
 * overloads create the tree from the layout resource and delegate to bind. Callers then read and
 * wire the form through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calridex.microkernel.R;

public final class CommonSendRedPacketBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendRedPacket;

  /**
   * The three radio buttons are separate fields and nothing here groups them, so any mutual
   * exclusion must come from the layout or the caller.
   */
  @NonNull
  public final MaterialRadioButton cbBrtRedPacket;

  @NonNull
  public final MaterialRadioButton cbCashRedPacket;

  @NonNull
  public final MaterialRadioButton cbMicroRedPacket;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The edit texts are handed out as they are; reading or validating the entered number, price and
   * text is left to callers.
   */
  @NonNull
  public final EditText etRedPacketNumber;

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

  /**
   * Each of the ll, im, tv and cb fields comes in one Brt, one Cash and one Micro variant, and
   * each variant is looked up by its own id.
   */
  @NonNull
  public final LinearLayout llBrtRedPacket;

  @NonNull
  public final LinearLayout llCashRedPacket;

  @NonNull
  public final LinearLayout llMicroRedPacket;

  @NonNull
  public final TextView tvBrtRedPacket;

  @NonNull
  public final TextView tvCashRedPacket;

  @NonNull
  public final TextView tvMicroRedPacket;

  @NonNull
  public final TextView tvRedPacketNumber;

  @NonNull
  public final TextView tvRedPacketNumberTitle;

  @NonNull
  public final TextView tvRedPacketPrice;

  @NonNull
  public final TextView tvRedPacketPriceTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that bind has already checked for null; because the constructor is private,
   * bind is the only way to create an instance.
   */
  private CommonSendRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendRedPacket, @NonNull MaterialRadioButton cbBrtRedPacket,
      @NonNull MaterialRadioButton cbCashRedPacket, @NonNull MaterialRadioButton cbMicroRedPacket,
      @NonNull View divider, @NonNull View divider2, @NonNull EditText etRedPacketNumber,
      @NonNull EditText etRedPacketPrice, @NonNull EditText etRedPacketText,
      @NonNull ImageView imBrtRedPacket, @NonNull ImageView imCashRedPacket,
      @NonNull ImageView imMicroRedPacket, @NonNull LinearLayout llBrtRedPacket,
      @NonNull LinearLayout llCashRedPacket, @NonNull LinearLayout llMicroRedPacket,
      @NonNull TextView tvBrtRedPacket, @NonNull TextView tvCashRedPacket,
      @NonNull TextView tvMicroRedPacket, @NonNull TextView tvRedPacketNumber,
      @NonNull TextView tvRedPacketNumberTitle, @NonNull TextView tvRedPacketPrice,
      @NonNull TextView tvRedPacketPriceTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSendRedPacket = btnSendRedPacket;
    this.cbBrtRedPacket = cbBrtRedPacket;
    this.cbCashRedPacket = cbCashRedPacket;
    this.cbMicroRedPacket = cbMicroRedPacket;
    this.divider = divider;
    this.divider2 = divider2;
    this.etRedPacketNumber = etRedPacketNumber;
    this.etRedPacketPrice = etRedPacketPrice;
    this.etRedPacketText = etRedPacketText;
    this.imBrtRedPacket = imBrtRedPacket;
    this.imCashRedPacket = imCashRedPacket;
    this.imMicroRedPacket = imMicroRedPacket;
    this.llBrtRedPacket = llBrtRedPacket;
    this.llCashRedPacket = llCashRedPacket;
    this.llMicroRedPacket = llMicroRedPacket;
    this.tvBrtRedPacket = tvBrtRedPacket;
    this.tvCashRedPacket = tvCashRedPacket;
    this.tvMicroRedPacket = tvMicroRedPacket;
    this.tvRedPacketNumber = tvRedPacketNumber;
    this.tvRedPacketNumberTitle = tvRedPacketNumberTitle;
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
  public static CommonSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place getRoot into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the false flag keeps the inflater from attaching,
    // and the explicit addView below does it instead, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.common_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup in bind fails, the new root stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CommonSendRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so a layout missing both divider and
      // tv_tips reports divider, the earlier one.
      id = R.id.btn_send_red_packet;
      // findViewById casts to the declared type, so a view under this id that is not a Button
      // throws ClassCastException instead of breaking to the error.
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

      // Both divider lookups accept any View, so only the absence of a divider can fail here,
      // never its type.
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

      id = R.id.et_red_packet_number;
      EditText etRedPacketNumber = rootView.findViewById(id);
      if (etRedPacketNumber == null) {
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

      id = R.id.tv_red_packet_number;
      TextView tvRedPacketNumber = rootView.findViewById(id);
      if (tvRedPacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_number_title;
      TextView tvRedPacketNumberTitle = rootView.findViewById(id);
      if (tvRedPacketNumberTitle == null) {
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

      // All twenty-three views were found, so the root is cast to ConstraintLayout and the
      // instance is built; a root of another class throws ClassCastException at this point.
      return new CommonSendRedPacketBinding((ConstraintLayout) rootView, btnSendRedPacket,
          cbBrtRedPacket, cbCashRedPacket, cbMicroRedPacket, divider, divider2, etRedPacketNumber,
          etRedPacketPrice, etRedPacketText, imBrtRedPacket, imCashRedPacket, imMicroRedPacket,
          llBrtRedPacket, llCashRedPacket, llMicroRedPacket, tvBrtRedPacket, tvCashRedPacket,
          tvMicroRedPacket, tvRedPacketNumber, tvRedPacketNumberTitle, tvRedPacketPrice,
          tvRedPacketPriceTitle, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing tv_tips is reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
