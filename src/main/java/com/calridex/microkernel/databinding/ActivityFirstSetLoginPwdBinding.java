/*
 * Gives typed access to the views of the first-time login password screen. The inflate overloads
 * build the view tree from R.layout.activity_first_set_login_pwd and pass its root to bind, which
 * looks up ten child views by ID and throws as soon as one is absent. A caller that already has
 * the tree can call bind directly. An instance only holds final references to that one tree, so it
 * cannot change after it is built and is tied to the tree it was made from.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityFirstSetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper with no content of its own; it is still looked up like the other
   * children, so bind throws if the layout loses it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText cetAccount;

  /**
   * The two password fields are ClearWriteEditText, while cetAccount is a plain EditText, so code
   * that treats all three fields alike can rely only on EditText behaviour.
   */
  @NonNull
  public final ClearWriteEditText cetConfirmPassword;

  @NonNull
  public final ClearWriteEditText cetPassword;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvPassword;

  private ActivityFirstSetLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnCommit, @NonNull EditText cetAccount,
      @NonNull ClearWriteEditText cetConfirmPassword, @NonNull ClearWriteEditText cetPassword,
      @NonNull TextView tvAccount, @NonNull TextView tvConfirmPassword, @NonNull TextView tvHint,
      @NonNull TextView tvHint1, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCommit = btnCommit;
    this.cetAccount = cetAccount;
    this.cetConfirmPassword = cetConfirmPassword;
    this.cetPassword = cetPassword;
    this.tvAccount = tvAccount;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static ActivityFirstSetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root instead of parent, which
    // bind needs; parent is still passed so the root's layout params are built for it. parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_first_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSetLoginPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found. The lookups run in a fixed order, so if btn_commit and tv_password are both
    // absent, barrier is found, btn_commit fails, and only btn_commit is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cet_account;
      EditText cetAccount = rootView.findViewById(id);
      if (cetAccount == null) {
        break missingId;
      }

      id = R.id.cet_confirm_password;
      ClearWriteEditText cetConfirmPassword = rootView.findViewById(id);
      if (cetConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cet_password;
      ClearWriteEditText cetPassword = rootView.findViewById(id);
      if (cetPassword == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = rootView.findViewById(id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityFirstSetLoginPwdBinding((ConstraintLayout) rootView, barrier, btnCommit,
          cetAccount, cetConfirmPassword, cetPassword, tvAccount, tvConfirmPassword, tvHint,
          tvHint1, tvPassword);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
