/*
 * Holds an inflated price-item layout with direct references to its ConstraintLayout root and the
 * ten child views inside it, so callers read fields instead of searching the tree. Both inflate
 * overloads end in bind, which looks up every child by resource ID and builds the instance. A
 * caller that already has the view calls bind directly. An instance is created only when every
 * child was found; otherwise bind throws.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRMBSymbol;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private RvItemVipPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
      @NonNull TextView tvDesc, @NonNull TextView tvExplain, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRMBSymbol, @NonNull TextView tvRemain,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.tvDesc = tvDesc;
    this.tvExplain = tvExplain;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRMBSymbol = tvRMBSymbol;
    this.tvRemain = tvRemain;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets the parent so the root's layout
    // params suit that container; attaching by hand below keeps the returned root the layout's own
    // view.
    View root = inflater.inflate(R.layout.rv_item_vip_price, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so attachment
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVipPriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // A failed lookup leaves this block with id still holding the view that was not found.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRMBSymbol;
      TextView tvRMBSymbol = rootView.findViewById(id);
      if (tvRMBSymbol == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // instead.
      return new RvItemVipPriceBinding((ConstraintLayout) rootView, clContent, clHeader, tvDesc,
          tvExplain, tvOriginPrice, tvPrice, tvRMBSymbol, tvRemain, tvTag, tvTitle);
    }
    // Example: if clContent and clHeader resolve but tvDesc does not, id is R.id.tvDesc and the
    // message ends with a name of the form package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
