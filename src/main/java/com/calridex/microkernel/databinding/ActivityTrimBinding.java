/*
 * Holds typed references to the eleven required child views of the activity_trim layout, whose
 * root is a LinearLayout. The views include a VideoView, two plain View handles, a RadioGroup with
 * two RadioButtons, and a LinearLayout list. inflate builds the tree and passes its root to bind.
 * bind finds each child by id in field order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Every public field is assigned once in the constructor and refers to a view within the tree that
 * getRoot returns.
 */
public final class ActivityTrimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView duration;

  /**
   * handlerLeft and handlerRight are typed as plain View, so only View methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final View handlerLeft;

  @NonNull
  public final View handlerRight;

  @NonNull
  public final RadioButton modeAccurate;

  @NonNull
  public final RadioButton modeFast;

  /**
   * modeAccurate and modeFast are looked up separately from modeGroup. The binding does not check
   * that they sit inside that group.
   */
  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final VideoView preview;

  @NonNull
  public final TextView range;

  @NonNull
  public final Button saveButton;

  /**
   * Both this field and the root are LinearLayouts, but they are distinct views: this one is found
   * by the video_frame_list id, while the root is the view passed to bind.
   */
  @NonNull
  public final LinearLayout videoFrameList;

  /**
   * Private, so instances come only from bind, which has verified every argument is non-null.
   */
  private ActivityTrimBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull TextView duration, @NonNull View handlerLeft, @NonNull View handlerRight,
      @NonNull RadioButton modeAccurate, @NonNull RadioButton modeFast,
      @NonNull RadioGroup modeGroup, @NonNull VideoView preview, @NonNull TextView range,
      @NonNull Button saveButton, @NonNull LinearLayout videoFrameList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.duration = duration;
    this.handlerLeft = handlerLeft;
    this.handlerRight = handlerRight;
    this.modeAccurate = modeAccurate;
    this.modeFast = modeFast;
    this.modeGroup = modeGroup;
    this.preview = preview;
    this.range = range;
    this.saveButton = saveButton;
    this.videoFrameList = videoFrameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own LinearLayout, which bind
    // casts. Attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_trim, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout, or the cast in the return throws ClassCastException after
   * all eleven lookups succeed.
   */
  @NonNull
  public static ActivityTrimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the return and
    // reaches the throw below.
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.handler_left;
      View handlerLeft = rootView.findViewById(id);
      if (handlerLeft == null) {
        break missingId;
      }

      id = R.id.handler_right;
      View handlerRight = rootView.findViewById(id);
      if (handlerRight == null) {
        break missingId;
      }

      id = R.id.mode_accurate;
      RadioButton modeAccurate = rootView.findViewById(id);
      if (modeAccurate == null) {
        break missingId;
      }

      id = R.id.mode_fast;
      RadioButton modeFast = rootView.findViewById(id);
      if (modeFast == null) {
        break missingId;
      }

      id = R.id.mode_group;
      RadioGroup modeGroup = rootView.findViewById(id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.preview;
      VideoView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.video_frame_list;
      LinearLayout videoFrameList = rootView.findViewById(id);
      if (videoFrameList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityTrimBinding((LinearLayout) rootView, backButton, duration, handlerLeft,
          handlerRight, modeAccurate, modeFast, modeGroup, preview, range, saveButton,
          videoFrameList);
    }
    // getResourceName turns the failed id into package:type/entry form. For example, a missing
    // save_button gives a message ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
