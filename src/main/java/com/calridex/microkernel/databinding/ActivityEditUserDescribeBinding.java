/*
 * Binds the activity_edit_user_describe layout, whose root is a ScrollView, to four EditTexts, a
 * FrameLayout, an AsyncImageView and two TextViews. inflate produces the tree and passes it to
 * bind. bind looks up each of the eight ids under the root in field order, returns a binding once
 * all are found, and otherwise throws naming the first missing id. References are fixed when bind
 * runs.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import io.rong.imkit.widget.AsyncImageView;

public final class ActivityEditUserDescribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etMore;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Typed as the imkit AsyncImageView. If iv_photo holds a different view class, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AsyncImageView ivPhoto;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvRegion;

  private ActivityEditUserDescribeBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDisplayName, @NonNull EditText etMore, @NonNull EditText etNickName,
      @NonNull EditText etPhone, @NonNull FrameLayout flMore, @NonNull AsyncImageView ivPhoto,
      @NonNull TextView tvMoreNum, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etDisplayName = etDisplayName;
    this.etMore = etMore;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.flMore = flMore;
    this.ivPhoto = ivPhoto;
    this.tvMoreNum = tvMoreNum;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent supplies LayoutParams, and a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_edit_user_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight ids are checked in the same order as the fields, from et_display_name to tv_region.
   * If et_more and tv_region are both absent, only et_more is reported, since the search stops
   * there.
   */
  @NonNull
  public static ActivityEditUserDescribeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_display_name;
      EditText etDisplayName = rootView.findViewById(id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.et_more;
      EditText etMore = rootView.findViewById(id);
      if (etMore == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AsyncImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = rootView.findViewById(id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the view given to bind to
      // be a ScrollView.
      return new ActivityEditUserDescribeBinding((ScrollView) rootView, etDisplayName, etMore,
          etNickName, etPhone, flMore, ivPhoto, tvMoreNum, tvRegion);
    }
    // The message uses the id's package:type/entry name; an id with no name in these resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
