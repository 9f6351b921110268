/*
 * Gives typed access to the five child views of the activity_micro_search layout and to its
 * ConstraintLayout root. inflate creates the tree without letting the inflater attach it, adds it
 * to a parent only on request, and passes the root to bind. bind resolves each child by id before
 * building the instance.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

@SuppressWarnings("all")
public final class ActivityMicroSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMicroSearch;

  @NonNull
  public final ClearWriteEditText etMicroSearch;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchCategoryTitle;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityMicroSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMicroSearch, @NonNull ClearWriteEditText etMicroSearch,
      @NonNull LinearLayout llSearchEdit, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearchCategoryTitle) {
    this.rootView = rootView;
    this.btnMicroSearch = btnMicroSearch;
    this.etMicroSearch = etMicroSearch;
    this.llSearchEdit = llSearchEdit;
    this.recyclerView = recyclerView;
    this.tvSearchCategoryTitle = tvSearchCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root. Attaching with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_micro_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow field order, and the first null exits with id still set to that view. The
    // error therefore names only the first missing view, even if later ones are absent too.
    missingId: {
      id = R.id.btn_micro_search;
      TextView btnMicroSearch = rootView.findViewById(id);
      if (btnMicroSearch == null) {
        break missingId;
      }

      id = R.id.et_micro_search;
      ClearWriteEditText etMicroSearch = rootView.findViewById(id);
      if (etMicroSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_edit;
      LinearLayout llSearchEdit = rootView.findViewById(id);
      if (llSearchEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_category_title;
      TextView tvSearchCategoryTitle = rootView.findViewById(id);
      if (tvSearchCategoryTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other class throws ClassCastException here.
      return new ActivityMicroSearchBinding((ConstraintLayout) rootView, btnMicroSearch,
          etMicroSearch, llSearchEdit, recyclerView, tvSearchCategoryTitle);
    }
    // For example, with btn_micro_search found and et_micro_search missing, id is
    // R.id.et_micro_search and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
