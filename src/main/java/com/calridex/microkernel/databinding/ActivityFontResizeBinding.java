/*
 * Binds the font resize screen: a LinearLayout root holding a FontResizeView, a RoundImageView, a
 * RelativeLayout and three TextViews. Both inflate overloads create the tree and then call bind.
 * bind fetches the six children by ID in a fixed order and throws NullPointerException naming the
 * first one it cannot find. An instance only stores the references it was given, so it is useful
 * only as long as that view tree is in use.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.ljx.view.FontResizeView;

public final class ActivityFontResizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final RoundImageView ivFontSize;

  @NonNull
  public final RelativeLayout llFontSize1;

  @NonNull
  public final TextView tvFontSize1;

  @NonNull
  public final TextView tvFontSize2;

  @NonNull
  public final TextView tvFontSize3;

  private ActivityFontResizeBinding(@NonNull LinearLayout rootView,
      @NonNull FontResizeView fontResizeView, @NonNull RoundImageView ivFontSize,
      @NonNull RelativeLayout llFontSize1, @NonNull TextView tvFontSize1,
      @NonNull TextView tvFontSize2, @NonNull TextView tvFontSize3) {
    this.rootView = rootView;
    this.fontResizeView = fontResizeView;
    this.ivFontSize = ivFontSize;
    this.llFontSize1 = llFontSize1;
    this.tvFontSize1 = tvFontSize1;
    this.tvFontSize2 = tvFontSize2;
    this.tvFontSize3 = tvFontSize3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static ActivityFontResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root for bind rather than parent;
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_font_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontResizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id naming that step. For example, if
    // only tv_font_size2 is absent, the first four lookups succeed and the message names
    // tv_font_size2.
    missingId: {
      id = R.id.font_resize_view;
      // findViewById searches every descendant of rootView, not only its direct children, so these
      // views may be nested at any depth in the layout.
      FontResizeView fontResizeView = rootView.findViewById(id);
      if (fontResizeView == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      RoundImageView ivFontSize = rootView.findViewById(id);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.ll_font_size_1;
      RelativeLayout llFontSize1 = rootView.findViewById(id);
      if (llFontSize1 == null) {
        break missingId;
      }

      id = R.id.tv_font_size1;
      TextView tvFontSize1 = rootView.findViewById(id);
      if (tvFontSize1 == null) {
        break missingId;
      }

      id = R.id.tv_font_size2;
      TextView tvFontSize2 = rootView.findViewById(id);
      if (tvFontSize2 == null) {
        break missingId;
      }

      id = R.id.tv_font_size3;
      TextView tvFontSize3 = rootView.findViewById(id);
      if (tvFontSize3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even after
      // all six lookups succeed.
      return new ActivityFontResizeBinding((LinearLayout) rootView, fontResizeView, ivFontSize,
          llFontSize1, tvFontSize1, tvFontSize2, tvFontSize3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
