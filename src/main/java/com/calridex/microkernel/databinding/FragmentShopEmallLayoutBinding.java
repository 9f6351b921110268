/*
 * Gives typed access to the three required child views of the fragment_shop_emall_layout tree.
 * Both inflate overloads inflate that layout and pass its root to bind, and bind alone calls the
 * private constructor, only after every lookup has succeeded, so a built instance never holds a
 * null view. bind also accepts a tree that was inflated elsewhere.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class FragmentShopEmallLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final StatusBarViewPlaceHolder stvStatusBar;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentShopEmallLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvId, @NonNull StatusBarViewPlaceHolder stvStatusBar,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.rvId = rvId;
    this.stvStatusBar = stvStatusBar;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopEmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and the layout params written on its
    // XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopEmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_emall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopEmallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup jumps past this block with id still set to the failed ID; for example, if
    // rv_id is found but stv_status_bar is not, the error names stv_status_bar.
    missingId: {
      id = R.id.rv_id;
      RecyclerView rvId = rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.stv_status_bar;
      StatusBarViewPlaceHolder stvStatusBar = rootView.findViewById(id);
      if (stvStatusBar == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      return new FragmentShopEmallLayoutBinding((FrameLayout) rootView, rvId, stvStatusBar, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
