/*
 * Binds the activity_add_friend_detail layout, whose root is a LinearLayout, to seven named
 * fields: a button, three EditTexts, two LinearLayouts and a TextView. inflate creates the tree
 * and forwards its root to bind; bind can also be called on a root inflated elsewhere. bind checks
 * each id in turn, and the first one not found ends the work with a NullPointerException naming
 * it. Otherwise it returns an instance holding a non-null reference to every view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Fields are public and final: callers read and configure the views but cannot replace them after
 * bind has built the instance.
 */
public final class ActivityAddFriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind's null checks cannot be bypassed; arguments are stored exactly as given.
   */
  private ActivityAddFriendDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etRemark,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llVerify, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llRemark = llRemark;
    this.llVerify = llVerify;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityAddFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent for its layout params but not attached, because attaching
   * inside inflate would make it return the parent instead of the layout root; addView then
   * attaches it and needs a non-null parent.
   */
  @NonNull
  public static ActivityAddFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout or any tree containing the same ids under a
   * LinearLayout root; views are fetched in the order their fields are declared.
   */
  @NonNull
  public static ActivityAddFriendDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Seven lookups succeeded; the cast requires the root itself to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityAddFriendDetailBinding((LinearLayout) rootView, btnNext, etMobile, etName,
          etRemark, llRemark, llVerify, tvCount);
    }
    // For example, a layout without llVerify gets past btn_next through llRemark, breaks at the
    // sixth lookup, and the message names llVerify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
