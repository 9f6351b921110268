/*
 * Binds the layout R.layout.dialog_select_clean_time to an object exposing its four buttons as
 * public final fields. The two inflate overloads create the view tree and pass its root to bind.
 * bind looks each button up by id in a fixed order and returns the finished object, or throws
 * naming the first id it could not find. getRoot returns the LinearLayout that the constructor
 * stored, for the caller to show.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogSelectCleanTimeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top-level element in the XML raises
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanSevenDay;

  @NonNull
  public final Button btnCleanThirtySixHour;

  @NonNull
  public final Button btnCleanThreeDay;

  @NonNull
  public final Button btnNotClean;

  private DialogSelectCleanTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCleanSevenDay, @NonNull Button btnCleanThirtySixHour,
      @NonNull Button btnCleanThreeDay, @NonNull Button btnNotClean) {
    this.rootView = rootView;
    this.btnCleanSevenDay = btnCleanSevenDay;
    this.btnCleanThirtySixHour = btnCleanThirtySixHour;
    this.btnCleanThreeDay = btnCleanThreeDay;
    this.btnNotClean = btnNotClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCleanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCleanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_select_clean_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCleanTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the block. For example, if
      // btn_clean_three_day is missing, btn_not_clean is never searched and the error names
      // btn_clean_three_day.
      id = R.id.btn_clean_seven_day;
      Button btnCleanSevenDay = rootView.findViewById(id);
      if (btnCleanSevenDay == null) {
        break missingId;
      }

      id = R.id.btn_clean_thirty_six_hour;
      Button btnCleanThirtySixHour = rootView.findViewById(id);
      if (btnCleanThirtySixHour == null) {
        break missingId;
      }

      id = R.id.btn_clean_three_day;
      Button btnCleanThreeDay = rootView.findViewById(id);
      if (btnCleanThreeDay == null) {
        break missingId;
      }

      id = R.id.btn_not_clean;
      Button btnNotClean = rootView.findViewById(id);
      if (btnNotClean == null) {
        break missingId;
      }

      // Only reached when all four buttons were found.
      return new DialogSelectCleanTimeBinding((LinearLayout) rootView, btnCleanSevenDay,
          btnCleanThirtySixHour, btnCleanThreeDay, btnNotClean);
    }
    // id still holds the resource id that failed, which getResourceName resolves to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
