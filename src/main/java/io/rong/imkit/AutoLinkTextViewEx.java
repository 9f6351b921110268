/*
 * Text view that adds nothing to AutoLinkTextView: each constructor calls the parent constructor
 * with the same arguments, and the one overridden method only calls the parent.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.widget.AutoLinkTextView;

public class AutoLinkTextViewEx extends AutoLinkTextView {
    public AutoLinkTextViewEx(Context context) {
        super(context);
    }

    /**
     * Only calls the parent method, so setting a background resource works exactly as it does in
     * AutoLinkTextView.
     */
    @Override
    public void setBackgroundResource(int resid){
        super.setBackgroundResource(resid);
    }
    public AutoLinkTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoLinkTextViewEx(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
