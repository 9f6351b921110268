/*
 * Holds typed references to the views of the activity_ranking_group layout so callers reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from calling bind directly on a root that is already inflated. bind looks
 * up each of the twelve child views by ID in a fixed order. Only when all are found does it build
 * the instance through the private constructor; otherwise it throws, naming the first missing ID.
 * The fields are final and set once, so an instance stays tied to the view tree it was bound to.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityRankingGroupBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and it is not exposed
   * as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyGroups;

  @NonNull
  public final ConstraintLayout clMyGroupsEmpty;

  /**
   * The three avatar views are separate fields, each looked up under its own ID, so a layout that
   * lacks any one of them fails binding.
   */
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvFirstGroupName;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvRankingDesc;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private ActivityRankingGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyGroups, @NonNull ConstraintLayout clMyGroupsEmpty,
      @NonNull RoundedImageView ivAvatar1, @NonNull RoundedImageView ivAvatar2,
      @NonNull RoundedImageView ivAvatar3, @NonNull ImageView ivBack,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
      @NonNull TextView tvFirstGroupName, @NonNull TextView tvGroupCount,
      @NonNull TextView tvRankingDesc, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clMyGroups = clMyGroups;
    this.clMyGroupsEmpty = clMyGroupsEmpty;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvFirstGroupName = tvFirstGroupName;
    this.tvGroupCount = tvGroupCount;
    this.tvRankingDesc = tvRankingDesc;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below; a given
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_ranking_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingGroupBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is read after the block only when a lookup failed, so
    // it names the view that was missing.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and reaching the
    // exception; for example, if clMyGroups is found but ivAvatar2 is not, id ends as
    // R.id.ivAvatar2 and later IDs are never searched.
    missingId: {
      id = R.id.clMyGroups;
      ConstraintLayout clMyGroups = rootView.findViewById(id);
      if (clMyGroups == null) {
        break missingId;
      }

      id = R.id.clMyGroupsEmpty;
      ConstraintLayout clMyGroupsEmpty = rootView.findViewById(id);
      if (clMyGroupsEmpty == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      RoundedImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      RoundedImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      RoundedImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource ID is spelled statusbar_placeholder while the field is statusbarPlaceholder;
      // the ID must match the layout's spelling.
      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvFirstGroupName;
      TextView tvFirstGroupName = rootView.findViewById(id);
      if (tvFirstGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupCount;
      TextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new ActivityRankingGroupBinding((ConstraintLayout) rootView, clMyGroups,
          clMyGroupsEmpty, ivAvatar1, ivAvatar2, ivAvatar3, ivBack, recyclerView,
          statusbarPlaceholder, tvFirstGroupName, tvGroupCount, tvRankingDesc, tvUse);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
