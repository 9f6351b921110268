/*
 * Wraps the detail header layout and gives typed, non-null references to six views found under its
 * LinearLayout root. Callers either inflate the layout with one of the inflate methods, which both
 * end in bind, or pass bind a root they already have. bind looks each child up by id in a fixed
 * order and throws on the first one it cannot find. All fields are final and set once in the
 * constructor, so a binding keeps the same views for its whole life.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.portrait.ImageUserPortrait;

public final class ViewDynamicDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageUserPortrait iupPortrait;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSayHi;

  private ViewDynamicDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull ImageUserPortrait iupPortrait,
      @NonNull ImageView ivMore, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvSayHi) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.iupPortrait = iupPortrait;
    this.ivMore = ivMore;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout params, so the caller must supply params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout root rather than the parent. Attaching is done by hand below, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_dynamic_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. On success the block returns from inside and the throw is never reached.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iup_portrait;
      ImageUserPortrait iupPortrait = rootView.findViewById(id);
      if (iupPortrait == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_say_hi;
      TextView tvSayHi = rootView.findViewById(id);
      if (tvSayHi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException after all six lookups have passed.
      return new ViewDynamicDetailHeaderBinding((LinearLayout) rootView, flMore, iupPortrait,
          ivMore, tvLocation, tvNickname, tvSayHi);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_nickname is reported
    // by its id/tv_nickname entry rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
