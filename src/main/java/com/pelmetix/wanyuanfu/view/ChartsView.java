/*
 * Draws a line chart: a title, y labels evenly spaced up from the bottom of the plot, x labels
 * centred in equal columns, and a line through the values with a dot at each point. SetInfo stores
 * the inputs and asks for a redraw; onDraw lays out the plot area from padding, label sizes and
 * the title, then draws in stages. Drawing stops early when any array is null, the area has no
 * room, there are no x labels, or the y labels give no usable scale. Labels and values are
 * strings, and a value that does not parse as a number is skipped.
 */
package com.pelmetix.wanyuanfu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * @Description: 折线图
 * <p>
 * The title is drawn at the top, the y labels evenly spaced up the y axis and the x labels along
 * the x axis. The values are in the units of the y labels and are placed on the scale those
 * labels set out.
 */

public class ChartsView extends View {
    private static final int AXIS_COLOR = 0xFF999999;
    private static final int GRID_COLOR = 0xFFEEEEEE;
    private static final int LABEL_COLOR = 0xFF666666;
    private static final int TITLE_COLOR = 0xFF333333;
    private static final int LINE_COLOR = 0xFFFF7A3D;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String[] xLabels;
    private String[] yLabels;
    private String[] values;
    private String title;

    public ChartsView(Context context) {
        super(context);
    }

    public ChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The arrays are held by reference, so later changes to them show on the next draw.
     */
    public void SetInfo(String[] xLabels, String[] yLabels, String[] values, String title) {
        this.xLabels = xLabels;
        this.yLabels = yLabels;
        this.values = values;
        this.title = title;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * parseFloat throws NumberFormatException for non-numeric text and NullPointerException for
     * null, both caught here, so a blank, text or null entry gives null.
     */
    private static Float parse(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xLabels == null || yLabels == null || values == null) {
            return;
        }
        float labelSize = sp(11);
        float titleSize = sp(14);

        // 标题
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(titleSize);
        paint.setColor(TITLE_COLOR);
        paint.setTextAlign(Paint.Align.LEFT);
        // Ascent is negative, so this baseline puts the top of the title 4dp below the top
        // padding.
        float titleBaseline = getPaddingTop() + dp(4) - paint.getFontMetrics().ascent;
        if (title != null) {
            canvas.drawText(title, getPaddingLeft() + dp(8), titleBaseline, paint);
        }

        paint.setTextSize(labelSize);
        float yLabelWidth = 0;
        for (String s : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(s));
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float labelHeight = fm.descent - fm.ascent;

        // The plot starts right of the widest y label with a 12dp gap, and the bottom leaves room
        // for one line of x labels plus 10dp.
        float left = getPaddingLeft() + yLabelWidth + dp(12);
        float right = getWidth() - getPaddingRight() - dp(12);
        float top = titleBaseline + paint.getFontMetrics().descent + dp(16);
        float bottom = getHeight() - getPaddingBottom() - labelHeight - dp(10);
        if (right <= left || bottom <= top) {
            return;
        }

        // y 轴刻度
        int yCount = yLabels.length;
        // Example: 5 labels over a 200 px tall plot give a 50 px step; a single label gets step 0
        // and sits on the x axis.
        float yStep = yCount > 1 ? (bottom - top) / (yCount - 1) : 0;
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setStrokeWidth(dp(1));
        for (int i = 0; i < yCount; i++) {
            float y = bottom - i * yStep;
            // The first label sits on the x axis, which is drawn below, so it gets no grid line.
            if (i > 0) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(LABEL_COLOR);
            canvas.drawText(yLabels[i], left - dp(6), y - (fm.ascent + fm.descent) / 2, paint);
        }

        // 坐标轴
        paint.setColor(AXIS_COLOR);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);

        // x 轴刻度
        int xCount = xLabels.length;
        if (xCount == 0) {
            return;
        }
        // Each x label gets an equal column and is centred in it: 4 labels over 400 px put centres
        // at 50, 150, 250 and 350 px right of the axis.
        float xStep = (right - left) / xCount;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(LABEL_COLOR);
        for (int j = 0; j < xCount; j++) {
            canvas.drawText(xLabels[j], left + (j + 0.5f) * xStep, bottom + dp(6) - fm.ascent, paint);
        }

        // The scale is the line through the first and the last numeric y labels; an empty label
        // below them still takes its evenly spaced place (so "" under "120", "240" reads as 0).
        int firstIndex = -1;
        int lastIndex = -1;
        for (int i = 0; i < yCount; i++) {
            if (parse(yLabels[i]) != null) {
                if (firstIndex < 0) {
                    firstIndex = i;
                }
                lastIndex = i;
            }
        }
        // A scale needs two different numeric labels; with fewer there is no line to draw.
        if (firstIndex < 0 || firstIndex == lastIndex) {
            return;
        }
        float firstValue = parse(yLabels[firstIndex]);
        float lastValue = parse(yLabels[lastIndex]);
        if (firstValue == lastValue) {
            return;
        }
        // Example: labels "", "120", "240" with a 50 px step give first index 1 and last index 2,
        // so 50/120 px per unit and firstY = bottom - 50; a value of 0 lands on bottom and 180
        // lands 25 px above firstY.
        float pixelsPerUnit = (lastIndex - firstIndex) * yStep / (lastValue - firstValue);
        float firstY = bottom - firstIndex * yStep;

        // 折线
        path.reset();
        // Values beyond the x labels are ignored, and a skipped value leaves the line joining the
        // points on either side of it.
        int count = Math.min(xCount, values.length);
        boolean started = false;
        paint.setColor(LINE_COLOR);
        for (int j = 0; j < count; j++) {
            Float v = parse(values[j]);
            if (v == null) {
                continue;
            }
            float x = left + (j + 0.5f) * xStep;
            float y = firstY - (v - firstValue) * pixelsPerUnit;
            if (!started) {
                path.moveTo(x, y);
                started = true;
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, dp(3), paint);
        }
        // Dots are filled first, then the path is stroked; the style goes back to FILL so the next
        // draw's text is filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(2));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
