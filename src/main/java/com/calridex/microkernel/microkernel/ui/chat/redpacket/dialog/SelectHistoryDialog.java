/*
 * Bottom dialog with three buttons: view received packets, view sent packets, or cancel. Choosing
 * a mode reports MODE_RECEIVER or MODE_SEND to the registered listener and then closes the dialog;
 * cancel only closes it. The listener is read at click time, so it must be set before the user
 * taps.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.history.RedPacketHistoryActivity;
import com.calridex.microkernel.ui.dialog.BaseBottomDialog;

/**
 * 用来选择红包发放还是接受的选择Dialog
 */
public class SelectHistoryDialog extends BaseBottomDialog {


    private OnModeClickListener mOnModeClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_select_history_mode, null);
        inflate.findViewById(R.id.btn_receiver_rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the mode buttons do nothing and the dialog stays open.
                if (mOnModeClickListener != null) {
                    mOnModeClickListener.onModeClick(RedPacketHistoryActivity.MODE_RECEIVER);
                    dismiss();
                }
            }
        });
        inflate.findViewById(R.id.btn_send_rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnModeClickListener != null) {
                    mOnModeClickListener.onModeClick(RedPacketHistoryActivity.MODE_SEND);
                    dismiss();
                }
            }
        });

        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return inflate;
    }

    /**
     * Replaces any earlier listener; it can be set before or after the dialog is shown.
     */
    public void setOnModeClickListener(OnModeClickListener onModeClickListener) {
        this.mOnModeClickListener = onModeClickListener;
    }

    public interface OnModeClickListener {
        /**
         * Receives one of RedPacketHistoryActivity's mode constants.
         */
        void onModeClick(int mode);
    }
}
