/*
 * Binds the views of the fragment_pretty_id_detail layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads create the tree and pass it to bind, and bind can also
 * wrap a tree inflated elsewhere. Lookups run in a fixed order inside a labeled block, and the
 * binding is built only when every ID is found; otherwise a NullPointerException names the first
 * missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentPrettyIdDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed to it to ConstraintLayout, so that view has to
   * be the layout's outermost element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreeTerms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPrettyIcon;

  @NonNull
  public final TextView tvChatID;

  @NonNull
  public final TextView tvChatIDHint;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so no field is ever null.
   */
  private FragmentPrettyIdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreeTerms, @NonNull ImageView ivBack, @NonNull ImageView ivPay,
      @NonNull ImageView ivPrettyIcon, @NonNull TextView tvChatID, @NonNull TextView tvChatIDHint,
      @NonNull TextView tvCustomerService, @NonNull TextView tvHint, @NonNull TextView tvInfo,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPrice, @NonNull TextView tvTerms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreeTerms = cbAgreeTerms;
    this.ivBack = ivBack;
    this.ivPay = ivPay;
    this.ivPrettyIcon = ivPrettyIcon;
    this.tvChatID = tvChatID;
    this.tvChatIDHint = tvChatIDHint;
    this.tvCustomerService = tvCustomerService;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrettyIdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrettyIdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; the manual addView
    // below attaches it when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_pretty_id_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrettyIdDetailBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which after a break is the missing one.
    int id;
    // Example: if ivBack is missing, cbAgreeTerms is found, id becomes R.id.ivBack, the break
    // skips ivPay and every later lookup, and the message reports ivBack's resource name.
    missingId: {
      id = R.id.cbAgreeTerms;
      CheckBox cbAgreeTerms = rootView.findViewById(id);
      if (cbAgreeTerms == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ivPrettyIcon;
      ImageView ivPrettyIcon = rootView.findViewById(id);
      if (ivPrettyIcon == null) {
        break missingId;
      }

      id = R.id.tvChatID;
      TextView tvChatID = rootView.findViewById(id);
      if (tvChatID == null) {
        break missingId;
      }

      id = R.id.tvChatIDHint;
      TextView tvChatIDHint = rootView.findViewById(id);
      if (tvChatIDHint == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only when all lookups returned views; a root of any type other than
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentPrettyIdDetailBinding((ConstraintLayout) rootView, cbAgreeTerms, ivBack,
          ivPay, ivPrettyIcon, tvChatID, tvChatIDHint, tvCustomerService, tvHint, tvInfo, tvPayPrice,
          tvPrice, tvTerms, tvTitle);
    }
    // Builds the message from the full resource name of id, so the failure points at the exact
    // layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
