/*
 * Form for entering or correcting identity-card details before real-name submission, pre-filled
 * from card-recognition results held in the activity-scoped AuthenticationViewModel. Observers on
 * the front and back card data copy fields into the form and enable the commit button. The
 * card-type observer decides whether the expiry date and issuing organization are shown and
 * required. Date fields open a shared year-month-day picker whose confirmed date is kept in a
 * Calendar field and written back as yyyy-MM-dd text, and commit validates the fields, stores name
 * and number in the ViewModel and calls realNameAuth.
 */
package com.calridex.microkernel.financial.feature.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.calridex.microkernel.databinding.ActivityFillCardInfoBinding;
import com.calridex.microkernel.financial.feature.authentication.viewmodel.AuthenticationViewModel;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.financial.model.api.auth.AuthResult;
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoBack;
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoFront;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.kt.ext.ViewExtKt;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FillCardInfoFragment extends ViewBindingFragment<ActivityFillCardInfoBinding> {

    private AuthenticationViewModel mViewModel;
    /**
     * Card type sent to realNameAuth; it starts as 2 until the ViewModel's card type arrives, and
     * 2 means no expiry date or organization is asked for.
     */
    private int cardType = 2;
    /**
     * Picker selections; each stays null until the user confirms a date, so the picker opens at
     * its default date the first time.
     */
    private Calendar selectBirthDay;
    private Calendar selectStartDay;
    private Calendar selectExpireDay;

    @Override
    protected void initView(@NotNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Scoped to the activity, so this fragment shares one ViewModel instance, with its card
        // data and images, with other fragments of the same activity.
        mViewModel = new ViewModelProvider(getActivity()).get(AuthenticationViewModel.class);
        if (getActivity() instanceof AuthenticationActivity){
            ((AuthenticationActivity) getActivity()).setTitleText("证件信息");
        }
        // Gender defaults to the first option until the user picks one or the card front fills it
        // in.
        getBinding().sivGender.setValue("男");
        getBinding().sivGender.setOnClickListener(v -> {
            String[] options = new String[]{"男", "女"};
            TwoOptionDialog dialog = new TwoOptionDialog();
            dialog.setFirstOptionText(options[0]);
            dialog.setSecondOptionText(options[1]);
            // index 0 or 1 maps straight into options, the same array that labelled the dialog.
            dialog.setOnDialogItemClickListener(index -> {
                //选择完毕后的回调
                getBinding().sivGender.setValue(options[index]);
            });
            dialog.show(getParentFragmentManager(), null);
        });

        getBinding().sivBirthday.setOnClickListener(v -> {
            //生日选择器
            showSelectDateDialog(selectBirthDay, null, Calendar.getInstance(), (date, v1) -> {
                // The Calendar is created on the first confirm and reused afterwards, so the next
                // opening starts at the last chosen date.
                if (selectBirthDay == null) {
                    selectBirthDay = Calendar.getInstance();
                }
                selectBirthDay.setTime(date);
                getBinding().sivBirthday.setValue(getTimeString(selectBirthDay));
            });
        });
        getBinding().sivCardStartDay.setOnClickListener(v -> {
            //证件起始日期选择器
            showSelectDateDialog(selectStartDay, null, Calendar.getInstance(), (date, v1) -> {
                if (selectStartDay == null) {
                    selectStartDay = Calendar.getInstance();
                }
                selectStartDay.setTime(date);
                getBinding().sivCardStartDay.setValue(getTimeString(selectStartDay));
            });
        });
        getBinding().sivCardExpireDay.setOnClickListener(v -> {
            //证件到期日期选择器
            Calendar c = Calendar.getInstance();
            // The upper bound for expiry is a far-future date, so long validity periods can be
            // picked.
            c.set(2999, 12, 31);
            Calendar minDate = null;
            // A start date picked on this screen sets the earliest expiry to five years after it;
            // for example, a start of 2015-03-10 allows expiry from 2020-03-10 on.
            if (selectStartDay != null) {
                minDate = Calendar.getInstance();
                minDate.setTime(selectStartDay.getTime());
                minDate.add(Calendar.YEAR, 5); //至少间隔5年
            } else if (!TextUtils.isEmpty(getBinding().sivCardStartDay.getValue())) {
                try {
                    Date d = new SimpleDateFormat("yyyy-MM-dd").parse(getBinding().sivCardStartDay.getValue());
                    minDate = Calendar.getInstance();
                    minDate.setTime(d);
                } catch (Exception e) {
                    minDate = null;
                }
            }
            showSelectDateDialog(selectExpireDay, minDate, c, (date, v1) -> {
                if (selectExpireDay == null) {
                    selectExpireDay = Calendar.getInstance();
                }
                selectExpireDay.setTime(date);
                getBinding().sivCardExpireDay.setValue(getTimeString(selectExpireDay));
            });
        });
        // LiveData delivers the latest stored value when the fragment becomes active, so data
        // recognised before this screen opened is filled in at once.
        mViewModel.getIdCardInfoFront().observe(this, new Observer<IDCardInfoFront>() {
            @Override
            public void onChanged(IDCardInfoFront idCardInfoFront) {
                if (idCardInfoFront == null) {
                    return;
                }
                getBinding().btnCommit.setEnabled(true);
                getBinding().cetName.setText(idCardInfoFront.name);
                getBinding().sivGender.setValue(idCardInfoFront.sex);
                getBinding().cetCardId.setText(idCardInfoFront.cardNumber);
                getBinding().etAddress.setText(idCardInfoFront.address);
                getBinding().sivBirthday.setValue(idCardInfoFront.birth);

            }
        });
        mViewModel.getIdCardInfoBack().observe(this, new Observer<IDCardInfoBack>() {
            @Override
            public void onChanged(IDCardInfoBack idCardInfoBack) {
                if (idCardInfoBack == null) {
                    return;
                }
                // Back-side data always reveals the expiry and organization rows, whatever the
                // card type.
                getBinding().sivCardExpireDay.setVisibility(View.VISIBLE);
                getBinding().llOrganization.setVisibility(View.VISIBLE);
                getBinding().btnCommit.setEnabled(true);
                // A long-term card keeps only its start date: 2015.03.10长期 becomes 2015-03-10, and
                // the expiry row gets the literal long-term text.
                if (idCardInfoBack.validPeriod.contains("长期")) {
                    getBinding().sivCardStartDay.setValue(idCardInfoBack.validPeriod.replace(".", "-")
                            .replace("长期", ""));
                    getBinding().sivCardExpireDay.setValue("长期");
                } else {
                    // Otherwise the period is treated as two equal-length dates back to back and
                    // cut at half its length: 2015.03.102025.03.10 (20 chars) gives 2015-03-10 and
                    // 2025-03-10.
                    getBinding().sivCardStartDay.setValue((idCardInfoBack.validPeriod.substring(0,
                            idCardInfoBack.validPeriod.length() / 2)).replace(".", "-"));
                    getBinding().sivCardExpireDay.setValue((idCardInfoBack.validPeriod.substring
                            (idCardInfoBack.validPeriod.length() / 2)).replace(".", "-"));
                }
                getBinding().cetIdOrganization.setText(idCardInfoBack.organization);
            }
        });
        mViewModel.getCardType().observe(this, integer -> {
            // Stored for the commit step, which sends it and requires organization only for type
            // 1.
            cardType = integer;
            getBinding().sivIdType.setValue(AuthResult.getCardTypeName(integer));
            // Types other than 1 and 2 change only the type label and leave row visibility as it
            // was.
            if (integer == 1) {
                getBinding().sivCardExpireDay.setVisibility(View.VISIBLE);
                getBinding().cetIdOrganization.setVisibility(View.VISIBLE);
            } else if (integer == 2) {
                getBinding().sivCardExpireDay.setVisibility(View.GONE);
                getBinding().cetIdOrganization.setVisibility(View.GONE);
            }
        });
        getBinding().btnCommit.setOnClickListener(view1 -> {
            // Values are read at click time; text fields are trimmed, while picker values are used
            // as displayed.
            String name = getBinding().cetName.getText().toString().trim();
            String cardNumber = getBinding().cetCardId.getText().toString().trim();
            String birth = getBinding().sivBirthday.getValue();
            String validDay = getBinding().sivCardStartDay.getValue();
            String expireDay = getBinding().sivCardExpireDay.getValue();
            String address = getBinding().etAddress.getText().toString().trim();
            String organization = getBinding().cetIdOrganization.getText().toString().trim();
            // The checks run in this order and stop at the first empty field, which shakes.
            if (TextUtils.isEmpty(name)) {
                ViewExtKt.showShakeAnimation(getBinding().cetName);
                return;
            }
            if (TextUtils.isEmpty(cardNumber)) {
                ViewExtKt.showShakeAnimation(getBinding().cetCardId);
                return;
            }
            if (TextUtils.isEmpty(birth)) {
                ViewExtKt.showShakeAnimation(getBinding().sivBirthday);
                return;
            }
            if (TextUtils.isEmpty(validDay)) {
                ViewExtKt.showShakeAnimation(getBinding().sivCardStartDay);
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ViewExtKt.showShakeAnimation(getBinding().etAddress);
                return;
            }
            // Organization is required only for type 1; for type 2 a fixed value is sent instead.
            if (cardType == 1 && TextUtils.isEmpty(organization)) {
                ViewExtKt.showShakeAnimation(getBinding().cetIdOrganization);
                return;
            }
            // Name and number are written to the shared ViewModel before the request is made.
            mViewModel.getIdCardNum().setValue(cardNumber);
            mViewModel.getRealName().setValue(name);

            // For type 2 the expiry is sent as the long-term text and the organization as a fixed
            // string. Card images and their URLs are passed as the ViewModel currently holds them,
            // which may be null.
            mViewModel.realNameAuth(String.valueOf(cardType), name, getBinding().sivGender.getValue(), birth,
                    cardNumber, validDay, cardType == 2 ? "长期" : expireDay, address,
                    cardType == 2 ? "中华人民共和国香港特别行政区政府" : organization,
                    mViewModel.getImgFront().getValue(), mViewModel.getImgBack().getValue(),
                    mViewModel.getImgFrontUrl().getValue(), mViewModel.getImgBackUrl().getValue());

        });

    }

    /**
     * Opens a year-month-day picker and replaces null arguments with defaults: a fixed 1940 date
     * as lower bound, now as upper bound, and a fixed 1970 date as the initial selection.
     * Reassigning the parameters does not touch the caller's fields, so callers store the chosen
     * date in their listener.
     */
    private void showSelectDateDialog(Calendar selectDate, Calendar minDate, Calendar maxDate, OnTimeSelectListener onTimeSelectListener) {
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(getActivity());
        if (minDate == null) {
            minDate = Calendar.getInstance();
            minDate.set(1940, 1, 1);
        }
        if (maxDate == null) {
            maxDate = Calendar.getInstance();
        }
        if (selectDate == null) {
            selectDate = Calendar.getInstance();
            selectDate.set(1970, 1, 1);
        }
        //时间选择器
        new TimePickerBuilder(getContext(), onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xFF999999)
                .setSubmitColor(0xFF108EE9)
                .setCancelColor(0xFF999999)
                .setDate(selectDate)
                .setRangDate(minDate, maxDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build()
                .show();
    }

    /**
     * Formats as yyyy-MM-dd, the same pattern the expiry picker parses back from the start-date
     * field.
     */
    private String getTimeString(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    /**
     * Restores the activity's own title once this form's view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof AuthenticationActivity){
            ((AuthenticationActivity) getActivity()).setTitleText("实名认证");
        }
    }
}
