/*
 * A year-month-day picker made of three WheelView wheels, inflated from R.layout.time_picker once
 * the view finishes inflating. setDate splits a millisecond time into mYear, mMonth and mDay,
 * fills the wheels, then posts two handler messages that position the wheels and report the date.
 * Each wheel's end-of-selection listener updates its field and posts messages. Month and year
 * changes also rebuild the day wheel for the new month length. Every change reaches the
 * OnResetTime listener as a year-month-day string with a one-based month and no zero padding, e.g.
 * 2024-3-7.
 */
package com.pelmetix.wanyuanfu.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.utils.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * @Description: 年月日时间选择器
 */

public class WLQQTimePicker extends LinearLayout {
    public WLQQTimePicker(Context context) {
        this(context, null);
    }

    public WLQQTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final String PICKED_TIME_EXT = "picked_time";

    private Activity mContext;

    private WheelView mWheelYear;
    private WheelView mWheelMonth;
    private WheelView mWheelDay;

    /**
     * The year wheel lists START_YEAR to END_YEAR inclusive, 401 entries. Wheel index = year -
     * START_YEAR, so 2024 sits at index 324.
     */
    private final int START_YEAR = 1700;
    private final int END_YEAR = 2100;

    // 默认显示时间(选中时间)
    private Calendar mCalendar;
    /**
     * mMonth is zero-based like Calendar.MONTH and equals the month wheel index; mDay is
     * one-based, one more than the day wheel index.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Index the day wheel falls back to when the chosen day no longer exists in the month; 0 means
     * day 1.
     */
    private int mDefaultDayWhellIndex = 0;// 天日历初始显示索引

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The cast requires the view's context to be an Activity. The wheels exist only after this
        // inflate, so setDate must not be called before onFinishInflate.
        mContext = (Activity) getContext();
        LayoutInflater.from(mContext).inflate(R.layout.time_picker, this);

        mWheelYear = (WheelView) findViewById(R.id.year);
        mWheelMonth = (WheelView) findViewById(R.id.month);
        mWheelDay = (WheelView) findViewById(R.id.day);

        mWheelYear.setOnSelectListener(mYearListener);
        mWheelMonth.setOnSelectListener(mMonthListener);
        mWheelDay.setOnSelectListener(mDayListener);
    }

    /*
     * 更新"日"日历数据
     */
    private void updateDay(int month) {
        Calendar cal = Calendar.getInstance();
        // 先定到所选年份的1号,避免切换月份时日期溢出到下个月
        cal.set(Calendar.YEAR, mYear);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        // Days in the chosen month of mYear, e.g. 29 for February 2024 and 28 for February 2023.
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        mWheelDay.resetData(getDayData(max));

        // Example: with 31 January chosen, switching to February 2023 gives max 28. Since 31 > 28,
        // the wheel shows index 0 and mDay becomes 1; a day that still fits keeps its position.
        if (mDay > max) {// 超最大日期,自动调整
            mWheelDay.setDefault(mDefaultDayWhellIndex);
            mDay = mDefaultDayWhellIndex + 1;
        } else {
            mWheelDay.setDefault(mDay - 1);
        }
    }

    /*
     * 设置默认显示日期
     */
    public void setDate(long date) {
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTimeInMillis(date);
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        mWheelYear.setData(getYearData());
        mWheelMonth.setData(getMonthData());
        mWheelDay.setData(getDayData(mCalendar
                .getActualMaximum(Calendar.DAY_OF_MONTH)));

        // Both messages are handled later, in this order, on the handler's looper, so the wheels
        // are positioned and the listener called then rather than inside setDate.
        mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        mHandler.sendEmptyMessage(UPDATE_WHEEL);
    }

    private static final int UPDATE_TITLE_MSG = 0x111;
    private static final int UPDATE_WHEEL = 0x112;

    private static final int UPDATE_UpdateDay_MSG = 0x113;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TITLE_MSG:
                    updateTitle();
                    break;
                case UPDATE_WHEEL:
                    updateWheel();
                    break;
                case UPDATE_UpdateDay_MSG:
                    updateDay(mMonth);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Calls onResetTime without a null check, so a listener must be set before setDate or any
     * wheel selection.
     */
    private void updateTitle() {
        String time = mYear + "-" + (mMonth + 1) + "-" + mDay;
        onResetTime.getTime(time);
    }


    private void updateWheel() {
        mWheelYear.setDefault(mYear - START_YEAR);
        mWheelMonth.setDefault(mMonth);
        mWheelDay.setDefault(mDay - 1);
    }

    /************************************* 初始化日历数据 *********************************/

    /*
     * 获取"年"日历数据
     */
    private ArrayList<String> getYearData() {
        ArrayList<String> datas = new ArrayList<String>();
        for (int i = START_YEAR; i <= END_YEAR; i++) {
            datas.add(i + "年");
        }
        return datas;
    }

    /*
     * 获取"月"日历数据
     */
    private ArrayList<String> getMonthData() {
        ArrayList<String> datas = new ArrayList<String>();
        // Labels run from 1月 to 12月, so label i sits at index i-1, matching zero-based
        // Calendar.MONTH.
        for (int i = 1; i <= 12; i++) {
            datas.add(i + "月");
        }
        return datas;
    }

    /*
     * 获取"日"日历数据
     */
    private ArrayList<String> getDayData(int maxDays) {
        ArrayList<String> datas = new ArrayList<String>();
        for (int i = 1; i <= maxDays; i++) {
            datas.add(i + "日");
        }
        return datas;
    }

    /**************************************
     * listener
     *********************************/
    private WheelView.OnSelectListener mYearListener = new WheelView.OnSelectListener() {
        public void endSelect(int id, String text) {
            // id is the wheel index, so adding START_YEAR gives the calendar year. The day wheel
            // is rebuilt first (a common year has no 29 February), then the title is sent.
            mYear = id + START_YEAR;
            mHandler.sendEmptyMessage(UPDATE_UpdateDay_MSG);
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        }

        public void selecting(int id, String text) {

        }
    };

    private WheelView.OnSelectListener mMonthListener = new WheelView.OnSelectListener() {
        public void endSelect(int id, String text) {
            // A month change queues the rebuild of the day wheel for the new month's length first,
            // so the title update after it sends the day as updateDay leaves it.
            mMonth = id;
            mHandler.sendEmptyMessage(UPDATE_UpdateDay_MSG);
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        }

        public void selecting(int id, String text) {

        }
    };

    private WheelView.OnSelectListener mDayListener = new WheelView.OnSelectListener() {
        public void endSelect(int id, String text) {
            // Wheel index 0 is day 1. No day rebuild is needed, because the day list already fits
            // the month.
            mDay = id + 1;
            mHandler.sendEmptyMessage(UPDATE_TITLE_MSG);
        }

        public void selecting(int id, String text) {

        }
    };

    /**
     * @Description: 选中时间变化时的回调
     */
    OnResetTime onResetTime;

    public OnResetTime getOnResetTime() {
        return onResetTime;
    }

    public void setOnResetTime(OnResetTime onResetTime) {
        this.onResetTime = onResetTime;
    }

    /**
     * Receives the date string built by updateTitle each time setDate or a wheel selection changes
     * the date.
     */
    public interface OnResetTime {
        void getTime(String time);
    }
}
