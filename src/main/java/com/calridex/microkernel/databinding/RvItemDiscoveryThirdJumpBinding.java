/*
 * Binds the rv_item_discovery_third_jump layout, whose root is itself the only bound view: a
 * SettingItemView exposed both by getRoot and as sivThirdJump. The inflate methods create the
 * layout and hand its root to bind, which does no id lookup and only checks and casts the root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class RvItemDiscoveryThirdJumpBinding implements ViewBinding {
  @NonNull
  private final SettingItemView rootView;

  @NonNull
  public final SettingItemView sivThirdJump;

  private RvItemDiscoveryThirdJumpBinding(@NonNull SettingItemView rootView,
      @NonNull SettingItemView sivThirdJump) {
    this.rootView = rootView;
    this.sivThirdJump = sivThirdJump;
  }

  @Override
  @NonNull
  public SettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDiscoveryThirdJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDiscoveryThirdJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below so bind gets the
    // SettingItemView root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_discovery_third_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDiscoveryThirdJumpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sivThirdJump and the root are the same object, and a root of another type throws
    // ClassCastException here.
    SettingItemView sivThirdJump = (SettingItemView) rootView;

    return new RvItemDiscoveryThirdJumpBinding((SettingItemView) rootView, sivThirdJump);
  }
}
