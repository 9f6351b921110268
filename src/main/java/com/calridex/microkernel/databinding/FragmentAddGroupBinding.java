/*
 * Keeps typed references to the views of the fragment_add_group layout. Four of its five required
 * child views use add_friend_* ids, and the fifth is the fl_ad_content FrameLayout. Inflation
 * always ends in bind. bind either builds a fully populated instance or throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentAddGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFriendFromRankingWind;

  @NonNull
  public final LinearLayout addFriendLlAddFromContact;

  @NonNull
  public final LinearLayout addFriendLlScan;

  @NonNull
  public final TextView addFriendTvSearchFriend;

  @NonNull
  public final FrameLayout flAdContent;

  private FragmentAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFriendFromRankingWind,
      @NonNull LinearLayout addFriendLlAddFromContact, @NonNull LinearLayout addFriendLlScan,
      @NonNull TextView addFriendTvSearchFriend, @NonNull FrameLayout flAdContent) {
    this.rootView = rootView;
    this.addFriendFromRankingWind = addFriendFromRankingWind;
    this.addFriendLlAddFromContact = addFriendLlAddFromContact;
    this.addFriendLlScan = addFriendLlScan;
    this.addFriendTvSearchFriend = addFriendTvSearchFriend;
    this.flAdContent = flAdContent;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View type that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. The id that failed is left in id
    // for the message below.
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

      id = R.id.add_friend_ll_scan;
      LinearLayout addFriendLlScan = rootView.findViewById(id);
      if (addFriendLlScan == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_search_friend;
      TextView addFriendTvSearchFriend = rootView.findViewById(id);
      if (addFriendTvSearchFriend == null) {
        break missingId;
      }

      // fl_ad_content is bound as a FrameLayout, so the field offers FrameLayout methods without a
      // cast.
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = rootView.findViewById(id);
      if (flAdContent == null) {
        break missingId;
      }

      return new FragmentAddGroupBinding((LinearLayout) rootView, addFriendFromRankingWind,
          addFriendLlAddFromContact, addFriendLlScan, addFriendTvSearchFriend, flAdContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
