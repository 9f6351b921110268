/*
 * Keeps typed references to the views of the fragment_add_friend layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up six required child views by id and
 * hands them to the private constructor. Every field is final and set once, so a bound instance
 * never holds a null view; a missing view makes bind throw instead.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFriendFromRankingWind;

  @NonNull
  public final LinearLayout addFriendLlAddFromContact;

  @NonNull
  public final LinearLayout addFriendLlFind;

  @NonNull
  public final LinearLayout addFriendLlScan;

  @NonNull
  public final TextView addFriendTvMyQrcode;

  @NonNull
  public final TextView addFriendTvSearchFriend;

  private FragmentAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFriendFromRankingWind,
      @NonNull LinearLayout addFriendLlAddFromContact, @NonNull LinearLayout addFriendLlFind,
      @NonNull LinearLayout addFriendLlScan, @NonNull TextView addFriendTvMyQrcode,
      @NonNull TextView addFriendTvSearchFriend) {
    this.rootView = rootView;
    this.addFriendFromRankingWind = addFriendFromRankingWind;
    this.addFriendLlAddFromContact = addFriendLlAddFromContact;
    this.addFriendLlFind = addFriendLlFind;
    this.addFriendLlScan = addFriendLlScan;
    this.addFriendTvMyQrcode = addFriendTvMyQrcode;
    this.addFriendTvSearchFriend = addFriendTvSearchFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // layout's root, and bind would then search and cast the wrong view. Passing parent still
    // gives the root layout params that match it.
    View root = inflater.inflate(R.layout.fragment_add_friend, parent, false);
    // Attaching by hand keeps the bound root the same view that is added to parent; this path
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still set to the id that failed, so
    // only the first missing view is reported. For example, if add_friend_ll_find is absent, the
    // first two lookups pass and the message names add_friend_ll_find.
    missingId: {
      id = R.id.add_friend_from_ranking_wind;
      LinearLayout addFriendFromRankingWind = rootView.findViewById(id);
      if (addFriendFromRankingWind == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_add_from_contact;
      LinearLayout addFriendLlAddFromContact = rootView.findViewById(id);
      if (addFriendLlAddFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_find;
      LinearLayout addFriendLlFind = rootView.findViewById(id);
      if (addFriendLlFind == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_scan;
      LinearLayout addFriendLlScan = rootView.findViewById(id);
      if (addFriendLlScan == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_my_qrcode;
      TextView addFriendTvMyQrcode = rootView.findViewById(id);
      if (addFriendTvMyQrcode == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_search_friend;
      TextView addFriendTvSearchFriend = rootView.findViewById(id);
      if (addFriendTvSearchFriend == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root itself to be a
      // LinearLayout.
      return new FragmentAddFriendBinding((LinearLayout) rootView, addFriendFromRankingWind,
          addFriendLlAddFromContact, addFriendLlFind, addFriendLlScan, addFriendTvMyQrcode,
          addFriendTvSearchFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
