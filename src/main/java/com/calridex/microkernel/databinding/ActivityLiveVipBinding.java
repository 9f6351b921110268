/*
 * Binds the activity_live_vip layout, a ConstraintLayout root with an ImageView, a Button, a
 * CheckBox, an EpoxyRecyclerView and a TextView. inflate creates the tree and passes it to bind,
 * which looks up these five children by id in that order. The first lookup returning null stops
 * the search and becomes a NullPointerException naming that id; otherwise the private constructor
 * stores them all.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ActivityLiveVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * EpoxyRecyclerView comes from the Epoxy library; the view with id recyclerView must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvAgree;

  private ActivityLiveVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull Button btnPay, @NonNull CheckBox cbAgree,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPay = btnPay;
    this.cbAgree = cbAgree;
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_ attributes have no container
    // to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVipBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The resource id is btn_pay. A missing button is reported under that name, since the
      // message comes from the id, not the field.
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; only a root that is not a ConstraintLayout can
      // still fail, through the cast.
      return new ActivityLiveVipBinding((ConstraintLayout) rootView, banner, btnPay, cbAgree,
          recyclerView, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
