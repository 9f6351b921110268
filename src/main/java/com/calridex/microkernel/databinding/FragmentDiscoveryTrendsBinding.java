/*
 * Binds the fragment_discovery_trends layout: a ConstraintLayout root with one button and two text
 * views looked up by ID. inflate creates the tree and delegates to bind, which resolves the three
 * children in order and throws with the first missing ID, so a returned binding never holds a null
 * child.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentDiscoveryTrendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyMoments;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNearby;

  private FragmentDiscoveryTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyMoments, @NonNull TextView tv, @NonNull TextView tvNearby) {
    this.rootView = rootView;
    this.btnMyMoments = btnMyMoments;
    this.tv = tv;
    this.tvNearby = tvNearby;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the inflated root; attachToParent is
    // honoured by addView below.
    View root = inflater.inflate(R.layout.fragment_discovery_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryTrendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.btn_my_moments;
      Button btnMyMoments = rootView.findViewById(id);
      if (btnMyMoments == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      TextView tvNearby = rootView.findViewById(id);
      if (tvNearby == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentDiscoveryTrendsBinding((ConstraintLayout) rootView, btnMyMoments, tv,
          tvNearby);
    }
    // For example, if only tv_nearby is absent, id equals R.id.tv_nearby here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
