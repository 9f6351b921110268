package com.calridex.microkernel.ui.widget.yboxsverify;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calridex.microkernel.databinding.LayoutVcodeviewyBinding;

/**
 * 验证码（数字）输入框：一排格子，每格显示一位；填满后回调 inputComplete。
 * The digits are typed into one hidden PwdEditText (getEditText) that the boxes mirror.
 */
public class YBoxsVerify extends FrameLayout {
    private static final int BOX_COUNT = 6;

    private final LayoutVcodeviewyBinding binding;
    private final TextView[] boxes = new TextView[BOX_COUNT];
    private IVCodeBack inputCallback;

    public YBoxsVerify(Context context) {
        this(context, null);
    }

    public YBoxsVerify(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YBoxsVerify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutVcodeviewyBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llText.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.parseColor("#333333"));
            binding.llText.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            boxes[i] = box;
        }
        EditText pet = binding.pet;
        pet.setInputType(InputType.TYPE_CLASS_NUMBER);
        pet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        pet.setCursorVisible(false);
        pet.setBackground(null);
        pet.setTextColor(Color.TRANSPARENT);
        pet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < BOX_COUNT; i++) {
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (inputCallback == null) {
                    return;
                }
                if (code.length() == BOX_COUNT) {
                    inputCallback.inputComplete(code);
                } else {
                    inputCallback.inputing(code, code.length());
                }
            }
        });
    }

    public EditText getEditText() {
        return binding.pet;
    }

    public void setInputCallback(IVCodeBack inputCallback) {
        this.inputCallback = inputCallback;
    }

    public void clearAllContent() {
        binding.pet.setText("");
    }
}
