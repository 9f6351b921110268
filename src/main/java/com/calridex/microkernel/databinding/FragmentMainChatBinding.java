/*
 * Binds the fragment_main_chat layout under a FrameLayout root: inflate creates the tree, and bind
 * resolves twenty child views by ID, checks each for null, and passes them with the root to the
 * private constructor. The main_toolbar child is not stored as a View. It is wrapped by
 * MainLayoutTitleBinding.bind, so that included layout gets its own binding object, reached
 * through mainToolbar. Views from several libraries, including EpoxyRecyclerView,
 * SmartRefreshLayout, SlidingTabLayout and ViewPager, are held alongside platform widgets and
 * RoundedImageView.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView adRecyclerView;

  @NonNull
  public final ConstraintLayout clPushInfo;

  @NonNull
  public final FrameLayout flContractUnRead;

  @NonNull
  public final FrameLayout flNotificationUnRead;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibNotification;

  @NonNull
  public final ImageView ivClosePush;

  @NonNull
  public final RoundedImageView ivPushAvatar;

  /**
   * Holds a nested binding rather than a view. Its fields and root come from
   * MainLayoutTitleBinding, built from the view found under R.id.main_toolbar.
   */
  @NonNull
  public final MainLayoutTitleBinding mainToolbar;

  @NonNull
  public final TextView rcUnreadContract;

  @NonNull
  public final ImageView rcUnreadContractIcon;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final ImageView rcUnreadMessageIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvPushRemark;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvPushUserName;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes all twenty children plus the root, in the same order bind finds them. Arguments are
   * stored as given with no checks here; being private, it is called only by bind, which
   * guarantees the non-null values.
   */
  private FragmentMainChatBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView adRecyclerView, @NonNull ConstraintLayout clPushInfo,
      @NonNull FrameLayout flContractUnRead, @NonNull FrameLayout flNotificationUnRead,
      @NonNull ImageButton ibAdd, @NonNull ImageButton ibNotification,
      @NonNull ImageView ivClosePush, @NonNull RoundedImageView ivPushAvatar,
      @NonNull MainLayoutTitleBinding mainToolbar, @NonNull TextView rcUnreadContract,
      @NonNull ImageView rcUnreadContractIcon, @NonNull TextView rcUnreadMessage,
      @NonNull ImageView rcUnreadMessageIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout tabs, @NonNull TextView tvPushRemark, @NonNull TextView tvPushTitle,
      @NonNull TextView tvPushUserName, @NonNull TextView tvView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adRecyclerView = adRecyclerView;
    this.clPushInfo = clPushInfo;
    this.flContractUnRead = flContractUnRead;
    this.flNotificationUnRead = flNotificationUnRead;
    this.ibAdd = ibAdd;
    this.ibNotification = ibNotification;
    this.ivClosePush = ivClosePush;
    this.ivPushAvatar = ivPushAvatar;
    this.mainToolbar = mainToolbar;
    this.rcUnreadContract = rcUnreadContract;
    this.rcUnreadContractIcon = rcUnreadContractIcon;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.tvPushRemark = tvPushRemark;
    this.tvPushTitle = tvPushTitle;
    this.tvPushUserName = tvPushUserName;
    this.tvView = tvView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent; addView then attaches it when requested. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order, and each writes its ID to id first. The
    // first null breaks out, so the views after it are never searched.
    missingId: {
      id = R.id.adRecyclerView;
      EpoxyRecyclerView adRecyclerView = (EpoxyRecyclerView) rootView.findViewById(id);
      if (adRecyclerView == null) {
        break missingId;
      }

      id = R.id.clPushInfo;
      ConstraintLayout clPushInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clPushInfo == null) {
        break missingId;
      }

      id = R.id.flContractUnRead;
      FrameLayout flContractUnRead = (FrameLayout) rootView.findViewById(id);
      if (flContractUnRead == null) {
        break missingId;
      }

      id = R.id.flNotificationUnRead;
      FrameLayout flNotificationUnRead = (FrameLayout) rootView.findViewById(id);
      if (flNotificationUnRead == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = (ImageButton) rootView.findViewById(id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibNotification;
      ImageButton ibNotification = (ImageButton) rootView.findViewById(id);
      if (ibNotification == null) {
        break missingId;
      }

      id = R.id.ivClosePush;
      ImageView ivClosePush = (ImageView) rootView.findViewById(id);
      if (ivClosePush == null) {
        break missingId;
      }

      id = R.id.ivPushAvatar;
      // The cast fails with ClassCastException if the view under ivPushAvatar is not a
      // RoundedImageView.
      RoundedImageView ivPushAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivPushAvatar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = rootView.findViewById(id);
      // This method checks only that the view under main_toolbar exists. The view is then handed
      // whole to MainLayoutTitleBinding.bind.
      if (mainToolbar == null) {
        break missingId;
      }
      // id still holds R.id.main_toolbar during this call, and the next lookup overwrites it. A
      // missing-ID message from this method therefore names only one of its own twenty IDs.
      MainLayoutTitleBinding binding_mainToolbar = MainLayoutTitleBinding.bind(mainToolbar);

      // The four rc_ lookups cover two TextView and ImageView pairs. The underscore IDs map to
      // camel-case fields, for example rc_unread_contract to rcUnreadContract.
      id = R.id.rc_unread_contract;
      TextView rcUnreadContract = (TextView) rootView.findViewById(id);
      if (rcUnreadContract == null) {
        break missingId;
      }

      id = R.id.rc_unread_contract_icon;
      ImageView rcUnreadContractIcon = (ImageView) rootView.findViewById(id);
      if (rcUnreadContractIcon == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = (TextView) rootView.findViewById(id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon;
      ImageView rcUnreadMessageIcon = (ImageView) rootView.findViewById(id);
      if (rcUnreadMessageIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This SmartRefreshLayout is a child found by ID, not the root, unlike the history binding,
      // where the root doubles as a field.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvPushRemark;
      TextView tvPushRemark = (TextView) rootView.findViewById(id);
      if (tvPushRemark == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = (TextView) rootView.findViewById(id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tvPushUserName;
      TextView tvPushUserName = (TextView) rootView.findViewById(id);
      if (tvPushUserName == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // viewpager is the last lookup, so it is reached only when all nineteen earlier views were
      // found.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMainChatBinding((FrameLayout) rootView, adRecyclerView, clPushInfo,
          flContractUnRead, flNotificationUnRead, ibAdd, ibNotification, ivClosePush, ivPushAvatar,
          binding_mainToolbar, rcUnreadContract, rcUnreadContractIcon, rcUnreadMessage,
          rcUnreadMessageIcon, refreshLayout, tabs, tvPushRemark, tvPushTitle, tvPushUserName,
          tvView, viewpager);
    }
    // Example: if only tabs is absent, the fourteen lookups before it succeed and id equals
    // R.id.tabs. The exception text is then 'Missing required view with ID: ' followed by a
    // resource name ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
