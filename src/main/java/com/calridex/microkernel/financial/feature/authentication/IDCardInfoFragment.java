/*
 * Read-only review screen showing identity-card details recognised from the front and back images
 * held in the activity-scoped AuthenticationViewModel. Observers on the two results fill the
 * display rows and enable the commit button. Commit sends the displayed values to realNameAuth
 * with card type "1" and the two stored images, and no image URLs. The title is switched while the
 * view exists and restored in onDestroyView.
 */
package com.calridex.microkernel.financial.feature.authentication;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.FragmentAuthIdCardInfoBinding;
import com.calridex.microkernel.financial.feature.authentication.viewmodel.AuthenticationViewModel;
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoBack;
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoFront;
import com.calridex.microkernel.kt.base.ViewBindingFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IDCardInfoFragment extends ViewBindingFragment<FragmentAuthIdCardInfoBinding> {
    private AuthenticationViewModel mViewModel;

    @Override
    protected void initView(@NotNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Activity scope gives the same ViewModel that the other authentication fragments use, so
        // recognition results set elsewhere show up here.
        mViewModel = new ViewModelProvider(getActivity()).get(AuthenticationViewModel.class);
        mViewModel.getIdCardInfoFront().observe(this, new Observer<IDCardInfoFront>() {
            @Override
            public void onChanged(IDCardInfoFront idCardInfoFront) {
                // A null result leaves the rows and button as they are.
                if (idCardInfoFront == null) {
                    return;
                }
                getBinding().btnCommit.setEnabled(true);
                getBinding().sivRealName.setValue(idCardInfoFront.name);
                getBinding().sivSex.setValue(idCardInfoFront.sex);
                getBinding().sivNumber.setValue(idCardInfoFront.cardNumber);
                getBinding().tvAddress.setText(idCardInfoFront.address);
                getBinding().sivBirthday.setValue(idCardInfoFront.birth);

            }
        });
        mViewModel.getIdCardInfoBack().observe(this, new Observer<IDCardInfoBack>() {
            @Override
            public void onChanged(IDCardInfoBack idCardInfoBack) {
                if (idCardInfoBack == null) {
                    return;
                }
                getBinding().btnCommit.setEnabled(true);
                // Same split as the editable form: a long-term period keeps only its start date,
                // otherwise the text is cut in half, so 2015.03.102025.03.10 gives 2015-03-10 and
                // 2025-03-10.
                if (idCardInfoBack.validPeriod.contains("长期")) {
                    getBinding().sivEffectiveDate.setValue(idCardInfoBack.validPeriod.replace(".", "-")
                            .replace("长期", ""));
                    getBinding().sivExpiryDate.setValue("长期");
                } else {
                    getBinding().sivEffectiveDate.setValue((idCardInfoBack.validPeriod.substring(0,
                            idCardInfoBack.validPeriod.length() / 2)).replace(".", "-"));
                    getBinding().sivExpiryDate.setValue((idCardInfoBack.validPeriod.substring
                            (idCardInfoBack.validPeriod.length() / 2)).replace(".", "-"));
                }
                getBinding().sivOrganization.setValue(idCardInfoBack.organization);
            }
        });
        if (getActivity() instanceof AuthenticationActivity){
            ((AuthenticationActivity) getActivity()).setTitleText("证件信息");
        }
        getBinding().btnCommit.setOnClickListener(view1 -> {
            // Unlike the editable form, no empty check is made here; values go out exactly as
            // displayed, and the last two arguments are null because no URLs are sent.
            mViewModel.realNameAuth("1", getBinding().sivRealName.getValue(),
                    getBinding().sivSex.getValue(),
                    getBinding().sivBirthday.getValue(),
                    getBinding().sivNumber.getValue(),
                    getBinding().sivEffectiveDate.getValue(),
                    getBinding().sivExpiryDate.getValue(),
                    getBinding().tvAddress.getText().toString(),
                    getBinding().sivOrganization.getValue(),
                    mViewModel.getImgFront().getValue(),
                    mViewModel.getImgBack().getValue(), null, null);

        });

    }

    /**
     * Restores the activity title that initView replaced.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof AuthenticationActivity){
            ((AuthenticationActivity) getActivity()).setTitleText("实名认证");
        }
    }
}
