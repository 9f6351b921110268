/*
 * Binds the about layout, whose root is a NestedScrollView, to typed references to its card and
 * logo views. inflate creates the layout and hands it to bind, which finds both children by id or
 * throws an exception naming the first one missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityMicroAboutMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvAbout;

  @NonNull
  public final ImageView ivLogo;

  private ActivityMicroAboutMeBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvAbout, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.cvAbout = cvAbout;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so bind gets the layout root; attaching, when asked, is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAboutMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cv_about;
      CardView cvAbout = rootView.findViewById(id);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; a root that is not a NestedScrollView fails the
      // cast with ClassCastException.
      return new ActivityMicroAboutMeBinding((NestedScrollView) rootView, cvAbout, ivLogo);
    }
    // id still holds the id whose lookup returned null, for example R.id.iv_logo when only the
    // logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
