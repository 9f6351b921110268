/*
 * Binds the contacts list layout, whose root is a SmartRefreshLayout, to its child views: a
 * LinearLayout, a RecyclerView, a SideBar, a ClassicsHeader and a TextView. inflate loads
 * R.layout.main_fragment_contacts_list and passes the root to bind. bind looks up five ids and
 * takes the refresh layout from the root itself. The root therefore appears twice, as the private
 * rootView returned by getRoot and as the public refreshLayout field, and both are the same
 * object.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SideBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SideBar svSidebar;

  /**
   * Typed as ClassicsHeader and found under the swipe_refresh_layout id; the field name follows
   * that id as it stands.
   */
  @NonNull
  public final ClassicsHeader swipeRefreshLayout;

  @NonNull
  public final TextView tvGroupDialog;

  private MainFragmentContactsListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContacts, @NonNull SideBar svSidebar,
      @NonNull ClassicsHeader swipeRefreshLayout, @NonNull TextView tvGroupDialog) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvContacts = rvContacts;
    this.svSidebar = svSidebar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGroupDialog = tvGroupDialog;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; addView runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentContactsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If ll_empty_view and rv_contacts are found but sv_sidebar is not, id holds R.id.sv_sidebar
    // at the break.
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      // There is no lookup here: the refresh layout is the root, so it is cast rather than found.
      // This step throws ClassCastException, not the missing-view exception, if the root has
      // another type, and it does so before the later ids are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.sv_sidebar;
      SideBar svSidebar = rootView.findViewById(id);
      if (svSidebar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      ClassicsHeader swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_dialog;
      TextView tvGroupDialog = rootView.findViewById(id);
      if (tvGroupDialog == null) {
        break missingId;
      }

      // The second cast is applied to the same object as the one above, so refreshLayout and the
      // stored rootView are one and the same instance.
      return new MainFragmentContactsListBinding((SmartRefreshLayout) rootView, llEmptyView,
          refreshLayout, rvContacts, svSidebar, swipeRefreshLayout, tvGroupDialog);
    }
    // The root is never looked up by id, so the message can only name one of the five child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
