/*
 * Binds the fragment_my_shop layout to typed view references. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up 29 child views by ID and
 * hands them, with the root, to the private constructor. The result holds only final references,
 * so the lookups run once per bind call and callers then read the public fields directly. bind
 * returns a binding only when the root is a NestedScrollView and every listed ID is found;
 * otherwise it throws rather than return a partial binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentMyShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was passed
   * to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six divider fields are typed as plain View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Only the reference is held here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvShopImage;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvRunningStatus;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopImageCount;

  @NonNull
  public final TextView tvShopLogoCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle14;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references unchanged.
   */
  private FragmentMyShopBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull View divider10, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull ImageView ivBG,
      @NonNull ImageView ivLicense, @NonNull ImageView ivLogo, @NonNull RecyclerView rvShopImage,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDetail, @NonNull TextView tvNo, @NonNull TextView tvPhone,
      @NonNull TextView tvReviewStatus, @NonNull TextView tvRunningStatus,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopImageCount,
      @NonNull TextView tvShopLogoCount, @NonNull TextView tvShopName, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle14, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivBG = ivBG;
    this.ivLicense = ivLicense;
    this.ivLogo = ivLogo;
    this.rvShopImage = rvShopImage;
    this.tvCustomerService = tvCustomerService;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvReviewStatus = tvReviewStatus;
    this.tvRunningStatus = tvRunningStatus;
    this.tvShopDesc = tvShopDesc;
    this.tvShopImageCount = tvShopImageCount;
    this.tvShopLogoCount = tvShopLogoCount;
    this.tvShopName = tvShopName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle14 = tvTitle14;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done separately by addView. Passing attachToParent as true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this block and skips the return, so control falls through to the throw
    // below.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if divider
      // and divider10 are found but divider2 is not, the exception names divider2 and the IDs
      // after it are never checked.
      id = R.id.divider;
      // findViewById searches rootView itself and all its descendants, so a match can come from
      // any depth of the inflated tree.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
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

      id = R.id.ivBG;
      // The generic findViewById result is assigned to ImageView, so a view with this ID but
      // another class fails with a ClassCastException, not the missing-view message.
      ImageView ivBG = rootView.findViewById(id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvShopImage;
      RecyclerView rvShopImage = rootView.findViewById(id);
      if (rvShopImage == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDetail;
      TextView tvLocationDetail = rootView.findViewById(id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = rootView.findViewById(id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvRunningStatus;
      TextView tvRunningStatus = rootView.findViewById(id);
      if (tvRunningStatus == null) {
        break missingId;
      }

      id = R.id.tvShopDesc;
      TextView tvShopDesc = rootView.findViewById(id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tvShopImageCount;
      TextView tvShopImageCount = rootView.findViewById(id);
      if (tvShopImageCount == null) {
        break missingId;
      }

      id = R.id.tvShopLogoCount;
      TextView tvShopLogoCount = rootView.findViewById(id);
      if (tvShopLogoCount == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle14;
      TextView tvTitle14 = rootView.findViewById(id);
      if (tvTitle14 == null) {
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

      // The cast requires the layout root to be a NestedScrollView; any other root class throws a
      // ClassCastException, and only after all 29 lookups have succeeded.
      return new FragmentMyShopBinding((NestedScrollView) rootView, divider, divider10, divider2,
          divider3, divider4, divider5, ivBG, ivLicense, ivLogo, rvShopImage, tvCustomerService,
          tvLocation, tvLocationDetail, tvNo, tvPhone, tvReviewStatus, tvRunningStatus, tvShopDesc,
          tvShopImageCount, tvShopLogoCount, tvShopName, tvTitle1, tvTitle14, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5, tvTitle6, tvTitle7);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.calridex.microkernel:id/tvPhone, so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a plain NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
