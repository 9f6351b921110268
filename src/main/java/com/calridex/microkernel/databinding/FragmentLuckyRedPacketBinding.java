/*
 * Binds the fragment_lucky_red_packet layout, which exposes only its NestedScrollView root. There
 * are no child fields, so bind does no ID lookups and cannot fail on a missing child.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentLuckyRedPacketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentLuckyRedPacketBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added after inflating, not
    // by the inflater.
    View root = inflater.inflate(R.layout.fragment_lucky_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyRedPacketBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null rootView would otherwise pass the cast and give a binding
    // with a null root. This check throws NullPointerException with message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLuckyRedPacketBinding((NestedScrollView) rootView);
  }
}
