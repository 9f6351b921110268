/*
 * Binds the layout R.layout.dialog_select_map_navigate to an object that holds its four buttons in
 * public final fields. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves each button by id in a fixed order. It returns the finished object, or throws naming
 * the first absent id. getRoot hands back the stored LinearLayout so a caller can display it.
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

public final class DialogSelectMapNavigateBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the XML root element must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAmap;

  @NonNull
  public final Button btnBaiduMap;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTencentMap;

  private DialogSelectMapNavigateBinding(@NonNull LinearLayout rootView, @NonNull Button btnAmap,
      @NonNull Button btnBaiduMap, @NonNull Button btnCancel, @NonNull Button btnTencentMap) {
    this.rootView = rootView;
    this.btnAmap = btnAmap;
    this.btnBaiduMap = btnBaiduMap;
    this.btnCancel = btnCancel;
    this.btnTencentMap = btnTencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The root is added to parent
    // afterwards when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_map_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapNavigateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Buttons are looked up in this order, and the first miss ends the block. For example, if
      // btn_baidu_map is missing, btn_cancel and btn_tencent_map are not searched, and the error
      // names btn_baidu_map.
      id = R.id.btn_amap;
      Button btnAmap = rootView.findViewById(id);
      if (btnAmap == null) {
        break missingId;
      }

      id = R.id.btn_baidu_map;
      Button btnBaiduMap = rootView.findViewById(id);
      if (btnBaiduMap == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_tencent_map;
      Button btnTencentMap = rootView.findViewById(id);
      if (btnTencentMap == null) {
        break missingId;
      }

      // Reached only when all four buttons were found.
      return new DialogSelectMapNavigateBinding((LinearLayout) rootView, btnAmap, btnBaiduMap,
          btnCancel, btnTencentMap);
    }
    // getResourceName expands the failing id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
