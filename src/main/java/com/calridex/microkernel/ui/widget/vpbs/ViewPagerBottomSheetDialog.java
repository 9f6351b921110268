package com.calridex.microkernel.ui.widget.vpbs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.calridex.microkernel.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom-sheet dialog of ViewPagerBottomSheetDialogFragment; its sheet
 * (R.id.design_bottom_sheet) takes a ViewPagerBottomSheetBehavior through
 * ViewPagerBottomSheetBehavior.from.
 */
public class ViewPagerBottomSheetDialog extends BottomSheetDialog {

    public ViewPagerBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public ViewPagerBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    /**
     * The sheet's behaviour is the ViewPagerBottomSheetBehavior from the start; it cancels the
     * dialog once the sheet is swiped away, as the base's own behaviour, which it replaces, did.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ViewPagerBottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet))
                .addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            cancel();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
    }
}
