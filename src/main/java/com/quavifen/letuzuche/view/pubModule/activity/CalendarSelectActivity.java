/*
 * Lets the user pick a pickup time and a return time on a wheel time picker, shows each in its own
 * side panel, and returns both to the calling screen. A click on either panel calls
 * initSelectDate. Its callback writes the chosen time into the panel labels and into mStartTimes
 * or mEndTimes. Choosing a pickup also resets the shared startDate/endDate range that the next
 * return picker reuses. Once both times are set, the callback fills tvDay with the day count from
 * getTime. The confirm button returns the two strings as the extras "start_time" and "end_time"
 * with RESULT_OK, but only when both are set.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavifen.letuzuche.R;
import com.orhanobut.logger.Logger;

import common.base.activity.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarSelectActivity extends BaseActivity {
    public final static int TIME_CALLBACK = 10001;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_left_week)
    TextView tvLeftWeek;
    @BindView(R.id.tv_left_date)
    TextView tvLeftDate;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_right_week)
    TextView tvRightWeek;
    @BindView(R.id.tv_right_date)
    TextView tvRightDate;
    @BindView(R.id.tv_right_time)
    TextView tvRightTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    //定义开始结束时间
    private String mStartTimes;
    /**
     * Both hold "yyyy-MM-dd HH:mm" text and stay null until chosen. mEndTimes goes back to null
     * when a newly chosen pickup is later than it. The confirm button and the day count both
     * depend on these null checks.
     */
    private String mEndTimes;
    //时间选择器的可选范围
    private Calendar startDate, endDate;

    @Override
    public int setLayout() {
        return R.layout.activity_calendar_select;
    }


    @OnClick({R.id.ll_end_time, R.id.ll_left, R.id.ll_start_time, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Finishing without setResult gives the caller RESULT_CANCELED and no extras.
                finish();
                break;
            case R.id.ll_end_time://还车时间
                initSelectDate("选择还车时间", true);
                break;
            case R.id.ll_start_time://取车时间
                initSelectDate("选择取车时间", false);
                break;
            case R.id.tv_click:
                // The strings are handed over exactly as the picker callback formatted them, to
                // minute precision.
                if (mStartTimes != null && mEndTimes != null) {
                    Logger.i("开始=" + mStartTimes + " 结束=" + mEndTimes);
                    Intent intent = new Intent();
                    intent.putExtra("start_time", mStartTimes);
                    intent.putExtra("end_time", mEndTimes);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toasty.info(getApplicationContext(), "请先选择日期").show();
                }
                break;
        }
    }

    /**
     * 通过时间选择器选择时间
     */
    private void initSelectDate(String title, boolean isReturn) {
        // The flag is true for the return (right) side and false for pickup (left).
        // Highlighting happens before the picker opens, so the active side is marked while
        // choosing.
        initCheckedSide(isReturn);
        /*--时间选择器--*/
        // 取车时间选定后，还车时间的范围沿用 onTimeSelect 设好的（从取车时间起 45 天）
        if (!isReturn || mStartTimes == null) {
        //起始时间
        startDate = Calendar.getInstance();
        // With no pickup chosen, the return picker's earliest time is one day plus 2 hours from
        // now. For example, opened at 10:00 it starts at 12:00 the next day, while the pickup
        // picker starts at 12:00 today.
        if (isReturn) {
            startDate.add(Calendar.DAY_OF_MONTH, 1);
        }
        startDate.add(Calendar.HOUR_OF_DAY, 2);
        //结束时间
        endDate = Calendar.getInstance();
        // Upper bound is 45 days from now.
        endDate.add(Calendar.DAY_OF_MONTH, 45);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One Date is formatted three ways: the short date and the hour go to the panel
                // labels, and the full text is stored for the result and the day count.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
                SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time_date = dateFormat.format(date);
                String time_hour = hourFormat.format(date);
                String time = fullFormat.format(date);
                if (isReturn) {
                    tvRightDate.setText(time_date);
                    tvRightTime.setText(time_hour);
                    mEndTimes = time;
                } else {
                    tvLeftDate.setText(time_date);
                    tvLeftTime.setText(time_hour);
                    mStartTimes = time;
                    // 先选的还车时间早于新的取车时间时作废，需重新选择还车时间
                    if (mEndTimes != null && mEndTimes.compareTo(time) < 0) {
                        mEndTimes = null;
                        tvRightDate.setText("");
                        tvRightTime.setText("");
                        tvDay.setText("");
                    }
                    //获取车的日历信息
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // The next return picker's range becomes the chosen pickup up to 45 days after
                    // it. For example, a pickup at 09:30 allows returns up to 09:30 forty-five
                    // days later. Opening the pickup picker again resets this range to start from
                    // now.
                    startDate = calendar;
                    endDate = (Calendar) calendar.clone();
                    endDate.add(Calendar.DAY_OF_MONTH, 45);
                    // Only the highlight moves to the return side; the return picker is not opened
                    // automatically.
                    initCheckedSide(true);
                }
                // The stored strings are parsed back to Dates for getTime, so any seconds in the
                // picked time are already gone.
                if (mStartTimes != null && mEndTimes != null) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date start = null;
                    Date end = null;
                    try {
                        start = df.parse(mStartTimes);
                        end = df.parse(mEndTimes);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvDay.setText("共计：" + getTime(start, end));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(title)
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.RED)//取消按钮文字颜色
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    //切换取车/还车的选中样式
    private void initCheckedSide(boolean isReturn) {
        // With true, the return panel gets colorPrimary text and border_checked while the pickup
        // panel goes black with border_un_checked; false does the reverse. Only colors and
        // backgrounds change here.
        if (isReturn) {
            tvLeftDate.setTextColor(getResources().getColor(R.color.black));
            tvLeftTime.setTextColor(getResources().getColor(R.color.black));
            tvLeftWeek.setTextColor(getResources().getColor(R.color.black));

            tvRightDate.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvRightTime.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvRightWeek.setTextColor(getResources().getColor(R.color.colorPrimary));

            llStartTime.setBackground(getResources().getDrawable(R.drawable.border_un_checked));
            llEndTime.setBackground(getResources().getDrawable(R.drawable.border_checked));

        } else {
            tvLeftDate.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLeftTime.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLeftWeek.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvRightDate.setTextColor(getResources().getColor(R.color.black));
            tvRightTime.setTextColor(getResources().getColor(R.color.black));
            tvRightWeek.setTextColor(getResources().getColor(R.color.black));
            llStartTime.setBackground(getResources().getDrawable(R.drawable.border_checked));
            llEndTime.setBackground(getResources().getDrawable(R.drawable.border_un_checked));
        }
    }


    /**
     * 日期转日历
     */
    public static Calendar dataToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 返回相差天数的字符串，不足一天按一天计
     */
    public String getTime(Date start, Date end) {
        // The returned text comes only from this millisecond difference, split into days, hours
        // and minutes further down.
        long diff = end.getTime() - start.getTime();
        Calendar calendar = dataToCalendar(end);
        Calendar calendar1 = dataToCalendar(start);
        int currYear = calendar.get(Calendar.YEAR);
        int befoYear = calendar1.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH);
        int befoMonth = calendar1.get(Calendar.MONTH);
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        int befoDay = calendar1.get(Calendar.DAY_OF_MONTH);

        int months = currMonth - befoMonth;
        if (currDay - befoDay < 0) {
            -- months;
            calendar.add(Calendar.MONTH, -1);
            int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (months < 0) {
            months += 12;
            int years = months / 12;
            months = months % 12;
        }
        // Integer division takes whole days first, then the remaining whole hours, then the
        // remaining whole minutes; leftover seconds and milliseconds are dropped.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        // Any leftover hour or minute rounds the count up by one day. For example, 2 days 3 hours
        // gives days=2, hours=3 and returns "3天". Exactly 48 hours, or 48 hours and 30 seconds,
        // returns "2天".
        if (hours > 0 || minutes > 0) {
            return (days + 1) + "天";
        } else if (hours > 0 && minutes > 0) {
            return (days + 1) + "天";
        } else {
            return days + "天";
        }


    }

    @Override
    public void init() {
        tvTitle.setText("选择租车时间");
    }

    @Override
    public void initBindingView(Object object) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }
}
