/*
 * Lets the user pick a reward amount in a bottom sheet, from five fixed amounts or a custom entry
 * box, with one choice highlighted at a time. onCreateView inflates the layout, then initView
 * wires the clicks and the money input filter. initSelector then maps each choice to its view,
 * writes the labels and selects the first amount. selectPrice is the one place that moves the
 * highlight and the current choice, and confirm hands the chosen BigDecimal to the listener and
 * closes the sheet.
 */
package com.calridex.microkernel.microkernel.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.kt.ext.InputExtKt;
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 打赏金额选择器
 */

public class RewardSelectorDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Amounts are kept as strings so BigDecimal holds them exactly: new BigDecimal("0.1") is 0.1,
     * not the nearest double.
     */
    private static final String REWARD_1 = "0.1";
    private static final String REWARD_2 = "0.5";
    private static final String REWARD_3 = "1";
    private static final String REWARD_4 = "5";
    private static final String REWARD_5 = "20";
    private Drawable mNormalBackground;
    private Drawable mEtNormalBackground;
    private Drawable mSelectedBackground;

    private TextView mTvPrice1;
    private TextView mTvPrice2;
    private TextView mTvPrice3;
    private TextView mTvPrice4;
    private TextView mTvPrice5;
    private EditText mEtReward;
    private Button mConfirmButton;
    private Button mCancelButton;

    private Map<Price, View> mPriceViewMap;

    private Price mCurrentPrice;

    private enum Price {
        PRICE_1(new BigDecimal(REWARD_1)),
        PRICE_2(new BigDecimal(REWARD_2)),
        PRICE_3(new BigDecimal(REWARD_3)),
        PRICE_4(new BigDecimal(REWARD_4)),
        PRICE_5(new BigDecimal(REWARD_5)),
        /**
         * The custom choice has no fixed value; its amount is read from the edit box on confirm.
         */
        PRICE_CUSTOM(null);

        private BigDecimal mPrice;

        Price(BigDecimal price) {
            this.mPrice = price;
        }

        public BigDecimal getValue() {
            return mPrice;
        }
    }

    private EditInputMoneyFilter mMoneyFilter;
    /**
     * Passed to StatusBarUtils.setTranslucent for the activity window when the view is created.
     */
    private boolean isTranslucent = false;

    /**
     * The framework uses this constructor when it recreates the fragment, which leaves
     * isTranslucent false.
     */
    public RewardSelectorDialog() {

    }

    /**
     * Whole amounts print without decimals and others through Double.toString. For 1, round(1.0) -
     * 1.0 = 0, giving "1"; for 0.5, round gives 1 and 1 - 0.5 is not 0, giving "0.5". The text
     * fills the format as a string argument.
     */
    private String getPrice(String format,BigDecimal money){
        double price = money.doubleValue();
        String result;
        if(Math.round(price)-price==0){
            result= String.format(format, Long.toString((long)price));
        }else{
            result = String.format(format, Double.toString(price));
        }
        return result;
    }

    private void initSelector(){

        // The map lets selectPrice restyle the views of the previous and new choice; the custom
        // choice maps to the edit box.
        mPriceViewMap = new HashMap<>();
        mPriceViewMap.put(Price.PRICE_1, mTvPrice1);
        mPriceViewMap.put(Price.PRICE_2, mTvPrice2);
        mPriceViewMap.put(Price.PRICE_3, mTvPrice3);
        mPriceViewMap.put(Price.PRICE_4, mTvPrice4);
        mPriceViewMap.put(Price.PRICE_5, mTvPrice5);
        mPriceViewMap.put(Price.PRICE_CUSTOM, mEtReward);

        String format = getString(R.string.reward_money);
        mTvPrice1.setText(getPrice(format,Price.PRICE_1.getValue()));
        mTvPrice2.setText(getPrice(format,Price.PRICE_2.getValue()));
        mTvPrice3.setText(getPrice(format,Price.PRICE_3.getValue()));
        mTvPrice4.setText(getPrice(format,Price.PRICE_4.getValue()));
        mTvPrice5.setText(getPrice(format,Price.PRICE_5.getValue()));

        // The backgrounds must be loaded before selectPrice below, which applies
        // mSelectedBackground.
        mNormalBackground = getResources().getDrawable(R.drawable.bg_gray_reward);
        mEtNormalBackground = getResources().getDrawable(R.drawable.bg_gray_reward);
        mSelectedBackground = getResources().getDrawable(R.drawable.bg_gray_reward_checked);

        // mCurrentPrice is still null here, so this takes the first-time branch and highlights the
        // 0.1 choice.
        selectPrice(Price.PRICE_1);

    }

    private void initView(View rootView) {

        mTvPrice1 = rootView.findViewById(R.id.tv_price_1);
        mTvPrice2 = rootView.findViewById(R.id.tv_price_2);
        mTvPrice3 = rootView.findViewById(R.id.tv_price_3);
        mTvPrice4 = rootView.findViewById(R.id.tv_price_4);
        mTvPrice5 = rootView.findViewById(R.id.tv_price_5);
        mEtReward = rootView.findViewById(R.id.et_reward);
        mConfirmButton = rootView.findViewById(R.id.confirm_button);
        mCancelButton = rootView.findViewById(R.id.cancel_button);

        mTvPrice1.setOnClickListener(this);
        mTvPrice2.setOnClickListener(this);
        mTvPrice3.setOnClickListener(this);
        mTvPrice4.setOnClickListener(this);
        mTvPrice5.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mEtReward.setOnClickListener(this);

        // Focusing the edit box by any means selects the custom choice, even without a click.
        mEtReward.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    selectPrice(Price.PRICE_CUSTOM);
                }
            }
        });
        // The money filter screens each edit made to the box; its rules live in
        // EditInputMoneyFilter.
        mMoneyFilter = new EditInputMoneyFilter();
        InputFilter[] filters = {mMoneyFilter};
        mEtReward.setFilters(filters);

    }

    private void selectPrice(Price price){

        // Leaving the custom choice empties the box, drops its focus and hides the keyboard, so no
        // leftover amount shows once a fixed choice is highlighted.
        if(mCurrentPrice==Price.PRICE_CUSTOM){
            if(mCurrentPrice!=price){
                mEtReward.setText("");
                // Clearing focus here lets the next tap on the box fire the focus listener again.
                mEtReward.clearFocus();
                InputExtKt.hideInput(mEtReward);
                mPriceViewMap.get(mCurrentPrice).setBackground(mEtNormalBackground);
                mCurrentPrice = price;
                mPriceViewMap.get(mCurrentPrice).setBackground(mSelectedBackground);
            }
        }else {
            // Null only before the first selection, so there is no previous view to reset.
            if(mCurrentPrice==null){
                mCurrentPrice = price;
                mPriceViewMap.get(mCurrentPrice).setBackground(mSelectedBackground);
            }else if(mCurrentPrice!=price){
                mPriceViewMap.get(mCurrentPrice).setBackground(mNormalBackground);
                mCurrentPrice = price;
                mPriceViewMap.get(mCurrentPrice).setBackground(mSelectedBackground);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.tv_price_1:
                selectPrice(Price.PRICE_1);
                break;
            case R.id.tv_price_2:
                selectPrice(Price.PRICE_2);
                break;
            case R.id.tv_price_3:
                selectPrice(Price.PRICE_3);
                break;
            case R.id.tv_price_4:
                selectPrice(Price.PRICE_4);
                break;
            case R.id.tv_price_5:
                selectPrice(Price.PRICE_5);
                break;
            case R.id.et_reward:
                selectPrice(Price.PRICE_CUSTOM);
                break;
            // Without a listener the sheet just closes.
            case R.id.confirm_button:
                if(mOnRewardSelectListener!=null){
                    // A fixed choice passes its exact enum value, for example 5 for the fourth
                    // button.
                    if(mCurrentPrice!=null&&mCurrentPrice!=Price.PRICE_CUSTOM){
                        mOnRewardSelectListener.onSelectReward(mCurrentPrice.getValue());
                    }else if(mCurrentPrice!=null){
                        try {
                            String rewardMoney = mEtReward.getText().toString();
                            // An empty custom box shows a toast and returns before dismiss, so the
                            // sheet stays open for input.
                            if(rewardMoney.isEmpty()){
                                ToastUtils.showToast("请输入自定义金额！");
                                return;
                            }
                            // Text that BigDecimal cannot parse goes to the catch, which shows an
                            // error toast; the sheet then still closes without calling the
                            // listener.
                            mOnRewardSelectListener.onSelectReward(new BigDecimal(rewardMoney));
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                            ToastUtils.showToast(getString(R.string.money_input_error));
                        }
                    }
                }
                dismiss();
                break;
            case R.id.cancel_button:
                dismiss();
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_reward_selector, container, false);
        // This changes the hosting activity's window, not the sheet's.
        StatusBarUtils.setTranslucent(getActivity().getWindow(), isTranslucent);
        initView(rootView);
        // initView must run first, because initSelector maps and labels the views it finds.
        initSelector();
        return rootView;
    }

    private OnRewardSelectListener mOnRewardSelectListener;

    public void setOnRewardSelectListener(OnRewardSelectListener onRewardSelectListener) {

        this.mOnRewardSelectListener = onRewardSelectListener;
    }

    /**
     * Keeps the flag only as a field, not in the fragment arguments.
     */
    public RewardSelectorDialog(boolean isTranslucent) {

        this.isTranslucent = isTranslucent;
    }

    /**
     * Receives the chosen amount once per confirm that has a valid amount.
     */
    public interface OnRewardSelectListener{
        void onSelectReward(BigDecimal rewardMoney);
    }
}
