/*
 * Binds the layout R.layout.dialog_select_gender to an object with three public final Button
 * fields. The inflate overloads build the view tree and pass its root to bind, which finds each
 * button by id and either builds the object or throws naming the first id that is absent. The
 * stored root is what getRoot returns for display.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogSelectGenderBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the root view to LinearLayout. Another root type therefore
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  private DialogSelectGenderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnFemale, @NonNull Button btnMale) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent adds the root
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first. If btn_cancel is missing, neither btn_female nor btn_male is searched, and
      // the message names btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_female;
      Button btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = rootView.findViewById(id);
      if (btnMale == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view.
      return new DialogSelectGenderBinding((LinearLayout) rootView, btnCancel, btnFemale, btnMale);
    }
    // Converts the id left in id by the failing lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
