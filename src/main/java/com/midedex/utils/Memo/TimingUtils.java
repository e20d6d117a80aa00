/*
 * Schedules and cancels one AlarmManager alarm per calendar entry, each delivering a type 1
 * broadcast to AlarmReceiver with the entry's details and the current user id. Both methods loop
 * on a new background thread, so they return before any alarm is set or cancelled. The entry's CRM
 * calendar id serves as the PendingIntent request code, which lets later calls replace or cancel
 * the alarm set earlier for the same entry.
 */
package com.midedex.utils.Memo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.midedex.UserInfoManager;
import com.midedex.entity.MemoCalendarListModel;
import com.midedex.ui.MideDexApplication;
import com.midedex.utils.DateUtils;
import com.midedex.utils.LogUtils;

import java.util.List;

public class TimingUtils {


    public static void TimingForTime(final Context context, final List<MemoCalendarListModel.CalendarListBean> CalendarListBeans) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (MemoCalendarListModel.CalendarListBean CalendarListBean : CalendarListBeans) {
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", CalendarListBean.getTitle());
                    intent.putExtra("Remarks", CalendarListBean.getRemarks());
                    intent.putExtra("starttime", "开始时间:" + DateUtils.formatDate((CalendarListBean.getStartDateTime()) + "", "yyyy-MM-dd HH:mm"));
                    intent.putExtra("userid", UserInfoManager.getInstance().getUserId());
                    intent.setAction(AlarmReceiver.ACTION);
                    // PendingIntent matching ignores extras, so request code, component and action
                    // alone identify this entry's alarm. Rescheduling replaces it, and
                    // FLAG_UPDATE_CURRENT refreshes its extras.
                    PendingIntent sender = PendingIntent.getBroadcast(context, CalendarListBean.getCRMCalendarID(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    long mInitElapsed = SystemClock.elapsedRealtime();
                    long mInitLogs = DateUtils.getNowDataLong();
                    AlarmManager mAlarmManager = MideDexApplication.getInstance().getAlainstance();
                    int remindMinute = CalendarListBean.getRemindMinute();

                    // A remind minute of -1 is treated as no reminder, so any alarm already set
                    // for the entry is removed.
                    if (remindMinute == -1) {
                        //取消定时广播
                        mAlarmManager.cancel(sender);
                        continue;
                    }
                    long TimingTime;
                    // Start time is in seconds, and all-day entries count from nine hours after
                    // it. For example, start 1,700,000,000 and remindMinute 15 give (1,700,000,000
                    // + 32,400 - 900) * 1000 = 1,700,031,500,000 ms.
                    if (CalendarListBean.isAllDay()) {
                        //全天事件按当天9点计算
                        TimingTime = (CalendarListBean.getStartDateTime() + 9 * 60 * 60 - remindMinute * 60) * 1000L;
                    } else {
                        TimingTime = (CalendarListBean.getStartDateTime() - remindMinute * 60) * 1000L;
                    }

                    if (mInitLogs > TimingTime) {
                        //取消定时广播
                        mAlarmManager.cancel(sender);
                        continue;
                    }
                    // Converts the wall-clock target into the elapsed-realtime base: with elapsed
                    // 5,000,000, now 1,699,999,000,000 and target 1,699,999,100,000, the alarm
                    // fires at 5,100,000, 100 seconds later. Wall-clock changes after this do not
                    // move it.
                    long triggerAtTime = mInitElapsed + (TimingTime - mInitLogs);
                    // From API 19, set() may be deferred, so setExact keeps the reminder on time;
                    // WAKEUP fires it even while the device sleeps.
                    if (Build.VERSION.SDK_INT >= 19) {
                        mAlarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, sender);
                    } else {
                        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, sender);
                    }
                    LogUtils.d("memo_alarm", "TimingForTime");
                }
            }
        }.start();
    }

    public static void ClearTiming(final Context context, final List<MemoCalendarListModel.CalendarListBean> CalendarListBeans) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (MemoCalendarListModel.CalendarListBean CalendarListBean : CalendarListBeans) {
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    // Type and missing extras do not affect cancellation, since matching ignores
                    // extras.
                    intent.putExtra("type", 0);
                    intent.setAction(AlarmReceiver.ACTION);
                    PendingIntent sender = PendingIntent.getBroadcast(context, CalendarListBean.getCRMCalendarID(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    //取消定时广播
                    AlarmManager mAlarmManager = MideDexApplication.getInstance().getAlainstance();
                    mAlarmManager.cancel(sender);
                    LogUtils.d("memo_alarm", "ClearTiming");
                }
            }
        }.start();
    }
}
