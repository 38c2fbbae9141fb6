/*
 * Draws a list of strings as a vertical scroll wheel: the selected item sits between two lines in
 * the middle, larger and darker, with its neighbours above and below, all shifted by the drag not
 * yet applied. Touch moves add to moveOffset, and whenever it passes half a row the selection
 * moves one item and a row height is taken off, so the drawn rows stay where the finger put them.
 * setData resets to the first item, resetData keeps the index but clamps it, and setDefault
 * changes it only for an index in range; all three clear the pending drag.
 */
package com.pelmetix.wanyuanfu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * @Description: 时间选择器用的滚轮, 显示选中项和上下各两项
 * <p>
 * Dragging moves through the items and calls selecting for each new item passed; releasing calls
 * endSelect with the item left in the middle. setDefault selects without calling the listener:
 * WLQQTimePicker keeps its own fields in step after each setDefault.
 */

public class WheelView extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int SHOW_ROWS_EACH_SIDE = 2;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFAAAAAA;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Index into data of the middle item; the setters and the touch handler keep it in 0..size-1,
     * and it is 0 when data is empty.
     */
    private int selected;
    /**
     * Vertical drag distance not yet turned into a change of the selected item.
     */
    private float moveOffset;
    /**
     * Y of the previous touch event, so each move adds only the distance travelled since the last
     * one.
     */
    private float lastY;
    private float itemHeight;
    private float textSize;
    private float selectedTextSize;
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Row height is in dp and text sizes in sp, so they scale with screen density and the
        // user's font size setting.
        itemHeight = dp(context, 36);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
        selected = 0;
        moveOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Replaces the items and keeps the selection, moved back onto the last item if the new list is
     * shorter.
     */
    public void resetData(ArrayList<String> data) {
        this.data = data;
        // Example: with item 30 selected and a new list of 28 items, the selection becomes 27; an
        // empty list gives 0.
        if (selected > data.size() - 1) {
            selected = Math.max(0, data.size() - 1);
        }
        moveOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * 设置选中项, 不回调监听
     */
    public void setDefault(int index) {
        // An out-of-range index is ignored, and on an empty list every index is.
        if (index < 0 || index >= data.size()) {
            return;
        }
        selected = index;
        moveOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widths are measured at the larger selected size, so the widest item still fits when it
        // reaches the middle.
        paint.setTextSize(selectedTextSize);
        float textWidth = 0;
        for (String s : data) {
            textWidth = Math.max(textWidth, paint.measureText(s));
        }
        int width = (int) (textWidth + dp(getContext(), 16)) + getPaddingLeft() + getPaddingRight();
        // Five rows tall, the middle one plus two on each side: with 36dp rows that is 180dp plus
        // padding.
        int height = (int) (itemHeight * (SHOW_ROWS_EACH_SIDE * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // 选中行上下两条线
        paint.setColor(LINE_COLOR);
        paint.setStrokeWidth(dp(getContext(), 1));
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);

        // Runs from -3 to 3, one row past the visible two on each side, so a row sliding in from
        // an edge during a drag is already drawn.
        for (int i = -SHOW_ROWS_EACH_SIDE - 1; i <= SHOW_ROWS_EACH_SIDE + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + moveOffset;
            if (i == 0) {
                paint.setColor(SELECTED_COLOR);
                paint.setTextSize(selectedTextSize);
            } else {
                paint.setColor(NORMAL_COLOR);
                paint.setTextSize(textSize);
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so moving the baseline by minus half of ascent plus descent
            // centres the glyphs vertically on y.
            canvas.drawText(data.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the view falls back to default touch handling and the listener is never
        // called.
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag once it has
                    // started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // Example with itemHeight 36: a move that brings the offset to 50 is above 18, so
                // selected drops by one and the offset becomes 14, drawing the new middle item 14
                // px below centre.
                int old = selected;
                // Dragging down brings the earlier items to the middle.
                while (moveOffset > itemHeight / 2 && selected > 0) {
                    selected--;
                    moveOffset -= itemHeight;
                }
                while (moveOffset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    moveOffset += itemHeight;
                }
                // At either end the drag goes no further than half a row.
                moveOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, moveOffset));
                // selecting is called at most once per move event, with the item now in the
                // middle, however many items that move passed.
                if (selected != old && onSelectListener != null) {
                    onSelectListener.selecting(selected, data.get(selected));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing snaps the middle row back to the centre; endSelect is also called on
                // cancel and when the selection did not change.
                moveOffset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                return true;
            default:
                return true;
        }
    }
}
