/*
 * Gives typed access to the eleven child views of the activity_micro_invite layout and to its
 * FrameLayout root. Both inflate overloads create the view tree and hand its root to bind. bind
 * looks up every child by id and only then calls the private constructor, so a returned binding
 * never holds a null view. Instances keep nothing but these final references.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;

@SuppressWarnings("all")
public final class ActivityMicroInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clQRContent;

  @NonNull
  public final FrameLayout flAD;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMicroInviteBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clQRContent, @NonNull FrameLayout flAD, @NonNull ImageView ivBg,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvCopy, @NonNull TextView tvMsg, @NonNull TextView tvMyInviteCode,
      @NonNull TextView tvShare, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clQRContent = clQRContent;
    this.flAD = flAD;
    this.ivBg = ivBg;
    this.ivQRCode = ivQRCode;
    this.ivTitle = ivTitle;
    this.tabLayout = tabLayout;
    this.tvCopy = tvCopy;
    this.tvMsg = tvMsg;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received. After an inflate with attachToParent true, that is the
    // child added to the parent, not the parent.
    return rootView;
  }

  @NonNull
  public static ActivityMicroInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays unattached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the value given to bind is the layout
    // root and not the parent; the parent still supplies layout parameters. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_micro_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInviteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. If ivBg is absent, clQRContent and flAD are found, id holds R.id.ivBg at the break,
    // and the eight later lookups never run.
    missingId: {
      id = R.id.clQRContent;
      ConstraintLayout clQRContent = rootView.findViewById(id);
      if (clQRContent == null) {
        break missingId;
      }

      id = R.id.flAD;
      FrameLayout flAD = rootView.findViewById(id);
      if (flAD == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMyInviteCode;
      TextView tvMyInviteCode = rootView.findViewById(id);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; a root of another class
      // fails with ClassCastException even when every child was found.
      return new ActivityMicroInviteBinding((FrameLayout) rootView, clQRContent, flAD, ivBg,
          ivQRCode, ivTitle, tabLayout, tvCopy, tvMsg, tvMyInviteCode, tvShare, viewPager);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
