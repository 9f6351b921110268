/*
 * Binds the change-phone screen: a ConstraintLayout root with phone and verification-code inputs,
 * each paired with a Material TextInputLayout, plus an area-code label, several hint texts, a
 * send-code button, a next button and a FrameLayout container. bind resolves twelve views in a
 * fixed order, from btnNext to tvSendCode, and throws on the first absent one with its resource
 * name. Both inflate overloads end in bind, so every returned instance has all twelve fields set
 * and its root available through getRoot.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextInputEditText etPhone;

    /**
     * Both the input and its TextInputLayout are kept, so callers can work with text on the edit
     * field and with hint or error state on the layout.
     */
    @NonNull
    public final TextInputLayout etPhoneLayout;

    @NonNull
    public final TextInputEditText etVerifyCode;

    @NonNull
    public final TextInputLayout etVerifyCodeLayout;

    @NonNull
    public final TextView tvAreaCode;

    @NonNull
    public final TextView tvCardHint;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHintCode;

    @NonNull
    public final TextView tvHintPhone;

    /**
     * Typed as Button despite its tv prefix, so Button methods are available without a cast. The
     * layout must declare a Button, or a subclass of it, at this ID, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Button tvSendCode;

    /**
     * Parameter order mirrors the lookup order in bind; the two TextInputEditText and five
     * TextView parameters can be swapped without a compile error.
     */
    private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull FrameLayout container, @NonNull TextInputEditText etPhone,
            @NonNull TextInputLayout etPhoneLayout, @NonNull TextInputEditText etVerifyCode,
            @NonNull TextInputLayout etVerifyCodeLayout, @NonNull TextView tvAreaCode,
            @NonNull TextView tvCardHint, @NonNull TextView tvHint, @NonNull TextView tvHintCode,
            @NonNull TextView tvHintPhone, @NonNull Button tvSendCode) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.container = container;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.etVerifyCode = etVerifyCode;
        this.etVerifyCodeLayout = etVerifyCodeLayout;
        this.tvAreaCode = tvAreaCode;
        this.tvCardHint = tvCardHint;
        this.tvHint = tvHint;
        this.tvHintCode = tvHintCode;
        this.tvHintPhone = tvHintPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent LayoutParams; the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated ConstraintLayout as the value given to bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching rootView's subtree. A null result jumps past the
        // constructor to the throw, with id naming the failed view.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.etPhone;
            TextInputEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPhoneLayout;
            TextInputLayout etPhoneLayout = rootView.findViewById(id);
            if (etPhoneLayout == null) {
                break missingId;
            }

            id = R.id.etVerifyCode;
            TextInputEditText etVerifyCode = rootView.findViewById(id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.etVerifyCodeLayout;
            TextInputLayout etVerifyCodeLayout = rootView.findViewById(id);
            if (etVerifyCodeLayout == null) {
                break missingId;
            }

            id = R.id.tvAreaCode;
            TextView tvAreaCode = rootView.findViewById(id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tvCardHint;
            TextView tvCardHint = rootView.findViewById(id);
            if (tvCardHint == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvHintCode;
            TextView tvHintCode = rootView.findViewById(id);
            if (tvHintCode == null) {
                break missingId;
            }

            id = R.id.tvHintPhone;
            TextView tvHintPhone = rootView.findViewById(id);
            if (tvHintPhone == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            Button tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ActivityChangePhoneBinding((ConstraintLayout) rootView, btnNext, container,
                    etPhone, etPhoneLayout, etVerifyCode, etVerifyCodeLayout, tvAreaCode,
                    tvCardHint, tvHint, tvHintCode, tvHintPhone, tvSendCode);
        }
        // If only etVerifyCodeLayout is absent, the five lookups before it succeed. id then holds
        // R.id.etVerifyCodeLayout, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
