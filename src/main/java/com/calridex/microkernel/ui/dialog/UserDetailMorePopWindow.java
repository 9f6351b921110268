/*
 * Builds a drop-down menu with a single blacklist button whose label shows the current state. A
 * tap reports the opposite state to the listener and closes the popup, and showPopupWindow toggles
 * the popup open or shut under an anchor view.
 */
package com.calridex.microkernel.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calridex.microkernel.R;

public class UserDetailMorePopWindow extends PopupWindow {

    private View contentView;
    private OnPopWindowItemClickListener listener;

    @SuppressLint("InflateParams")
    public UserDetailMorePopWindow(Activity context, boolean isInBlackList, OnPopWindowItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.profile_popup_user_detail_title_more, null);
        setContentView(contentView);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, together with the background set below, lets a
        // tap outside or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationMainTitleMore);

        Button btnBlackList = (Button) contentView.findViewById(R.id.profile_btn_detail_black_list);
        btnBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the requested new state: a user already blacklisted yields false
                    // (remove), otherwise true (add); with a null listener the tap only closes the
                    // popup.
                    listener.onClickedBlackList(!isInBlackList);
                }
                dismiss();
            }
        });

        if (isInBlackList) {
            btnBlackList.setText(R.string.profile_detail_remove_from_blacklist);
        } else {
            btnBlackList.setText(R.string.profile_detail_join_the_blacklist);
        }
    }

    /**
     * Calling this while the popup is showing closes it instead, so one anchor tap opens it and a
     * second tap closes it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface OnPopWindowItemClickListener {
        void onClickedBlackList(boolean isInBlackList);
    }

}
