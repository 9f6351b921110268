/*
 * Binds R.layout.fragment_multi_group, a RelativeLayout root holding a FrameLayout and a nested
 * section bound through SelectBottomLayoutBinding. bind finds both by ID, wraps the second in its
 * own binding and throws a NullPointerException naming the first ID it does not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentMultiGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMutilFragmentContainer;

  /**
   * Holds a SelectBottomLayoutBinding rather than a View, so access to that section's children
   * goes through that binding.
   */
  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private FragmentMultiGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMutilFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flMutilFragmentContainer = flMutilFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.fl_mutil_fragment_container;
      FrameLayout flMutilFragmentContainer = rootView.findViewById(id);
      if (flMutilFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      // Fetched as a plain View; only its presence is checked here before it is handed to
      // SelectBottomLayoutBinding.bind.
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a found view; any
      // exception it throws propagates straight out of this method rather than through the
      // missingId block.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new FragmentMultiGroupBinding((RelativeLayout) rootView, flMutilFragmentContainer,
          binding_selectBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
