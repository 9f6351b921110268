/*
 * Binds one service item layout: a FrameLayout root holding two FrameLayout containers, an image
 * and three text views. inflate builds the layout and passes it to bind, which resolves all six
 * children in a fixed order and throws on the first one absent. The binding only stores the
 * references, and the root is returned unchanged by getRoot.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemMainMeServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final FrameLayout flUnRead;

  @NonNull
  public final ImageView rcUnreadBg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnread;

  private RvItemMainMeServiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTag,
      @NonNull FrameLayout flUnRead, @NonNull ImageView rcUnreadBg, @NonNull TextView textView,
      @NonNull TextView tvTag, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.flUnRead = flUnRead;
    this.rcUnreadBg = rcUnreadBg;
    this.textView = textView;
    this.tvTag = tvTag;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMainMeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMainMeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_main_me_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMainMeServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flTag;
      FrameLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.flUnRead;
      FrameLayout flUnRead = rootView.findViewById(id);
      if (flUnRead == null) {
        break missingId;
      }

      // The ID here is rc_unread_bg while the field is rcUnreadBg; renaming the ID in the layout
      // means changing this lookup as well.
      id = R.id.rc_unread_bg;
      ImageView rcUnreadBg = rootView.findViewById(id);
      if (rcUnreadBg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // tvUnread is searched last, so it is reported as missing only if all five earlier views
      // were found.
      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups succeed, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new RvItemMainMeServiceBinding((FrameLayout) rootView, flTag, flUnRead, rcUnreadBg,
          textView, tvTag, tvUnread);
    }
    // When a lookup fails, id still holds that lookup's ID, such as R.id.flUnRead when only flTag
    // was found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
