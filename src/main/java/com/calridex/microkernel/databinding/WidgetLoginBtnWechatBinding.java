package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * A view binding for the widget_login_btn_wechat layout file with no {@code <merge>} tag. This
 * class retains instances of each view that was given an ID in the layout file so that you do not
 * need to call {@link android.view.View#findViewById(int)} at runtime to retrieve views.
 */
public final class WidgetLoginBtnWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout has no child IDs, so the root FrameLayout is the only view kept.
   */
  private WidgetLoginBtnWechatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoginBtnWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoginBtnWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without a parent and added afterwards. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.widget_login_btn_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoginBtnWechatBinding bind(@NonNull View rootView) {
    // The explicit check names the argument, because the annotation does not stop null coming from
    // Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a FrameLayout.
    return new WidgetLoginBtnWechatBinding((FrameLayout) rootView);
  }
}
