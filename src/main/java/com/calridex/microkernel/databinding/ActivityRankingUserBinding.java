/*
 * Binds the activity_ranking_user layout, in which one child is held as an
 * RvItemRankingUserBinding rather than as a plain view. bind searches the root for each ID in
 * order. The view under clRankingUser is handed to RvItemRankingUserBinding.bind, so its own
 * children are reached through that object, while the other nine views are stored directly. Only
 * when every lookup succeeds is the private constructor called; a missing view stops the search
 * and ends in an exception naming its ID. inflate always finishes by calling bind.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityRankingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: the included row's children are reached through its fields, and
   * its root is the view found under R.id.clRankingUser.
   */
  @NonNull
  public final RvItemRankingUserBinding clRankingUser;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivHeader, llHeader and tvValueHeader are separate lookups; each must exist under its own ID
   * for binding to succeed.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * llMe is held as a LinearLayout, so the layout must declare that ID on a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvRankingDesc;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValueHeader;

  private ActivityRankingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvItemRankingUserBinding clRankingUser, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMe,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
      @NonNull TextView tvRankingDesc, @NonNull TextView tvUse, @NonNull TextView tvValueHeader) {
    this.rootView = rootView;
    this.clRankingUser = clRankingUser;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.llMe = llMe;
    this.recyclerView = recyclerView;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvRankingDesc = tvRankingDesc;
    this.tvUse = tvUse;
    this.tvValueHeader = tvValueHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the inflater does not attach; addView does so only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clRankingUser;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested bind.
      View clRankingUser = rootView.findViewById(id);
      if (clRankingUser == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested row is bound before ivBack and the rest
      // are searched; the null check above ensures it is not passed null.
      RvItemRankingUserBinding binding_clRankingUser = RvItemRankingUserBinding.bind(clRankingUser);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMe;
      LinearLayout llMe = rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvRankingDesc;
      TextView tvRankingDesc = rootView.findViewById(id);
      if (tvRankingDesc == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvValueHeader;
      TextView tvValueHeader = rootView.findViewById(id);
      if (tvValueHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // with a ClassCastException.
      return new ActivityRankingUserBinding((ConstraintLayout) rootView, binding_clRankingUser,
          ivBack, ivHeader, llHeader, llMe, recyclerView, statusbarPlaceholder, tvRankingDesc,
          tvUse, tvValueHeader);
    }
    // id still holds the last ID tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
