/*
 * Binds the rv_item_function_card layout: a ConstraintLayout root with a LinearLayout, a
 * CollapsibleTextView and four TextViews reached by id. Both inflate methods create the layout and
 * end in bind, and bind can also take a view inflated elsewhere. bind searches each id in a fixed
 * order. It returns a binding only when all six are present, otherwise it throws naming the first
 * absent id.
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

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.CollapsibleTextView;

public final class RvItemFunctionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final CollapsibleTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUser;

  private RvItemFunctionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCard, @NonNull CollapsibleTextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUse, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFunctionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding the view is done below so bind receives
    // the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rv_item_function_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFunctionCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that id: a missing tvUse leaves id at
    // R.id.tvUse after llCard through tvTime were found, and the exception names tvUse.
    missingId: {
      id = R.id.llCard;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // The cast to CollapsibleTextView happens on assignment, so a view with this id of another
      // type throws ClassCastException instead of taking the missing-view path.
      CollapsibleTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new RvItemFunctionCardBinding((ConstraintLayout) rootView, llCard, tvDesc, tvName,
          tvTime, tvUse, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
