/*
 * Draws a grey ring, an orange arc over it for the progress, and the percentage in the middle.
 * Each setter stores its value and calls invalidate, and onDraw repaints from those fields. The
 * paint and oval are reused on every draw, so each step of onDraw resets the paint settings it
 * needs.
 */
package com.pelmetix.wanyuanfu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * @Description: 圆形进度条, 环中间显示百分比
 */

public class RoundProgressBar extends View {
    private static final int RING_COLOR = 0xFFE5E5E5;
    private static final int PROGRESS_COLOR = 0xFFFF7A3D;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * Text size and ring stroke width, both in pixels.
     */
    private int textSize = 30;
    private int mSize = 10;
    /**
     * 0 to 100.
     */
    private int progress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * 设置圆环宽度
     */
    public void setmSize(int mSize) {
        this.mSize = mSize;
        invalidate();
    }

    /**
     * 设置进度, 0-100, 并重绘
     */
    public void setProgress(int progress) {
        // The value is clamped so the arc never sweeps more than a full turn: 150 becomes 100 and
        // -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // A stroke is centred on its path, so half the stroke width is taken off the radius to
        // keep the ring inside the view. In a 100 by 80 view with mSize 10, the radius is 40 - 5 =
        // 35, and the outer edge touches the shorter side.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mSize / 2f;
        // When the view is smaller than the stroke, or not yet laid out, nothing is drawn.
        if (radius <= 0) {
            return;
        }

        // 背景圆环
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mSize);
        paint.setColor(RING_COLOR);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // 进度圆弧, 从顶部顺时针
        paint.setColor(PROGRESS_COLOR);
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Angle 0 is at three o'clock and angles grow clockwise, so -90 starts the arc at the top.
        // Progress 25 sweeps 360 * 25 / 100 = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);

        // 中间的百分比
        paint.setStyle(Paint.Style.FILL);
        // The stroke style and width set for the rings would otherwise apply to the text, because
        // the paint is shared.
        paint.setStrokeWidth(0);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so shifting by half their sum centres the
        // glyphs. With ascent -28 and descent 8, the baseline is centerY + 10.
        float baseline = centerY - (fm.ascent + fm.descent) / 2;
        canvas.drawText(progress + "%", centerX, baseline, paint);
    }
}
