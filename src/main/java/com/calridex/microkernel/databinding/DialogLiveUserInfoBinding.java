/*
 * Holds typed references to the views of the dialog_live_user_info layout so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each of the thirteen child views by ID and either builds an instance or
 * throws, naming the first ID it could not find. Every reference is final and is set once by the
 * private constructor, which is reached only through bind, so a binding always reflects the tree
 * it was built from.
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

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, whose return type
   * is narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the de.hdodenhof CircleImageView rather than a plain ImageView. bind assigns the
   * lookup result to that type, so the layout must declare this view as one, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDM;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubCount;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Typed only as View, so callers can reach just the base View operations through it.
   */
  @NonNull
  public final View viewBG;

  private DialogLiveUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivSex,
      @NonNull TextView tvDM, @NonNull TextView tvFans, @NonNull TextView tvHomePage,
      @NonNull TextView tvID, @NonNull TextView tvManage, @NonNull TextView tvName,
      @NonNull TextView tvSub, @NonNull TextView tvSubCount, @NonNull TextView tvUserSign,
      @NonNull View viewBG) {
    // bind has already checked every child for null before this runs, which is what lets the
    // @NonNull annotations on these fields hold.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivSex = ivSex;
    this.tvDM = tvDM;
    this.tvFans = tvFans;
    this.tvHomePage = tvHomePage;
    this.tvID = tvID;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.tvSubCount = tvSubCount;
    this.tvUserSign = tvUserSign;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so changes made through it show up in the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static DialogLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // parent, so the root gets no LayoutParams from the XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root rather than
    // parent, which is what bind needs. A non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.dialog_live_user_info, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same result as attachToRoot true while keeping the returned
      // view correct. parent is dereferenced only here, so a null parent works only with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Each step sets id before searching, so the value reaching the throw is the first missing
      // one. For example, if ivAvatar and ivClose are found but ivSex is not, id is R.id.ivSex and
      // the later lookups are skipped.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvDM;
      TextView tvDM = rootView.findViewById(id);
      if (tvDM == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = rootView.findViewById(id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubCount;
      TextView tvSubCount = rootView.findViewById(id);
      if (tvSubCount == null) {
        break missingId;
      }

      id = R.id.tvUserSign;
      TextView tvUserSign = rootView.findViewById(id);
      if (tvUserSign == null) {
        break missingId;
      }

      id = R.id.viewBG;
      View viewBG = rootView.findViewById(id);
      if (viewBG == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogLiveUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ivClose, ivSex,
          tvDM, tvFans, tvHomePage, tvID, tvManage, tvName, tvSub, tvSubCount, tvUserSign, viewBG);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
