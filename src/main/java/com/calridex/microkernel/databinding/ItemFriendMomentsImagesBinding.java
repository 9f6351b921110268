/*
 * Binds the views of the item_friend_moments_images layout to typed final fields; the layout's
 * root must be a ConstraintLayout. Callers either use one of the inflate overloads, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order. It either returns an instance whose every field is non-null or
 * throws, naming the first id it could not find. An instance holds no other state, and getRoot
 * returns the same view that constraintLayout refers to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemFriendMomentsImagesBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the cast root both here and as constraintLayout, so the
   * two fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imVideoSmallIcon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llImageContent;

  @NonNull
  public final LinearLayout llImageLeft;

  @NonNull
  public final LinearLayout llImageRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  private ItemFriendMomentsImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imVideoSmallIcon,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull LinearLayout llImageContent,
      @NonNull LinearLayout llImageLeft, @NonNull LinearLayout llImageRight,
      @NonNull TextView tvContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imVideoSmallIcon = imVideoSmallIcon;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.llImageContent = llImageContent;
    this.llImageLeft = llImageLeft;
    this.llImageRight = llImageRight;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMomentsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMomentsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the branch below; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_friend_moments_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout lacking a required child fails
    // right after inflation.
    return bind(root);
  }

  @NonNull
  public static ItemFriendMomentsImagesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // No id lookup here: the root itself serves as constraintLayout, so a root of any other type
      // throws ClassCastException before any child is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id is duplicated, the first view found is the one bound.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        // Leaving the block skips the constructor; id still holds R.id.guideline, which the code
        // after the block turns into the error message.
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.im_video_small_icon;
      ImageView imVideoSmallIcon = rootView.findViewById(id);
      if (imVideoSmallIcon == null) {
        break missingId;
      }

      id = R.id.image_view_1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view_4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ll_image_content;
      LinearLayout llImageContent = rootView.findViewById(id);
      if (llImageContent == null) {
        break missingId;
      }

      id = R.id.ll_image_left;
      LinearLayout llImageLeft = rootView.findViewById(id);
      if (llImageLeft == null) {
        break missingId;
      }

      id = R.id.ll_image_right;
      LinearLayout llImageRight = rootView.findViewById(id);
      if (llImageRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found a view.
      return new ItemFriendMomentsImagesBinding((ConstraintLayout) rootView, constraintLayout,
          guideline, guideline2, imVideoSmallIcon, imageView1, imageView2, imageView3, imageView4,
          llImageContent, llImageLeft, llImageRight, tvContent, tvCount);
    }
    // getResourceName gives the full package:type/entry name; for example, if guideline and
    // guideline2 are found but im_video_small_icon is not, id holds R.id.im_video_small_icon and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
