/*
 * Top-level Kotlin extension helpers that work out where the visible images of a
 * BGANinePhotoLayout sit on screen. The public entry takes the image count: a single image is read
 * from the layout's direct ImageView children, while several images are read from the first
 * BGAHeightWrapGridView child. Each image is measured by taking its window-visible rectangle, then
 * moving and sizing it with the ImageView's image matrix. The result keeps child order and may
 * hold null entries for views with no drawable.
 */
package com.calridex.microkernel.microkernel.utils.view

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.bingoogolapple.photopicker.widget.BGAHeightWrapGridView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import java.util.LinkedList

private fun geneGridViewDrawableRects(rects: MutableList<Rect?>, gridView: BGAHeightWrapGridView) {
    val childCount = gridView.childCount
    // An empty grid adds nothing, leaving the caller's list as it was.
    if (childCount <= 0) return;
    for (i in 0 until childCount) {
        val childView = gridView.getChildAt(i)
        if (childView is RelativeLayout) {
            val relativeLayout = childView
            val relativeLayoutChildCount = relativeLayout.childCount
            for (j in 0 until relativeLayoutChildCount) {
                val relativeLayoutChildView = relativeLayout.getChildAt(j)
                if (relativeLayoutChildView is ImageView) {
                    val childRect: Rect? = getDrawableBoundsInView(relativeLayoutChildView)
                    rects.add(childRect)
                    // Only the first ImageView inside each RelativeLayout cell is measured, so
                    // there is at most one rect per cell.
                    break
                }
            }
        }
    }
}

private fun getDrawableBoundsInView(imageView: ImageView?): Rect? {
    // Returns null for a missing view or drawable, and the caller still adds that null to the
    // list.
    if (null == imageView || imageView.getDrawable() == null) {
        return null;
    }
    val d: Drawable = imageView.getDrawable()
    val rect = Rect()
    imageView.getGlobalVisibleRect(rect);//获取在当前窗口内的绝对坐标
    val bounds: Rect = d.getBounds() //获取drawable 距离左边和上边的距离
    val imgMatrix: Matrix? = imageView.getImageMatrix()
    val values: FloatArray = FloatArray(9)
    // With no matrix the values stay all zero, so the translation adds nothing and the scale falls
    // back to 1 below.
    imgMatrix?.getValues(values)
    rect.left += values[Matrix.MTRANS_X].toInt()
    rect.top += values[Matrix.MTRANS_Y].toInt()
    // Example: a visible left of 100 with a translation of 20 gives a left of 120, and a drawable
    // width of 200 at scale 0.5 gives a right of 120 + 100 = 220.
    rect.right = (rect.left + bounds.width() * (if (values[Matrix.MSCALE_X] == 0f) 1f else values[Matrix.MSCALE_X])).toInt();
    rect.bottom = (rect.top + bounds.height() * (if (values[Matrix.MSCALE_Y] == 0f) 1f else values[Matrix.MSCALE_Y])).toInt();
    return rect
}


fun BGANinePhotoLayout.getNinePhotoDrawableRects(imgCount: Int): List<Rect?>? {
    val rects: MutableList<Rect?> = LinkedList<Rect?>()
    // Any count other than 1, including 0, takes the grid path.
    if (imgCount != 1) {
        var i = 0
        val childCount = this.childCount
        // Returns null when the layout has no children, but an empty list when no grid child is
        // found.
        if (childCount <= 0) return null
        var gridView: BGAHeightWrapGridView? = null
        while (i < childCount) {
            val childView = this.getChildAt(i)
            if (childView is BGAHeightWrapGridView) {
                gridView = childView
                break
            }
            i++
        }
        gridView?.let { geneGridViewDrawableRects(rects, it) }
    } else {
        val childCount = this.childCount
        if (childCount <= 0) return null
        for (i in 0 until childCount) {
            val childView = this.getChildAt(i)
            // Every direct ImageView child is measured, not just the first one.
            if (childView is ImageView) {
                val childRect: Rect? = getDrawableBoundsInView(childView)
                rects.add(childRect)
            }
        }
    }

    return rects
}
