/*
 * Stand-in for the sticker SDK's base input field (com.valnezo.sdk.widget.BaseEditView; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BaseEditView extends EditText {
    public BaseEditView(Context context) {
        super(context);
    }

    public BaseEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
