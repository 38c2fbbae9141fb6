package com.pelmetix.wanyuanfu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 竖直滚轮选择器
 * <p>
 * offset blank rows are padded above and below the items, so the selected item sits on row
 * offset of the offset * 2 + 1 visible rows. The index reported to the listener includes the
 * offset: item i is reported as i + offset.
 */

public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SCROLL_CHECK_DELAY = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> items = new ArrayList<>();
    private LinearLayout views;
    private int itemHeight;
    private int offset;
    /**
     * Index of the selected row, counting the offset blank rows above the items.
     */
    private int selectedIndex;
    /**
     * Set when the selected row must be scrolled into place at the next layout.
     */
    private boolean scrollPending;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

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
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 上下空白行数, 在 setItems 之前设置
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        selectedIndex = offset;
        refreshItemColors(selectedIndex);
        scrollPending = true;
        requestLayout();
    }

    /**
     * Selects item position of the items, scrolls to it and reports it (as position + offset)
     * to the listener from the main looper.
     */
    public void setSeletion(int position) {
        selectedIndex = position + offset;
        refreshItemColors(selectedIndex);
        scrollPending = true;
        requestLayout();
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSelectedCallBack();
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(NORMAL_COLOR);
        tv.setText(text);
        return tv;
    }

    private void refreshItemColors(int index) {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private void onSelectedCallBack() {
        int position = selectedIndex - offset;
        if (onWheelViewListener != null && position >= 0 && position < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel always shows offset * 2 + 1 rows, so the selected row is in the middle.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending) {
            scrollPending = false;
            scrollTo(0, (selectedIndex - offset) * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemColors(Math.round((float) t / itemHeight) + offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            handler.removeCallbacks(scrollCheck);
            handler.postDelayed(scrollCheck, SCROLL_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Waits until the scroll (a fling included) has stopped, then snaps to the nearest item and
     * reports it.
     */
    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                lastScrollY = y;
                handler.postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            if (items.isEmpty()) {
                return;
            }
            int position = Math.round((float) y / itemHeight);
            position = Math.max(0, Math.min(items.size() - 1, position));
            int target = position * itemHeight;
            if (target != y) {
                smoothScrollTo(0, target);
            }
            selectedIndex = position + offset;
            refreshItemColors(selectedIndex);
            onSelectedCallBack();
        }
    };
}
