/*
 * Binds the views of the fragment_report_submit layout: a detail text field, a back image, a list,
 * four text views and the root ConstraintLayout. inflate builds the layout and always routes the
 * root through bind, so both entry points share one lookup path. bind looks up eight views in
 * field order and hands them to the private constructor only when all are found. A missing ID ends
 * in a NullPointerException naming that ID. All fields are final and set once, so a binding keeps
 * pointing at the same view instances for its whole life.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentReportSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReasonDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private FragmentReportSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReasonDetail, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvImageCount, @NonNull TextView tvReason,
      @NonNull TextView tvReasonCount, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReasonDetail = etReasonDetail;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvImageCount = tvImageCount;
    this.tvReason = tvReason;
    this.tvReasonCount = tvReasonCount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching stays separate so the same bind runs
    // whether or not the root joins parent.
    View root = inflater.inflate(R.layout.fragment_report_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the view that came
    // back null; views after it are never searched.
    missingId: {
      id = R.id.etReasonDetail;
      EditText etReasonDetail = (EditText) rootView.findViewById(id);
      if (etReasonDetail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = (TextView) rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonCount;
      TextView tvReasonCount = (TextView) rootView.findViewById(id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new FragmentReportSubmitBinding((ConstraintLayout) rootView, etReasonDetail, ivBack,
          recyclerView, tvImageCount, tvReason, tvReasonCount, tvSubmit, tvTitle);
    }
    // Example: if tvReasonCount is absent, the break leaves id at R.id.tvReasonCount and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
