/*
 * Binds the views of the activity_send_group_red_packet layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up five child views by ID and
 * passes them, with the root cast to LinearLayout, to the private constructor. Callers then reach
 * the views through the public final fields and the root through getRoot. A bind call either
 * returns an object with every field filled or throws, so no field is left null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calridex.microkernel.R;

public final class ActivitySendGroupRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout redPacketTabLayout;

  @NonNull
  public final ViewPager redPacketViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  private ActivitySendGroupRedPacketBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TabLayout redPacketTabLayout, @NonNull ViewPager redPacketViewPager,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImBack) {
    this.rootView = rootView;
    this.divider = divider;
    this.redPacketTabLayout = redPacketTabLayout;
    this.redPacketViewPager = redPacketViewPager;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // is false so the call returns the new root rather than the parent, and that root is what bind
    // receives after any manual attach.
    View root = inflater.inflate(R.layout.activity_send_group_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGroupRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing view exits this labeled block with break, which skips the return and reaches the
    // exception with id still holding the ID that failed. For example, if toolbar is absent, the
    // three earlier lookups succeed and the message names the toolbar ID.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.red_packet_tab_layout;
      TabLayout redPacketTabLayout = rootView.findViewById(id);
      if (redPacketTabLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_view_pager;
      ViewPager redPacketViewPager = rootView.findViewById(id);
      if (redPacketViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_im_back;
      ImageView toolbarImBack = rootView.findViewById(id);
      if (toolbarImBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException instead of the missing-view exception.
      return new ActivitySendGroupRedPacketBinding((LinearLayout) rootView, divider,
          redPacketTabLayout, redPacketViewPager, toolbar, toolbarImBack);
    }
    // getResourceName turns the numeric ID into its full resource name, so the error names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
