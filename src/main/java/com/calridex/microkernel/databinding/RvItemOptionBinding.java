/*
 * Binds a layout whose whole tree is a single Button, so the root and its only field are the same
 * view. inflate builds the view and passes it to bind, which only checks it for null and casts it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemOptionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnOption;

  private RvItemOptionBinding(@NonNull Button rootView, @NonNull Button btnOption) {
    this.rootView = rootView;
    this.btnOption = btnOption;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id happens here, because btnOption is the root cast to Button. A root of any
    // other type throws ClassCastException instead of a missing-view error.
    Button btnOption = (Button) rootView;

    return new RvItemOptionBinding((Button) rootView, btnOption);
  }
}
