/*
 * Binds the pay-password panel layout under a RelativeLayout root: a GridView, a close ImageView,
 * two LinearLayouts and eleven TextViews, six of which are the separate fields tvPass1 to tvPass6.
 * Both inflate methods build the tree and go through bind, which looks up all fifteen children by
 * id in a fixed order and throws on the first one it cannot find. The holder only keeps references
 * and sets no text, listeners or adapter. Everything that changes these views happens in the code
 * that reads the fields.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ViewPaypassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPayTips;

  @NonNull
  public final TextView tvForget;

  /**
   * The six tvPass fields are independent references, not an array. Code that walks them by index
   * must map positions 1 to 6 onto these names itself.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPassText;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaySubTitle;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * The parameters come in the same order bind passes them. Since eleven are TextViews, swapping
   * two still compiles but binds fields to the wrong views.
   */
  private ViewPaypassLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvPass,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPayTips, @NonNull TextView tvForget, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6, @NonNull TextView tvPassText,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPaySubTitle,
      @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.gvPass = gvPass;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llPayTips = llPayTips;
    this.tvForget = tvForget;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPassText = tvPassText;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySubTitle = tvPaySubTitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no layout params; pass a parent to
    // the other overload if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. A true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_paypass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // This is the break target for all fifteen checks. On failure, id still holds the last
    // constant assigned, which is the first view found missing in the order below.
    missingId: {
      id = R.id.gv_pass;
      GridView gvPass = rootView.findViewById(id);
      if (gvPass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_tips;
      LinearLayout llPayTips = rootView.findViewById(id);
      if (llPayTips == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      // tv_pass1 to tv_pass6 are checked in ascending order, so a layout with only four of these
      // boxes would fail with tv_pass5 in the message.
      id = R.id.tv_pass1;
      TextView tvPass1 = rootView.findViewById(id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = rootView.findViewById(id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = rootView.findViewById(id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = rootView.findViewById(id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = rootView.findViewById(id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = rootView.findViewById(id);
      if (tvPass6 == null) {
        break missingId;
      }

      id = R.id.tv_passText;
      TextView tvPassText = rootView.findViewById(id);
      if (tvPassText == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      TextView tvPaySubTitle = rootView.findViewById(id);
      if (tvPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The argument order must match the constructor
      // exactly, since the compiler cannot catch swapped TextViews.
      return new ViewPaypassLayoutBinding((RelativeLayout) rootView, gvPass, ivClose, llContent,
          llPayTips, tvForget, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6, tvPassText,
          tvPayAmount, tvPaySubTitle, tvPayTitle);
    }
    // The message carries the full resource name from getResourceName, so a missing gv_pass shows
    // as its package:id/gv_pass entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
