/*
 * Opens a month-to-second time picker and passes the confirmed time to a
 * SeletionTimeDialog.SeletionTimeListener as a formatted date string. Both overloads build the
 * same picker, limited to 2013-01-01 through 2040-12-31. The first starts at the current time; the
 * second first turns an int timestamp into a Calendar through DateUtils and starts there. The
 * picker is shown at once and nothing is returned, so the listener callback is the only way the
 * result leaves this class.
 */
package com.midedex.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SeletionTimeDialog;

import java.util.Calendar;
import java.util.Date;

public class PickerViewUtil {

    public static void getTimePickerView(Context context, final SeletionTimeDialog.SeletionTimeListener listener) {

        // Calendar.set(year, month, day) uses zero-based months, so 0 below is January and 11 is
        // December; the time of day from getInstance is kept.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();

        //设置开始日期
        startDate.set(2013, 0, 1);

        //设置结束时间
        endDate.set(2040, 11, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Runs when the user confirms; with a null listener the choice is dropped.
                if (listener != null) {
                    // The text uses the unit characters as separators, e.g. 2020年01月31日08时05分09秒,
                    // and it includes the year even though the picker hides the year column.
                    String time = DateUtils.getDateFormat(date, "yyyy年MM月dd日HH时mm分ss秒");
                    LogUtils.e("选择时间====", time);
                    listener.refreshSeletionTime(time);
                }
            }
        })
                .setType(new boolean[]{false, true, true, true, true, true})
                .setCancelText(context.getString(R.string.picture_cancel))
                .setSubmitText(context.getString(R.string.picture_confirm))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(nowDate)
                .setLabel(context.getString(R.string.year),
                        context.getString(R.string.month),
                        context.getString(R.string.day),
                        context.getString(R.string.time),
                        context.getString(R.string.minute),
                        context.getString(R.string.second))
                .isCenterLabel(false)
                .isDialog(false)
                .setLineSpacingMultiplier(2.5f)
                .build();

        // The picker configured above hides the year column, because setType follows the same
        // year, month, day, hour, minute, second order as the labels. It cannot be dismissed by
        // tapping outside, and it appears only after this call.
        pvTime.show();
    }

    /**
     * Same picker, but the first selection comes from startTime; if the text from DateUtils does
     * not split into a date part and a time part, the picker starts at the current time instead.
     */
    public static void getTimePickerView(Context context, final SeletionTimeDialog.SeletionTimeListener listener, int startTime) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();

        // startTime is turned into text and parsed back field by field, expecting the "yyyy-MM-dd
        // HH:mm:ss" layout.
        String jsStartTime = DateUtils.formatDate(startTime + "", "yyyy-MM-dd HH:mm:ss");
        String[] str = jsStartTime.split(" ");

        if (str.length == 2) {
            String dataStr = str[0];
            String timeStr = str[1];

            String[] data = dataStr.split("-");
            String[] times = timeStr.split(":");

            // Any field that is not a number makes Integer.valueOf throw NumberFormatException,
            // which is not caught here.
            if (data.length == 3 && times.length == 3) {

                // The month in the text is one-based, so it is set as is with day 1 and then moved
                // back one month; the real day is set only afterwards to avoid overflow. Example
                // "2020-01-31 08:05:09": set gives 1 Feb 2020, minus one month gives 1 Jan, and
                // day 31 gives 31 Jan. Setting day 31 first would give 31 Feb, which rolls to 2
                // Mar and then to 2 Feb.
                nowDate.set(Integer.valueOf(data[0]), Integer.valueOf(data[1]), 1, Integer.valueOf(times[0]), Integer.valueOf(times[1]), Integer.valueOf(times[2]));
                //月份是从0-11
                nowDate.add(Calendar.MONTH, -1);
                nowDate.set(Calendar.DAY_OF_MONTH, Integer.valueOf(data[2]));
            }
        }

        //设置开始日期
        startDate.set(2013, 0, 1);

        //设置结束时间
        endDate.set(2040, 11, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (listener != null) {
                    String time = DateUtils.getDateFormat(date, "yyyy年MM月dd日HH时mm分ss秒");
                    LogUtils.e("选择时间====", time);
                    listener.refreshSeletionTime(time);
                }
            }
        })
                .setType(new boolean[]{false, true, true, true, true, true})
                .setCancelText(context.getString(R.string.picture_cancel))
                .setSubmitText(context.getString(R.string.picture_confirm))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(nowDate)
                .setLabel(context.getString(R.string.year),
                        context.getString(R.string.month),
                        context.getString(R.string.day),
                        context.getString(R.string.time),
                        context.getString(R.string.minute),
                        context.getString(R.string.second))
                .isCenterLabel(false)
                .isDialog(false)
                .setLineSpacingMultiplier(2.5f)
                .build();

        pvTime.show();
    }
}
