package com.calridex.microkernel.shortvideo.download

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.calridex.microkernel.R

/**
 * The watermarks drawn into a downloaded video: the app's name and the author's chat id.
 */
object WatermarkUtils {

    /** The corner mark: app name over "ID: chatId", white with a dark shadow. */
    fun getWatermarkBitmap(context: Context, chatId: String?): Bitmap {
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 16 * density
            setShadowLayer(2 * density, 0f, 0f, Color.DKGRAY)
        }
        val lines = listOf(context.getString(R.string.app_name), "ID: ${chatId ?: ""}")
        val lineHeight = paint.fontSpacing
        val width = lines.maxOf { paint.measureText(it) } + 8 * density
        val height = lineHeight * lines.size + 8 * density
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        lines.forEachIndexed { i, line ->
            canvas.drawText(line, 4 * density, 4 * density + lineHeight * (i + 1) - paint.descent(), paint)
        }
        return bitmap
    }

    /** The full-frame mark for the end of the video: the corner mark centred on a dark frame. */
    fun getVideoWatermarkBitmap(context: Context, chatId: String?): Bitmap {
        val metrics = context.resources.displayMetrics
        val mark = getWatermarkBitmap(context, chatId)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        canvas.drawBitmap(mark, (bitmap.width - mark.width) / 2f, (bitmap.height - mark.height) / 2f, null)
        return bitmap
    }
}
