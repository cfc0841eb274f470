// Stand-in for the CircularProgressBar library's view
// (com.budiyev.android.circularprogressbar.CircularProgressBar).
// Not the real library (not served): a plain view, inflatable from XML, that draws a grey ring
// and over it an arc for progress / maximum.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0f;
    private float maximum = 100f;

    public CircularProgressBar(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Only View's own attributes take effect here; the library's view also reads its progress,
     * maximum and color attributes from XML.
     */
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Sets the value at once, where the library animates the change by default.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaximum(float maximum) {
        this.maximum = maximum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2f, size / 12f);
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setColor(Color.GRAY);
        canvas.drawOval(oval, paint);
        if (maximum > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawArc(oval, -90f, 360f * Math.min(progress, maximum) / maximum, false, paint);
        }
    }
}
