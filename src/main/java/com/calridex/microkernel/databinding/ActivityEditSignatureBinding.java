/*
 * Binds the activity_edit_signature layout to a single AppCompatEditText with id etInput inside a
 * LinearLayout root. inflate produces the tree and passes it to bind, which returns the binding
 * when etInput is found and otherwise throws naming that id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  private ActivityEditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the root still receives LayoutParams from parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The same etInput id appears in the nick-name layout; each lookup is scoped to this
      // rootView, so the two never clash.
      id = R.id.etInput;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise ClassCastException is
      // thrown after the lookup succeeds.
      return new ActivityEditSignatureBinding((LinearLayout) rootView, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
