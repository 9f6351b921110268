/*
 * Binds the moments location layout. inflate loads R.layout.activity_moments_location, and bind
 * resolves nine children, among them a map view, a progress bar and a list, under a LinearLayout
 * root. Any absent ID aborts with a NullPointerException naming it. Otherwise the private
 * constructor stores each view in a final field for callers to use.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.calridex.microkernel.R;

public final class ActivityMomentsLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as the map library's MapView, so the layout must declare that class or a subclass at
   * rc_ext_amap, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView rcExtAmap;

  @NonNull
  public final ProgressBar rcExtLoading;

  @NonNull
  public final TextView rcExtLocationMarker;

  @NonNull
  public final ImageView rcExtMyLocation;

  @NonNull
  public final ListView rcListNearby;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  /**
   * Called only from bind, once all nine views are known to be non-null.
   */
  private ActivityMomentsLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView ivSearch, @NonNull MapView rcExtAmap,
      @NonNull ProgressBar rcExtLoading, @NonNull TextView rcExtLocationMarker,
      @NonNull ImageView rcExtMyLocation, @NonNull ListView rcListNearby, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImBack) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivSearch = ivSearch;
    this.rcExtAmap = rcExtAmap;
    this.rcExtLoading = rcExtLoading;
    this.rcExtLocationMarker = rcExtLocationMarker;
    this.rcExtMyLocation = rcExtMyLocation;
    this.rcListNearby = rcListNearby;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's LinearLayout root. Attaching,
    // when requested, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_moments_location, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentsLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out on the first null leaves it naming that
    // view for the message below.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rc_ext_amap;
      // As with every lookup here, an ID present on a view of the wrong class throws
      // ClassCastException at this assignment instead of reaching the missing-ID exception.
      MapView rcExtAmap = rootView.findViewById(id);
      if (rcExtAmap == null) {
        break missingId;
      }

      id = R.id.rc_ext_loading;
      ProgressBar rcExtLoading = rootView.findViewById(id);
      if (rcExtLoading == null) {
        break missingId;
      }

      id = R.id.rc_ext_location_marker;
      TextView rcExtLocationMarker = rootView.findViewById(id);
      if (rcExtLocationMarker == null) {
        break missingId;
      }

      id = R.id.rc_ext_my_location;
      ImageView rcExtMyLocation = rootView.findViewById(id);
      if (rcExtMyLocation == null) {
        break missingId;
      }

      id = R.id.rc_list_nearby;
      ListView rcListNearby = rootView.findViewById(id);
      if (rcListNearby == null) {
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

      // The cast requires a LinearLayout at the top of the layout. All children have already
      // passed their checks by this point.
      return new ActivityMomentsLocationBinding((LinearLayout) rootView, btnFinish, ivSearch,
          rcExtAmap, rcExtLoading, rcExtLocationMarker, rcExtMyLocation, rcListNearby, toolbar,
          toolbarImBack);
    }
    // If, say, rc_list_nearby is absent, the six earlier lookups succeed and id holds
    // R.id.rc_list_nearby when getResourceName builds the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
