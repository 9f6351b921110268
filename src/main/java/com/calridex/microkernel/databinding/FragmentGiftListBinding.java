/*
 * Binds the views of the gift-list layout whose list is a plain RecyclerView to typed final
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind can also be
 * called directly on a view that was inflated elsewhere. bind finds each required child by id,
 * stops at the first one that is absent, and throws with that id's resource name. Otherwise it
 * passes every view to the private constructor, so each instance has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;
import com.hhl.recyclerviewindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGiftListBinding implements ViewBinding {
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
   * Unlike the common gift-list binding, which expects an EpoxyRecyclerView under the same
   * R.id.recycler_view, this field accepts any RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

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

  private FragmentGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull DotIndicator indicator2,
      @NonNull CircleImageView ivPortrait, @NonNull LinearLayout llWallet,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance, @NonNull TextView tvGive,
      @NonNull TextView tvNickname, @NonNull TextView tvPre, @NonNull TextView tvRecharge) {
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
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root is detached and carries no
    // LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attachment is done by hand so that bind always receives
    // the inflated layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // The id is updated before each lookup, so after a break it names the view that was not found.
    // For example, with tvGive absent, the message names tvGive, and tvNickname and later views
    // are never searched.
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
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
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

      // Reached only when all ten lookups returned views. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentGiftListBinding((ConstraintLayout) rootView, indicator, indicator2,
          ivPortrait, llWallet, recyclerView, tvBalance, tvGive, tvNickname, tvPre, tvRecharge);
    }
    // Converts the numeric id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
