/*
 * Holds typed references to the views of the activity_product_edit layout so callers can reach
 * each widget without doing their own lookups. inflate builds the view tree from that layout, can
 * add it to a parent, and passes the root to bind. bind finds all 46 required child views by id
 * and hands them, with the root cast to FrameLayout, to the private constructor. Every field is
 * final and set once, so one binding always belongs to one inflated tree, and each inflate or bind
 * call makes a new binding. If any view is absent, bind throws a NullPointerException naming the
 * first missing id, so a partly filled binding is never returned.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;

/**
 * Implements ViewBinding, whose only requirement is getRoot; apart from the final view fields it
 * keeps no state and offers no way to change them.
 */
public final class ActivityProductEditBinding implements ViewBinding {
  /**
   * The top of the inflated tree, stored privately and exposed only through getRoot; bind casts
   * whatever view it receives to FrameLayout, so a layout with a different root class fails there
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The eleven divider fields are typed as plain View, so any widget class under those ids is
   * accepted; fields, constructor parameters and lookups are ordered by text sort, which places
   * divider10 and divider11 before divider2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText etDetailText;

  @NonNull
  public final EditText etOriginalPrice;

  @NonNull
  public final EditText etSellingPoint;

  @NonNull
  public final EditText etShippingPrice;

  @NonNull
  public final EditText etSubTitle;

  @NonNull
  public final EditText etTitle;

  /**
   * Looked up with R.id.iv_back_id, the only id in bind whose spelling differs from its field
   * name, so renaming either side must keep the pair in step.
   */
  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final ImageView ivSelectCategory;

  @NonNull
  public final ImageView ivServiceDropDown;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRefuseReason;

  /**
   * Declared as FrameLayout, unlike llInfo and llRefuseReason, which are LinearLayout; bind
   * assigns the found view to a FrameLayout local, so the view under this id must be a FrameLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llShippingPrice;

  @NonNull
  public final RecyclerView rvDetailPicture;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvMainPicture;

  @NonNull
  public final SwitchButton swFreeShipping;

  @NonNull
  public final TagFlowLayout tagFlowView;

  @NonNull
  public final TextView tvAddSku;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDetailImageCount;

  @NonNull
  public final TextView tvDetailTextCount;

  @NonNull
  public final TextView tvMainPictureCount;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Takes every view positionally, in the same order as the fields; because many parameters share
   * a type (eleven View, eighteen TextView), swapping two arguments in bind still compiles and
   * silently wires a field to the wrong widget. It does no null checks of its own and relies on
   * bind having rejected every null.
   */
  private ActivityProductEditBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View divider10, @NonNull View divider11, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull EditText etDetailText, @NonNull EditText etOriginalPrice,
      @NonNull EditText etSellingPoint, @NonNull EditText etShippingPrice,
      @NonNull EditText etSubTitle, @NonNull EditText etTitle, @NonNull ImageView ivBackId,
      @NonNull ImageView ivSelectCategory, @NonNull ImageView ivServiceDropDown,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llRefuseReason,
      @NonNull FrameLayout llShippingPrice, @NonNull RecyclerView rvDetailPicture,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvMainPicture,
      @NonNull SwitchButton swFreeShipping, @NonNull TagFlowLayout tagFlowView,
      @NonNull TextView tvAddSku, @NonNull TextView tvCategory,
      @NonNull TextView tvDetailImageCount, @NonNull TextView tvDetailTextCount,
      @NonNull TextView tvMainPictureCount, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle1, @NonNull TextView tvTitle10,
      @NonNull TextView tvTitle11, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etDetailText = etDetailText;
    this.etOriginalPrice = etOriginalPrice;
    this.etSellingPoint = etSellingPoint;
    this.etShippingPrice = etShippingPrice;
    this.etSubTitle = etSubTitle;
    this.etTitle = etTitle;
    this.ivBackId = ivBackId;
    this.ivSelectCategory = ivSelectCategory;
    this.ivServiceDropDown = ivServiceDropDown;
    this.llInfo = llInfo;
    this.llRefuseReason = llRefuseReason;
    this.llShippingPrice = llShippingPrice;
    this.rvDetailPicture = rvDetailPicture;
    this.rvInfo = rvInfo;
    this.rvMainPicture = rvMainPicture;
    this.swFreeShipping = swFreeShipping;
    this.tagFlowView = tagFlowView;
    this.tvAddSku = tvAddSku;
    this.tvCategory = tvCategory;
    this.tvDetailImageCount = tvDetailImageCount;
    this.tvDetailTextCount = tvDetailTextCount;
    this.tvMainPictureCount = tvMainPictureCount;
    this.tvRefuseReason = tvRefuseReason;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the layout's root cannot be
   * resolved against a container; the caller decides where to place getRoot().
   */
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the attach branch of the three-argument overload is never taken
    // from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards: a given parent
    // still lets the inflater build matching LayoutParams, and the value returned is the inflated
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_product_edit, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException on addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the parent at this point, so if bind then throws, the parent still
    // holds the unbound tree.
    return bind(root);
  }

  /**
   * Works on any inflated tree, whether from inflate or built elsewhere; each findViewById
   * searches rootView and its descendants and returns the first match. The labeled block lets a
   * failed lookup jump straight to the error path while the success path stays a flat run of
   * checks.
   */
  @NonNull
  public static ActivityProductEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, with its id kept in "id".
    int id;
    // Example: tvSubmit is the 35th of 46 lookups; if it is absent, the 34 before it have
    // succeeded, id holds R.id.tvSubmit when the break runs, and the last 11 lookups are never
    // tried.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.etDetailText;
      // findViewById is generic, so assigning to a typed local inserts a cast; a view of the wrong
      // class under this id fails with ClassCastException, not with the missing-view exception at
      // the end.
      EditText etDetailText = rootView.findViewById(id);
      if (etDetailText == null) {
        break missingId;
      }

      id = R.id.etOriginalPrice;
      EditText etOriginalPrice = rootView.findViewById(id);
      if (etOriginalPrice == null) {
        break missingId;
      }

      id = R.id.etSellingPoint;
      EditText etSellingPoint = rootView.findViewById(id);
      if (etSellingPoint == null) {
        break missingId;
      }

      id = R.id.etShippingPrice;
      EditText etShippingPrice = rootView.findViewById(id);
      if (etShippingPrice == null) {
        break missingId;
      }

      id = R.id.etSubTitle;
      EditText etSubTitle = rootView.findViewById(id);
      if (etSubTitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ivSelectCategory;
      ImageView ivSelectCategory = rootView.findViewById(id);
      if (ivSelectCategory == null) {
        break missingId;
      }

      id = R.id.ivServiceDropDown;
      ImageView ivServiceDropDown = rootView.findViewById(id);
      if (ivServiceDropDown == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llRefuseReason;
      LinearLayout llRefuseReason = rootView.findViewById(id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.llShippingPrice;
      FrameLayout llShippingPrice = rootView.findViewById(id);
      if (llShippingPrice == null) {
        break missingId;
      }

      id = R.id.rvDetailPicture;
      // RecyclerView and the app's own SwitchButton and TagFlowLayout are found the same way as
      // platform widgets; only the class check on assignment differs.
      RecyclerView rvDetailPicture = rootView.findViewById(id);
      if (rvDetailPicture == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rvMainPicture;
      RecyclerView rvMainPicture = rootView.findViewById(id);
      if (rvMainPicture == null) {
        break missingId;
      }

      id = R.id.swFreeShipping;
      SwitchButton swFreeShipping = rootView.findViewById(id);
      if (swFreeShipping == null) {
        break missingId;
      }

      id = R.id.tagFlowView;
      TagFlowLayout tagFlowView = rootView.findViewById(id);
      if (tagFlowView == null) {
        break missingId;
      }

      id = R.id.tvAddSku;
      TextView tvAddSku = rootView.findViewById(id);
      if (tvAddSku == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDetailImageCount;
      TextView tvDetailImageCount = rootView.findViewById(id);
      if (tvDetailImageCount == null) {
        break missingId;
      }

      id = R.id.tvDetailTextCount;
      TextView tvDetailTextCount = rootView.findViewById(id);
      if (tvDetailTextCount == null) {
        break missingId;
      }

      id = R.id.tvMainPictureCount;
      TextView tvMainPictureCount = rootView.findViewById(id);
      if (tvMainPictureCount == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle10;
      TextView tvTitle10 = rootView.findViewById(id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tvTitle11;
      TextView tvTitle11 = rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tvTitle8;
      TextView tvTitle8 = rootView.findViewById(id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tvTitle9;
      TextView tvTitle9 = rootView.findViewById(id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // Reached only when all 46 lookups returned non-null; the arguments must follow the
      // constructor's parameter order exactly, and the root cast happens only on this path.
      return new ActivityProductEditBinding((FrameLayout) rootView, divider, divider10, divider11,
          divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          etDetailText, etOriginalPrice, etSellingPoint, etShippingPrice, etSubTitle, etTitle,
          ivBackId, ivSelectCategory, ivServiceDropDown, llInfo, llRefuseReason, llShippingPrice,
          rvDetailPicture, rvInfo, rvMainPicture, swFreeShipping, tagFlowView, tvAddSku, tvCategory,
          tvDetailImageCount, tvDetailTextCount, tvMainPictureCount, tvRefuseReason, tvSubmit,
          tvTitle1, tvTitle10, tvTitle11, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7,
          tvTitle8, tvTitle9);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into the full
    // package:type/entry name, for example one ending in id/tvSubmit, which matches the id written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever view is missing, so callers of inflate or bind see
    // the same exception type and must read the message to learn which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
