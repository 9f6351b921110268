package com.calridex.microkernel.ui.widget.vpbs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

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
}
