package com.calridex.microkernel.ui.widget.yboxsverify;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The hidden input under YBoxsVerify's boxes: it takes the typed digits, the boxes show them.
 */
public class PwdEditText extends AppCompatEditText {
    public PwdEditText(Context context) {
        super(context);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
