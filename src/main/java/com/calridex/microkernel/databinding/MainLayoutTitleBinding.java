/*
 * Binds the main_layout_title layout, a LinearLayout root that is itself exposed as mainToolbar,
 * together with one TextView search bar. inflate inflates the layout and hands it to bind, and
 * bind fails with a NullPointerException naming the id if the search bar cannot be found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class MainLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainToolbar;

  @NonNull
  public final TextView tvSearchBar;

  /**
   * rootView and mainToolbar receive the same object, so getRoot and mainToolbar return the same
   * view.
   */
  private MainLayoutTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainToolbar, @NonNull TextView tvSearchBar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tvSearchBar = tvSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTitleBinding bind(@NonNull View rootView) {
    // The root view itself is the toolbar.
    int id;
    missingId: {
      // This cast runs before any id lookup and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout mainToolbar = (LinearLayout) rootView;

      id = R.id.tvSearchBar;
      TextView tvSearchBar = (TextView) rootView.findViewById(id);
      if (tvSearchBar == null) {
        break missingId;
      }

      return new MainLayoutTitleBinding((LinearLayout) rootView, mainToolbar, tvSearchBar);
    }
    // Only the tvSearchBar lookup can break out of the block, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
