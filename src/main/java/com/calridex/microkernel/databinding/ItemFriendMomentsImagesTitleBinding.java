/*
 * Binds the views of the item_friend_moments_images_title layout to typed final fields; the
 * layout's root must be a LinearLayout. It carries the same image and text children as
 * ItemFriendMomentsImagesBinding plus three more TextViews: tvTimeDay, tvTimeMonth and
 * tvTitleYear. Here constraintLayout is a child found by id rather than the root itself. Both
 * inflate overloads end in bind, which checks sixteen ids in order. bind either returns an
 * instance with every field non-null or throws NullPointerException naming the first id it could
 * not find.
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

public final class ItemFriendMomentsImagesTitleBinding implements ViewBinding {
  /**
   * The LinearLayout root; it is never looked up by id, only cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final TextView tvTitleYear;

  private ItemFriendMomentsImagesTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imVideoSmallIcon,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull LinearLayout llImageContent,
      @NonNull LinearLayout llImageLeft, @NonNull LinearLayout llImageRight,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeMonth, @NonNull TextView tvTitleYear) {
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
    this.tvTimeDay = tvTimeDay;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTitleYear = tvTitleYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMomentsImagesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMomentsImagesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens in the branch below, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_moments_images_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any required child fails here instead
    // of later at first use.
    return bind(root);
  }

  @NonNull
  public static ItemFriendMomentsImagesTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the layouts whose root is a ConstraintLayout, constraint_layout is looked up here;
      // findViewById also checks the view it is called on, so the root matches if it carries that
      // id itself.
      id = R.id.constraint_layout;
      // The generic result of findViewById is cast to the declared type, so a view with this id
      // but an unrelated class throws ClassCastException rather than producing the missing-id
      // message.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        // id still holds R.id.constraint_layout, which the code after the block reports.
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      // The three time and title views are checked last, so a layout lacking both an image view
      // and one of these reports only the image view.
      id = R.id.tv_time_day;
      TextView tvTimeDay = rootView.findViewById(id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = rootView.findViewById(id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_year;
      TextView tvTitleYear = rootView.findViewById(id);
      if (tvTitleYear == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast only at this point, so a
      // root that is not a LinearLayout but has every child throws ClassCastException here.
      return new ItemFriendMomentsImagesTitleBinding((LinearLayout) rootView, constraintLayout,
          guideline, guideline2, imVideoSmallIcon, imageView1, imageView2, imageView3, imageView4,
          llImageContent, llImageLeft, llImageRight, tvContent, tvCount, tvTimeDay, tvTimeMonth,
          tvTitleYear);
    }
    // getResourceName expands the last id tried into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
