/*
 * Binds the add-moment layout. inflate loads R.layout.activity_moments_add, and bind looks up
 * fifteen child views by ID under a ConstraintLayout root, then passes them to the private
 * constructor, which keeps each in a public final field. Both inflate overloads end in bind, so
 * the same all-or-nothing check applies however the view was produced. A returned instance
 * therefore holds non-null references in all fields, while a layout lacking any of the IDs yields
 * a NullPointerException naming it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityMomentsAddBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMoment;

  /**
   * Although it has the same class as rootView, this is the view found by the constraint_location
   * ID and is stored apart from the root field.
   */
  @NonNull
  public final ConstraintLayout constraintLocation;

  @NonNull
  public final ConstraintLayout constraintPrivacy;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final ImageView imPrivacyMore;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivPrivacyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityMomentsAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendMoment, @NonNull ConstraintLayout constraintLocation,
      @NonNull ConstraintLayout constraintPrivacy, @NonNull EditText editText,
      @NonNull ImageView imMore, @NonNull ImageView imPrivacyMore,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivPrivacyIcon,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImBack, @NonNull TextView tvDeleteText,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvPrivacyContent,
      @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.btnSendMoment = btnSendMoment;
    this.constraintLocation = constraintLocation;
    this.constraintPrivacy = constraintPrivacy;
    this.editText = editText;
    this.imMore = imMore;
    this.imPrivacyMore = imPrivacyMore;
    this.ivLocationIcon = ivLocationIcon;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
    this.tvDeleteText = tvDeleteText;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params until some container
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_moments_add, parent, false);
    // parent must be non-null here, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentsAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a null result leaves id pointing at the absent view when
    // control breaks out to the exception below.
    missingId: {
      id = R.id.btn_send_moment;
      // The lookup result is assigned to the declared type, so an ID found on a view of another
      // class throws ClassCastException rather than taking the missing-ID path.
      Button btnSendMoment = rootView.findViewById(id);
      if (btnSendMoment == null) {
        break missingId;
      }

      id = R.id.constraint_location;
      ConstraintLayout constraintLocation = rootView.findViewById(id);
      if (constraintLocation == null) {
        break missingId;
      }

      id = R.id.constraint_privacy;
      ConstraintLayout constraintPrivacy = rootView.findViewById(id);
      if (constraintPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.im_more;
      ImageView imMore = rootView.findViewById(id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.im_privacy_more;
      ImageView imPrivacyMore = rootView.findViewById(id);
      if (imPrivacyMore == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = rootView.findViewById(id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      // iv_privacy_icon is also looked up by the detail binding. Each binding searches only within
      // its own rootView, so the shared ID resolves to a different view in each.
      id = R.id.iv_privacy_icon;
      ImageView ivPrivacyIcon = rootView.findViewById(id);
      if (ivPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_im_back;
      ImageView toolbarImBack = rootView.findViewById(id);
      if (toolbarImBack == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = rootView.findViewById(id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = rootView.findViewById(id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's top element has that type. Any other root
      // fails with ClassCastException here.
      return new ActivityMomentsAddBinding((ConstraintLayout) rootView, btnSendMoment,
          constraintLocation, constraintPrivacy, editText, imMore, imPrivacyMore, ivLocationIcon,
          ivPrivacyIcon, recyclerView, toolbar, toolbarImBack, tvDeleteText, tvLocationTitle,
          tvPrivacyContent, tvPrivacyTitle);
    }
    // For example, if the first eleven lookups succeed and tv_delete_text is absent, id is
    // R.id.tv_delete_text here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
