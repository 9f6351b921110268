/*
 * Binds the activity_group_manager layout: a LinearLayout root holding eight SettingItemView rows
 * for group options and one tips TextView. Both inflate overloads end in bind, which looks up the
 * nine children one by one in alphabetical id order. Each lookup must succeed before the next one
 * runs. The binding is built only after all nine are found; the first null stops the sequence and
 * leads to a NullPointerException carrying that id's resource name.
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

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivAddCertification;

  @NonNull
  public final SettingItemView sivCopyGroup;

  @NonNull
  public final SettingItemView sivGroupExited;

  @NonNull
  public final SettingItemView sivGroupMemberProtect;

  @NonNull
  public final SettingItemView sivGroupMuted;

  @NonNull
  public final SettingItemView sivMuteAll;

  @NonNull
  public final SettingItemView sivSetGroupManager;

  @NonNull
  public final SettingItemView sivTransfer;

  @NonNull
  public final TextView tvAddCertificationTips;

  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivAddCertification, @NonNull SettingItemView sivCopyGroup,
      @NonNull SettingItemView sivGroupExited, @NonNull SettingItemView sivGroupMemberProtect,
      @NonNull SettingItemView sivGroupMuted, @NonNull SettingItemView sivMuteAll,
      @NonNull SettingItemView sivSetGroupManager, @NonNull SettingItemView sivTransfer,
      @NonNull TextView tvAddCertificationTips) {
    this.rootView = rootView;
    this.sivAddCertification = sivAddCertification;
    this.sivCopyGroup = sivCopyGroup;
    this.sivGroupExited = sivGroupExited;
    this.sivGroupMemberProtect = sivGroupMemberProtect;
    this.sivGroupMuted = sivGroupMuted;
    this.sivMuteAll = sivMuteAll;
    this.sivSetGroupManager = sivSetGroupManager;
    this.sivTransfer = sivTransfer;
    this.tvAddCertificationTips = tvAddCertificationTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the view; attaching
    // happens below, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id identifies the failed view.
      // Later lookups are skipped, so a layout missing several rows reports only the first one in
      // this order.
      id = R.id.siv_add_certification;
      SettingItemView sivAddCertification = rootView.findViewById(id);
      if (sivAddCertification == null) {
        break missingId;
      }

      id = R.id.siv_copy_group;
      SettingItemView sivCopyGroup = rootView.findViewById(id);
      if (sivCopyGroup == null) {
        break missingId;
      }

      id = R.id.siv_group_exited;
      SettingItemView sivGroupExited = rootView.findViewById(id);
      if (sivGroupExited == null) {
        break missingId;
      }

      id = R.id.siv_group_member_protect;
      SettingItemView sivGroupMemberProtect = rootView.findViewById(id);
      if (sivGroupMemberProtect == null) {
        break missingId;
      }

      id = R.id.siv_group_muted;
      SettingItemView sivGroupMuted = rootView.findViewById(id);
      if (sivGroupMuted == null) {
        break missingId;
      }

      id = R.id.siv_mute_all;
      SettingItemView sivMuteAll = rootView.findViewById(id);
      if (sivMuteAll == null) {
        break missingId;
      }

      id = R.id.siv_set_group_manager;
      SettingItemView sivSetGroupManager = rootView.findViewById(id);
      if (sivSetGroupManager == null) {
        break missingId;
      }

      id = R.id.siv_transfer;
      SettingItemView sivTransfer = rootView.findViewById(id);
      if (sivTransfer == null) {
        break missingId;
      }

      // The tips text is checked last. For example, a layout that has all eight rows but lacks
      // tv_add_certification_tips fails here after eight successful lookups.
      id = R.id.tv_add_certification_tips;
      TextView tvAddCertificationTips = rootView.findViewById(id);
      if (tvAddCertificationTips == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is the same as the lookup
      // order; since every view is a SettingItemView, a swap here would still compile but would
      // bind a field to the wrong row.
      return new ActivityGroupManagerBinding((LinearLayout) rootView, sivAddCertification,
          sivCopyGroup, sivGroupExited, sivGroupMemberProtect, sivGroupMuted, sivMuteAll,
          sivSetGroupManager, sivTransfer, tvAddCertificationTips);
    }
    // Reached only through a break, never after a successful return; getResourceName turns the int
    // id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
