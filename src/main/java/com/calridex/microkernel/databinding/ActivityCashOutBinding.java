/*
 * Holds direct references to the views of the cash-out screen layout so callers can use them
 * without repeated lookups. A caller can inflate the layout through either inflate overload, both
 * of which end in bind, or pass an already inflated view straight to bind. bind resolves ten child
 * views by ID in a fixed order and stops at the first one that is absent, so a constructed
 * instance has every field non-null. The root must be a LinearLayout, and getRoot returns it with
 * that type.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityCashOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ClearWriteEditText cetCashOutNumber;

    @NonNull
    public final LinearLayout llSelectBankCard;

    @NonNull
    public final SettingItemView sivCash;

    @NonNull
    public final SettingItemView sivFee;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvBankCardName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvQuery;

    /**
     * Private so that instances come only from bind, which has already checked every view for null
     * before calling here.
     */
    private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull CheckBox cbAgree, @NonNull ClearWriteEditText cetCashOutNumber, @NonNull LinearLayout llSelectBankCard,
            @NonNull SettingItemView sivCash, @NonNull SettingItemView sivFee, @NonNull TextView tvAll,
            @NonNull TextView tvBankCardName, @NonNull TextView tvDesc, @NonNull TextView tvQuery) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbAgree = cbAgree;
        this.cetCashOutNumber = cetCashOutNumber;
        this.llSelectBankCard = llSelectBankCard;
        this.sivCash = sivCash;
        this.sivFee = sivFee;
        this.tvAll = tvAll;
        this.tvBankCardName = tvBankCardName;
        this.tvDesc = tvDesc;
        this.tvQuery = tvQuery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root gets no LayoutParams from a
        // parent and belongs to no view group until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches, yet a non-null parent still supplies the
        // LayoutParams. Attaching by hand below keeps the inflated layout root as the value handed
        // to bind, rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashOutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a lookup that returns null breaks out with id still holding the ID that
        // failed, which skips the constructor and reaches the throw below.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            CheckBox cbAgree = rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cet_cash_out_number;
            ClearWriteEditText cetCashOutNumber = rootView.findViewById(id);
            if (cetCashOutNumber == null) {
                break missingId;
            }

            id = R.id.ll_select_bank_card;
            LinearLayout llSelectBankCard = rootView.findViewById(id);
            if (llSelectBankCard == null) {
                break missingId;
            }

            id = R.id.siv_cash;
            SettingItemView sivCash = rootView.findViewById(id);
            if (sivCash == null) {
                break missingId;
            }

            id = R.id.siv_fee;
            SettingItemView sivFee = rootView.findViewById(id);
            if (sivFee == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_bank_card_name;
            TextView tvBankCardName = rootView.findViewById(id);
            if (tvBankCardName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout, even
            // after every child lookup has succeeded.
            return new ActivityCashOutBinding((LinearLayout) rootView, btnConfirm, cbAgree,
                    cetCashOutNumber, llSelectBankCard, sivCash, sivFee, tvAll, tvBankCardName,
                    tvDesc, tvQuery);
        }
        // For example, if btn_confirm is found but cbAgree is not, id still equals R.id.cbAgree.
        // The message then ends with that ID's full resource name, in the form package:id/cbAgree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
