/*
 * Binds the change-password form, a ConstraintLayout root that holds these views: inputs for the
 * old password, the new password, its confirmation, the phone and a code; send-code and commit
 * buttons; their labels; a forget-password text; a hint; and a Barrier. Callers either use one of
 * the inflate overloads or pass an existing view to bind, and both routes run the same fifteen
 * lookups. The lookups run in a fixed order and stop at the first missing ID, so the exception
 * message names one view even when several are absent. Every field of a returned instance is
 * non-null, so callers can use the fields without checks.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper rather than a visible widget. It is still a View, so
     * findViewById resolves it like the others.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final ClearWriteEditText cetCode;

    @NonNull
    public final ClearWriteEditText cetConfirmPassword;

    @NonNull
    public final ClearWriteEditText cetOldPwd;

    @NonNull
    public final ClearWriteEditText cetPassword;

    /**
     * Typed as a plain EditText, unlike the four ClearWriteEditText fields, so only EditText
     * methods are reachable through it without a cast.
     */
    @NonNull
    public final EditText cetPhone;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvConfirmPassword;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvOldPwd;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPwdHint;

    /**
     * Argument order must match the call in bind. Several parameters share a type, so swapping two
     * ClearWriteEditText or TextView arguments would still compile but bind the wrong views.
     */
    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull Button btnCommit, @NonNull Button btnSendCode,
            @NonNull ClearWriteEditText cetCode, @NonNull ClearWriteEditText cetConfirmPassword,
            @NonNull ClearWriteEditText cetOldPwd, @NonNull ClearWriteEditText cetPassword,
            @NonNull EditText cetPhone, @NonNull TextView tvCode, @NonNull TextView tvConfirmPassword,
            @NonNull TextView tvForgetPwd, @NonNull TextView tvOldPwd, @NonNull TextView tvPassword,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvPwdHint) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnCommit = btnCommit;
        this.btnSendCode = btnSendCode;
        this.cetCode = cetCode;
        this.cetConfirmPassword = cetConfirmPassword;
        this.cetOldPwd = cetOldPwd;
        this.cetPassword = cetPassword;
        this.cetPhone = cetPhone;
        this.tvCode = tvCode;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvForgetPwd = tvForgetPwd;
        this.tvOldPwd = tvOldPwd;
        this.tvPassword = tvPassword;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPwdHint = tvPwdHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent, the caller must attach the root itself, for
        // example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always gets the inflated ConstraintLayout and
        // not the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first. A null result breaks out of this block, and the throw at
        // the end builds its message from that last id.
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

            id = R.id.btn_send_code;
            Button btnSendCode = rootView.findViewById(id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.cet_code;
            ClearWriteEditText cetCode = rootView.findViewById(id);
            if (cetCode == null) {
                break missingId;
            }

            id = R.id.cet_confirm_password;
            ClearWriteEditText cetConfirmPassword = rootView.findViewById(id);
            if (cetConfirmPassword == null) {
                break missingId;
            }

            id = R.id.cet_old_pwd;
            ClearWriteEditText cetOldPwd = rootView.findViewById(id);
            if (cetOldPwd == null) {
                break missingId;
            }

            id = R.id.cet_password;
            ClearWriteEditText cetPassword = rootView.findViewById(id);
            if (cetPassword == null) {
                break missingId;
            }

            id = R.id.cet_phone;
            // findViewById casts its result to the declared type, so a view of an unrelated type
            // at this ID throws ClassCastException instead of returning null.
            EditText cetPhone = rootView.findViewById(id);
            if (cetPhone == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_confirm_password;
            TextView tvConfirmPassword = rootView.findViewById(id);
            if (tvConfirmPassword == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            TextView tvForgetPwd = rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_old_pwd;
            TextView tvOldPwd = rootView.findViewById(id);
            if (tvOldPwd == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = rootView.findViewById(id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvPwdHint;
            TextView tvPwdHint = rootView.findViewById(id);
            if (tvPwdHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all
            // fifteen children were found.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, barrier, btnCommit,
                    btnSendCode, cetCode, cetConfirmPassword, cetOldPwd, cetPassword, cetPhone,
                    tvCode, tvConfirmPassword, tvForgetPwd, tvOldPwd, tvPassword, tvPhoneNumber,
                    tvPwdHint);
        }
        // For instance, if the layout lacks tv_old_pwd, the eleven earlier lookups succeed and id
        // holds R.id.tv_old_pwd. The message then ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
