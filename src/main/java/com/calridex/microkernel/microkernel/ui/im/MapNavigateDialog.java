/*
 * Bottom sheet listing three navigation app buttons plus a cancel button, all routed through one
 * onClick. A tapped app button is reported to the listener registered with
 * setOnDialogButtonClickListener, and then the dialog dismisses itself. The cancel button matches
 * none of the cases, so it only dismisses. The listener must be set before the user taps, since it
 * is read at click time.
 */
package com.calridex.microkernel.microkernel.ui.im;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.BaseBottomDialog;

/**
 * Desc    : 显示地图导航应用弹出框
 */
public class MapNavigateDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Null until setOnDialogButtonClickListener is called; only one listener is kept, and a later
     * call replaces it.
     */
    private OnDialogButtonClickListener mListener;

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored entirely and the dialog stays open, because
        // dismiss is skipped.
        if (mListener == null) {
            return;
        }
        switch (v.getId()){
            case R.id.btn_baidu_map:
                mListener.onBaiduMapClick();
                break;
            case R.id.btn_amap:
                mListener.onAMapClick();
                break;
            case R.id.btn_tencent_map:
                mListener.onTencentClick();
                break;
            default:
                break;
        }
        // Runs after the callback, so the chosen handler executes before the sheet closes.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.dialog_select_map_navigate, null);

        Button btnBaiDuMap = view.findViewById(R.id.btn_baidu_map);
        Button btnAMap = view.findViewById(R.id.btn_amap);
        Button btnTencentMap = view.findViewById(R.id.btn_tencent_map);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnBaiDuMap.setOnClickListener(this);
        btnAMap.setOnClickListener(this);
        btnTencentMap.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // getDialog can be null when the fragment is not shown as a dialog, so the no-title
        // feature is requested only when one exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    public interface OnDialogButtonClickListener {
         void onBaiduMapClick();

         void onAMapClick();

         void onTencentClick();
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }
}
