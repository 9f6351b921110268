/*
 * Binds item_tab_red_dot, a LinearLayout holding a tab title and an unread-dot TextView, to typed
 * fields. Both inflate overloads end in bind, which requires both children, reports the first one
 * that is absent, and otherwise stores the two references.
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

public final class ItemTabRedDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * The unread marker is a TextView, not an image, so it can show text. The binding never sets its
   * text or visibility.
   */
  @NonNull
  public final TextView tvUnreadDot;

  private ItemTabRedDotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull TextView tvUnreadDot) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.tvUnreadDot = tvUnreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_tab_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabRedDotBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the dot. If both are absent, the message names tv_tab_title.
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_dot;
      TextView tvUnreadDot = rootView.findViewById(id);
      if (tvUnreadDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after both
      // lookups succeed.
      return new ItemTabRedDotBinding((LinearLayout) rootView, tvTabTitle, tvUnreadDot);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
