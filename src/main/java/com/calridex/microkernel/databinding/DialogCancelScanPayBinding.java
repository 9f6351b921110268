/*
 * Binds the views of the dialog_cancel_scan_pay layout, a RadioGroup, four RadioButton fields and
 * an EditText, to typed fields with the same ids as the other cancel bindings in this package.
 * inflate creates the layout and always routes through bind. bind looks up each id in order and
 * builds the holder only when none of them is missing. A missing id produces an exception that
 * names it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogCancelScanPayBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadioButton in spite of the cb name prefix.
   */
  @NonNull
  public final RadioButton cbReason1;

  @NonNull
  public final RadioButton cbReason2;

  @NonNull
  public final RadioButton cbReason3;

  @NonNull
  public final RadioButton cbReasonOther;

  @NonNull
  public final EditText etReasonOther;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so callers obtain instances only through inflate or bind, with every view already
   * resolved.
   */
  private DialogCancelScanPayBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbReason1, @NonNull RadioButton cbReason2,
      @NonNull RadioButton cbReason3, @NonNull RadioButton cbReasonOther,
      @NonNull EditText etReasonOther, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cbReason1 = cbReason1;
    this.cbReason2 = cbReason2;
    this.cbReason3 = cbReason3;
    this.cbReasonOther = cbReasonOther;
    this.etReasonOther = etReasonOther;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root is not yet in any view hierarchy
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned. With attachToParent true the root
    // is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_scan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelScanPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go in declaration order, from cbReason1 to radioGroup. Each null check jumps
    // straight to the error path with id still set to that lookup.
    missingId: {
      id = R.id.cbReason1;
      RadioButton cbReason1 = rootView.findViewById(id);
      if (cbReason1 == null) {
        break missingId;
      }

      id = R.id.cbReason2;
      RadioButton cbReason2 = rootView.findViewById(id);
      if (cbReason2 == null) {
        break missingId;
      }

      id = R.id.cbReason3;
      RadioButton cbReason3 = rootView.findViewById(id);
      if (cbReason3 == null) {
        break missingId;
      }

      id = R.id.cbReasonOther;
      RadioButton cbReasonOther = rootView.findViewById(id);
      if (cbReasonOther == null) {
        break missingId;
      }

      id = R.id.etReasonOther;
      EditText etReasonOther = rootView.findViewById(id);
      if (etReasonOther == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Constructed only when all six views exist. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new DialogCancelScanPayBinding((LinearLayout) rootView, cbReason1, cbReason2,
          cbReason3, cbReasonOther, etReasonOther, radioGroup);
    }
    // The message names the first missing view by its resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
