/*
 * Binds a NestedScrollView-rooted screen with four TextViews and two RecyclerViews. inflate builds
 * the tree and hands it to bind. bind finds each child by id in declaration order and constructs
 * the binding only when all six exist. Otherwise the first missing id is reported by resource name
 * in a NullPointerException, and later ids are never checked.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four btn fields are TextView, so bind casts to TextView. A Button in the layout still
   * passes because Button extends TextView.
   */
  @NonNull
  public final TextView btnBackgroundRunning;

  @NonNull
  public final TextView btnNotification;

  @NonNull
  public final TextView btnOverlay;

  @NonNull
  public final TextView btnPermissionSetting;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final RecyclerView rvPermission;

  private ActivityNotificationSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnBackgroundRunning, @NonNull TextView btnNotification,
      @NonNull TextView btnOverlay, @NonNull TextView btnPermissionSetting,
      @NonNull RecyclerView rvNotification, @NonNull RecyclerView rvPermission) {
    this.rootView = rootView;
    this.btnBackgroundRunning = btnBackgroundRunning;
    this.btnNotification = btnNotification;
    this.btnOverlay = btnOverlay;
    this.btnPermissionSetting = btnPermissionSetting;
    this.rvNotification = rvNotification;
    this.rvPermission = rvPermission;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent afterwards only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still pointing at it, skipping the constructor.
    missingId: {
      id = R.id.btnBackgroundRunning;
      TextView btnBackgroundRunning = (TextView) rootView.findViewById(id);
      if (btnBackgroundRunning == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      TextView btnNotification = (TextView) rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnOverlay;
      TextView btnOverlay = (TextView) rootView.findViewById(id);
      if (btnOverlay == null) {
        break missingId;
      }

      id = R.id.btnPermissionSetting;
      TextView btnPermissionSetting = (TextView) rootView.findViewById(id);
      if (btnPermissionSetting == null) {
        break missingId;
      }

      // Both lists come after the four text views, so a missing rvNotification is reported only
      // when all four were found.
      id = R.id.rvNotification;
      RecyclerView rvNotification = (RecyclerView) rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.rvPermission;
      RecyclerView rvPermission = (RecyclerView) rootView.findViewById(id);
      if (rvPermission == null) {
        break missingId;
      }

      // The NestedScrollView is the root cast directly, not a view found by id. A root of another
      // class fails with ClassCastException.
      return new ActivityNotificationSettingBinding((NestedScrollView) rootView,
          btnBackgroundRunning, btnNotification, btnOverlay, btnPermissionSetting, rvNotification,
          rvPermission);
    }
    // The message names the first missing view. For example, with rvNotification present and
    // rvPermission absent, it names rvPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
