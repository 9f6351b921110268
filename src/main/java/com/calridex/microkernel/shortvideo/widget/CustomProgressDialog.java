package com.calridex.microkernel.shortvideo.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress (0-100) of a video being transcoded or composed; not cancelable by touch.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
