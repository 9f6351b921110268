/*
 * First step of account closing: it lists five reasons as Epoxy rows and lets exactly one be
 * chosen, tracked by checkType. Rows 4 and 5 also take free text, kept in reasonType4 and
 * reasonType5 as the user types. A confirmation dialog appears as soon as the view is built. Next
 * validates the choice, writes reasonType and reason into the activity-scoped
 * CloseAccountViewModel that CAPhoneFragment later reads, and pushes CAConfirmFragment.
 */
package com.calridex.microkernel.financial.feature.closeaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentCloseAccountReasonBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog;
import com.calridex.microkernel.utils.ToastUtils;

public class CAReasonFragment extends ViewBindingFragment<FragmentCloseAccountReasonBinding> {
    /**
     * Id of the selected row. 0 means nothing is chosen yet, and since no row has id 0, every row
     * renders unchecked at first.
     */
    int checkType = 0;

    CloseAccountViewModel mViewModel;

    /**
     * Trimmed text typed into rows 4 and 5; null until the user types.
     */
    String reasonType4;
    String reasonType5;

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The model-building callback reads checkType each time it runs, so the rows' check states
        // are recomputed on every rebuild.
        getBinding().recyclerView.withModels(controller -> {
            OnModelCheckedChangeListener<CAReasonModel_, ViewBindingHolder> listener = new OnModelCheckedChangeListener<CAReasonModel_, ViewBindingHolder>() {
                @Override
                public void onChecked(CAReasonModel_ model, ViewBindingHolder object, CompoundButton button, boolean isChecked, int position) {
                    // Whichever way isChecked points, the touched row becomes the selection. The
                    // rebuild then checks only the row whose id equals checkType, which gives
                    // single-choice behaviour. For example, tapping row 3 sets checkType to 3 and
                    // unchecks the others.
                    checkType = (int) model.id();
                    getBinding().recyclerView.requestModelBuild();
                    getBinding().btnNext.setEnabled(true);
                }
            };
            new CAReasonModel_()
                    .id(1)
                    .title("需要解绑手机号")
                    .check(checkType == 1)
                    .checkChangeListener(listener)
                    .addTo(controller);
            new CAReasonModel_()
                    .id(2)
                    .title("帐号安全/隐私顾虑")
                    .check(checkType == 2)
                    .checkChangeListener(listener)
                    .addTo(controller);
            new CAReasonModel_()
                    .id(3)
                    .title("帐号重复，已有微核帐号")
                    .check(checkType == 3)
                    .checkChangeListener(listener)
                    .addTo(controller);
            // Only rows 4 and 5 carry a hint and a text watcher, so only they accept a written
            // reason.
            new CAReasonModel_()
                    .id(4)
                    .title("使用中遇到不好的体验")
                    .check(checkType == 4)
                    .hint("请输入不好体验的原因")
                    .checkChangeListener(listener)
                    .textWatcher(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Updated on every edit, so the value read at submit time is always
                            // the latest trimmed text.
                            reasonType4 = s.toString().trim();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    })
                    .addTo(controller);
            new CAReasonModel_()
                    .id(5)
                    .title("其他")
                    .check(checkType == 5)
                    .hint("请输入其他原因")
                    .checkChangeListener(listener)
                    .textWatcher(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            reasonType5 = s.toString().trim();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    })
                    .addTo(controller);
            // The callback's type requires a return value, and null is returned because nothing
            // else is produced.
            return null;
        });

        // Triggers the first build; later builds come from row selection.
        getBinding().recyclerView.requestModelBuild();
        CommonVer3Dialog.Builder builder = new CommonVer3Dialog.Builder();
        builder.setImageResId(R.drawable.ic_close_account_confirm_1);
        builder.setButtonText(R.string.dialog_btn_logoff_cancel, R.string.dialog_btn_logoff_confirm);
        builder.setTitleText(R.string.dialog_close_account_confirm_title_1);
        builder.setContentMessage(getString(R.string.dialog_close_account_confirm_message));
        // The positive button closes the whole activity, abandoning the closing flow; the negative
        // one adds no action.
        builder.setDialogButtonClickListener(new CommonVer3Dialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle optionalArgs) {
                getActivity().finish();
            }

            @Override
            public void onNegativeClick(View v, Bundle optionalArgs) {

            }
        });
        CommonVer3Dialog dialog = builder.build();
        dialog.show(getParentFragmentManager(), "CloseAccountDialog");

        // Rows 4 and 5 need non-empty text. For example, choosing row 5 with only spaces typed
        // fails, because the watcher stored the trimmed, empty string.
        getBinding().btnNext.setOnClickListener(v -> {
            if (checkType == 4 && TextUtils.isEmpty(reasonType4)) {
                ToastUtils.showToast("请输入原因");
                return;
            }
            if (checkType == 5 && TextUtils.isEmpty(reasonType5)) {
                ToastUtils.showToast("请输入原因");
                return;
            }
            // Reason text is stored only for rows 4 and 5; other rows store an empty string, so
            // reason never keeps text from a reason that is no longer selected.
            mViewModel.reasonType.setValue(checkType);
            if (checkType == 4) {
                mViewModel.reason.setValue(reasonType4);
            } else if (checkType == 5) {
                mViewModel.reason.setValue(reasonType5);
            } else {
                mViewModel.reason.setValue("");
            }
            ((BaseSettingToolbarActivity) getActivity()).addFragment(new CAConfirmFragment());
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The activity scope makes this the same instance CAPhoneFragment uses.
        mViewModel = new ViewModelProvider(getActivity()).get(CloseAccountViewModel.class);
    }
}
