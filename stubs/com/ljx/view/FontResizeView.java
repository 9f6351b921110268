/*
 * Stand-in for FontResizeView (com.ljx.view, not served): a working font-size slider. A line with one
 * tick a size (12.2 to 24.2 sp in steps of 2) and a thumb; setFontSize puts the thumb on the nearest
 * size, and a drag ends on the nearest size, which goes to the OnFontChangeListener.
 */
package com.ljx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FontResizeView extends View {

    public interface OnFontChangeListener {
        void onFontChange(float fontSize);
    }

    private static final float MIN_SIZE = 12.2f;
    private static final float STEP = 2f;
    private static final int GRADES = 7;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnFontChangeListener listener;
    private int grade = 2;
    private float dragX = -1;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontResizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
    }

    private static float sizeOf(int grade) {
        return MIN_SIZE + grade * STEP;
    }

    public void setFontSize(float fontSize) {
        grade = Math.max(0, Math.min(GRADES - 1, Math.round((fontSize - MIN_SIZE) / STEP)));
        invalidate();
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.listener = listener;
    }

    private float left() {
        return getPaddingLeft() + 16 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 16 * density;
    }

    private float xOf(int g) {
        return left() + (right() - left()) * g / (GRADES - 1);
    }

    private int gradeAt(float x) {
        float span = Math.max(1, right() - left());
        return Math.max(0, Math.min(GRADES - 1, Math.round((x - left()) / span * (GRADES - 1))));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(left(), y, right(), y, linePaint);
        for (int g = 0; g < GRADES; g++) {
            canvas.drawLine(xOf(g), y - 4 * density, xOf(g), y + 4 * density, linePaint);
        }
        float x = dragX >= 0 ? Math.max(left(), Math.min(right(), dragX)) : xOf(grade);
        canvas.drawCircle(x, y, 10 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int chosen = gradeAt(event.getX());
                dragX = -1;
                boolean changed = chosen != grade;
                grade = chosen;
                invalidate();
                if (changed && listener != null) {
                    listener.onFontChange(sizeOf(grade));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
