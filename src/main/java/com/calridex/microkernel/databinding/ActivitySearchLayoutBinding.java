/*
 * Binds the activity_search_layout screen, a RelativeLayout root with twelve child views. Among
 * them are two TagFlowLayout instances from the app's own flow-layout widget, an EditText, a
 * Button, ImageViews, TextViews and nested RelativeLayout, LinearLayout and FrameLayout
 * containers. Both inflate overloads end in bind, which searches the tree for each id in turn.
 * bind returns a fully populated instance or throws with the resource name of the first id it
 * could not find, so no field of a returned binding is ever null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

public final class ActivitySearchLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSeachbtId;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final FrameLayout contentId;

  @NonNull
  public final EditText editQuery;

  /**
   * Both flow fields share the type TagFlowLayout, so only the id passed in bind tells them apart.
   * Swapping fl_search_all_id and fl_search_records_id in the layout would still bind without
   * error but would exchange which field holds which view.
   */
  @NonNull
  public final TagFlowLayout flSearchAllId;

  @NonNull
  public final TagFlowLayout flSearchRecordsId;

  @NonNull
  public final ImageView ivSearchBackId;

  @NonNull
  public final LinearLayout llHistId;

  /**
   * A descendant RelativeLayout found by id, distinct from the RelativeLayout root; like rlTopId,
   * it can only be reached through findViewById.
   */
  @NonNull
  public final RelativeLayout rlHistoryId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final TextView tvAllseachHintId;

  @NonNull
  public final TextView tvHistoryHint;

  /**
   * Adjacent parameters share types (two TagFlowLayout, two RelativeLayout, two ImageView), so an
   * argument misordered in the call from bind would compile and bind the wrong views; keep the
   * order in step with that call.
   */
  private ActivitySearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSeachbtId, @NonNull ImageView clearAllRecords,
      @NonNull FrameLayout contentId, @NonNull EditText editQuery,
      @NonNull TagFlowLayout flSearchAllId, @NonNull TagFlowLayout flSearchRecordsId,
      @NonNull ImageView ivSearchBackId, @NonNull LinearLayout llHistId,
      @NonNull RelativeLayout rlHistoryId, @NonNull RelativeLayout rlTopId,
      @NonNull TextView tvAllseachHintId, @NonNull TextView tvHistoryHint) {
    this.rootView = rootView;
    this.btSeachbtId = btSeachbtId;
    this.clearAllRecords = clearAllRecords;
    this.contentId = contentId;
    this.editQuery = editQuery;
    this.flSearchAllId = flSearchAllId;
    this.flSearchRecordsId = flSearchRecordsId;
    this.ivSearchBackId = ivSearchBackId;
    this.llHistId = llHistId;
    this.rlHistoryId = rlHistoryId;
    this.rlTopId = rlTopId;
    this.tvAllseachHintId = tvAllseachHintId;
    this.tvHistoryHint = tvHistoryHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but the inflater never attaches it. Only the
    // addView below does, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its findViewById so that a break leaves id naming the failed view.
    // Lookups run from bt_seachbt_id to tv_history_hint, so when several views are missing only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.bt_seachbt_id;
      Button btSeachbtId = rootView.findViewById(id);
      if (btSeachbtId == null) {
        break missingId;
      }

      id = R.id.clear_all_records;
      ImageView clearAllRecords = rootView.findViewById(id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.content_id;
      FrameLayout contentId = rootView.findViewById(id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.fl_search_all_id;
      TagFlowLayout flSearchAllId = rootView.findViewById(id);
      if (flSearchAllId == null) {
        break missingId;
      }

      id = R.id.fl_search_records_id;
      TagFlowLayout flSearchRecordsId = rootView.findViewById(id);
      if (flSearchRecordsId == null) {
        break missingId;
      }

      id = R.id.iv_search_back_id;
      ImageView ivSearchBackId = rootView.findViewById(id);
      if (ivSearchBackId == null) {
        break missingId;
      }

      id = R.id.ll_hist_id;
      LinearLayout llHistId = rootView.findViewById(id);
      if (llHistId == null) {
        break missingId;
      }

      id = R.id.rl_history_id;
      RelativeLayout rlHistoryId = rootView.findViewById(id);
      if (rlHistoryId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.tv_allseach_hint_id;
      TextView tvAllseachHintId = rootView.findViewById(id);
      if (tvAllseachHintId == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = rootView.findViewById(id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose top element is not a RelativeLayout
      // throws ClassCastException here instead of the missing-id exception.
      return new ActivitySearchLayoutBinding((RelativeLayout) rootView, btSeachbtId,
          clearAllRecords, contentId, editQuery, flSearchAllId, flSearchRecordsId, ivSearchBackId,
          llHistId, rlHistoryId, rlTopId, tvAllseachHintId, tvHistoryHint);
    }
    // Reached only through a break, when id names the view that was not found; getResourceName
    // renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
