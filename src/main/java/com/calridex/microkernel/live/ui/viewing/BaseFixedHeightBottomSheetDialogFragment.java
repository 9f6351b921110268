/*
 * Sizes a bottom-sheet dialog to a fixed share of the screen height. When the dialog starts, the
 * sheet container's height and its peek height are both set to that pixel value, and the sheet
 * opens expanded. Subclasses choose the share through peekHeightPercent.
 */
package com.calridex.microkernel.live.ui.viewing;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;

public abstract class BaseFixedHeightBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
	@Override
	public void onStart() {
		super.onStart();
		BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
		FrameLayout frameLayout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
		// The container height and the peek height are set to the same value, so the expanded and
		// peeked sheets are the same size.
		if (frameLayout != null) {
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
			params.height = getPeekHeight();
			frameLayout.setLayoutParams(params);

			BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
			behavior.setPeekHeight(getPeekHeight());
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	public abstract float peekHeightPercent();

	protected int getPeekHeight() {
		// Example: a 2000 px tall display with peekHeightPercent 0.6 gives 1200 px, and the int
		// cast truncates any fraction toward zero.
		return (int) (getResources().getDisplayMetrics().heightPixels * peekHeightPercent());
	}
}
