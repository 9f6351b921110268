/*
 * Wraps the activity_ex_mention_members layout in typed references to its LinearLayout root and
 * four child views. Callers either inflate the layout here or pass an existing view tree to bind,
 * and both paths end in bind. bind looks up each child by id and builds the holder, or throws
 * naming the first id it cannot find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SideBar;

public final class ActivityExMentionMembersBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to LinearLayout only
   * after all four children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMenberSearch;

  @NonNull
  public final ListView lvList;

  /**
   * Custom widget found under R.id.sb_sidebar. The lookup result is assigned to SideBar, so a view
   * of another class under that id fails with a cast error in bind.
   */
  @NonNull
  public final SideBar sbSidebar;

  @NonNull
  public final TextView tvPopupBg;

  private ActivityExMentionMembersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMenberSearch, @NonNull ListView lvList, @NonNull SideBar sbSidebar,
      @NonNull TextView tvPopupBg) {
    this.rootView = rootView;
    this.etMenberSearch = etMenberSearch;
    this.lvList = lvList;
    this.sbSidebar = sbSidebar;
    this.tvPopupBg = tvPopupBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExMentionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so the parent's layout params apply to
   * it, and is then added by hand. Passing attachToParent true requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityExMentionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ex_mention_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExMentionMembersBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are tried in a fixed order. If et_menber_search is found but lv_list is not, id still
    // holds R.id.lv_list at the break, so the message names lv_list.
    missingId: {
      id = R.id.et_menber_search;
      EditText etMenberSearch = rootView.findViewById(id);
      if (etMenberSearch == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sb_sidebar;
      SideBar sbSidebar = rootView.findViewById(id);
      if (sbSidebar == null) {
        break missingId;
      }

      id = R.id.tv_popup_bg;
      TextView tvPopupBg = rootView.findViewById(id);
      if (tvPopupBg == null) {
        break missingId;
      }

      return new ActivityExMentionMembersBinding((LinearLayout) rootView, etMenberSearch, lvList,
          sbSidebar, tvPopupBg);
    }
    // getResourceName turns the int id into a "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
