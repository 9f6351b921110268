/*
 * A popup with a transparent background offers two actions, each reachable through an icon and a
 * text view. The init block inflates the layout, wires the clicks and measures the content once.
 * That measured size lets showPopupWindow place the popup above its anchor. Each click reports to
 * the nullable listener and then dismisses the popup.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.widget.PopupWindowCompat

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.PopupBottomAddBinding

class BottomAddPopupWindow(context: Context, listener: OnPopWindowItemClickListener?) : PopupWindow() {
    private var customView: View? = null

    // WRAP_CONTENT is measured unconstrained, any other size exactly
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    // Shows the popup above the target view, or dismisses it when already showing
    fun showPopupWindow(targetView: View) {
        if (!this.isShowing) {
            // The x offset is half the width difference, so content 300 and target 100 give 100.
            // The y offset of minus (content height plus target height) moves the popup from below
            // the anchor to above it.
            PopupWindowCompat.showAsDropDown(
                this,
                targetView,
                Math.abs(getContentView().getMeasuredWidth() - targetView.width) / 2,
                -(getContentView().getMeasuredHeight() + targetView.height),
                Gravity.START
            )
        } else {
            // A second call while showing closes the popup, so the same call toggles it.
            this.dismiss()
        }
    }

    init {
        this.isOutsideTouchable = true
        this.isFocusable = true
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        customView = mLayoutInflater.inflate(R.layout.popup_bottom_add, null)
        contentView = customView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        val dw = ColorDrawable(0x00000000)
        setBackgroundDrawable(dw)
        val binding = PopupBottomAddBinding.bind(customView!!)
        // With a null listener a click only dismisses the popup.
        binding.ivOpenLive.setOnClickListener {
            listener?.onOpenLiveClick()
            dismiss()
        }
        binding.tvOpenLive.setOnClickListener {
            listener?.onOpenLiveClick()
            dismiss()
        }
        binding.ivTakeShortVideo.setOnClickListener {
            listener?.onTakeShortVideoClick()
            dismiss()
        }
        binding.tvTakeShortVideo.setOnClickListener {
            listener?.onTakeShortVideoClick()
            dismiss()
        }
        // This gives showPopupWindow a measured width and height before the first show;
        // unmeasured, both read 0 and the offsets lose their content term.
        contentView.measure(makeDropDownMeasureSpec(this.width), makeDropDownMeasureSpec(this.height))
    }

    interface OnPopWindowItemClickListener {
        fun onOpenLiveClick()
        fun onTakeShortVideoClick()
    }
}
