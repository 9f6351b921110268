/*
 * Holds typed references to a LinearLayout-rooted screen of five SettingItemView rows and a tips
 * TextView. Either inflate overload creates the tree and hands it to bind. bind resolves each view
 * by id in a fixed sequence and casts it to its declared type. Only after all six succeed does it
 * call the private constructor, so no instance exists with a null field. The first lookup that
 * returns null stops the sequence and is reported by resource name.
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
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityNewMessageRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivDetail;

  @NonNull
  public final SettingItemView sivGetGreet;

  @NonNull
  public final SettingItemView sivNotice;

  @NonNull
  public final SettingItemView sivNotificationSetting;

  @NonNull
  public final SettingItemView sivRemind;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has succeeded. The fields are final, so the binding
   * keeps the same views for its lifetime.
   */
  private ActivityNewMessageRemindBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDetail, @NonNull SettingItemView sivGetGreet,
      @NonNull SettingItemView sivNotice, @NonNull SettingItemView sivNotificationSetting,
      @NonNull SettingItemView sivRemind, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.sivDetail = sivDetail;
    this.sivGetGreet = sivGetGreet;
    this.sivNotice = sivNotice;
    this.sivNotificationSetting = sivNotificationSetting;
    this.sivRemind = sivRemind;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params still come from parent, then adds the root
    // by hand only when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_new_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // missing view.
    missingId: {
      id = R.id.siv_detail;
      SettingItemView sivDetail = (SettingItemView) rootView.findViewById(id);
      if (sivDetail == null) {
        break missingId;
      }

      id = R.id.siv_get_greet;
      SettingItemView sivGetGreet = (SettingItemView) rootView.findViewById(id);
      if (sivGetGreet == null) {
        break missingId;
      }

      id = R.id.siv_notice;
      SettingItemView sivNotice = (SettingItemView) rootView.findViewById(id);
      if (sivNotice == null) {
        break missingId;
      }

      id = R.id.siv_notification_setting;
      SettingItemView sivNotificationSetting = (SettingItemView) rootView.findViewById(id);
      if (sivNotificationSetting == null) {
        break missingId;
      }

      id = R.id.siv_remind;
      SettingItemView sivRemind = (SettingItemView) rootView.findViewById(id);
      if (sivRemind == null) {
        break missingId;
      }

      // tvTips is checked last, so the error names it only when all five SettingItemView rows were
      // found. If siv_notice and tvTips are both absent, siv_notice is reported.
      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast rather than found. A layout whose top-level view is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityNewMessageRemindBinding((LinearLayout) rootView, sivDetail, sivGetGreet,
          sivNotice, sivNotificationSetting, sivRemind, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
