package com.calridex.microkernel.ui.widget.vpbs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * A bottom-sheet dialog fragment whose sheet holds a ViewPager: its dialog is a
 * ViewPagerBottomSheetDialog.
 */
public class ViewPagerBottomSheetDialogFragment extends AppCompatDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ViewPagerBottomSheetDialog(requireContext(), getTheme());
    }
}
