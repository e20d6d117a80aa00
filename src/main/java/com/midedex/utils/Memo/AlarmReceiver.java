/*
 * Receives the memo alarm broadcasts and branches on the integer "type" extra. Type 1 comes from a
 * scheduled reminder: it posts a notification through NotificationUtils and starts the
 * TimepieceUtil. Types 2 and 3 come from tapping or dismissing that notification: they clear the
 * TimepieceUtil's animator and cancel the application's vibrator. Any other type, including the
 * missing-extra default of -1, is only logged.
 */
package com.midedex.utils.Memo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.midedex.UserInfoManager;
import com.midedex.ui.MideDexApplication;
import com.midedex.utils.TimepieceUtil;

public class AlarmReceiver extends BroadcastReceiver implements TimepieceUtil.onValueCallListener {
    private TimepieceUtil timepieceUtil;
    public static final String ACTION = "ALARMRECEIVER";

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");
        String remarks = intent.getStringExtra("Remarks");
        String starttime = intent.getStringExtra("starttime");
        String userid = intent.getStringExtra("userid");
        switch (type) {
            case 1:
                // Compares against the user id stored in the alarm when it was scheduled, so a
                // reminder set by one account is not shown after logout or after switching
                // accounts.
                if (UserInfoManager.getInstance().isLogin() && UserInfoManager.getInstance().getUserId().equals(userid)) {
                    NotificationUtils.canClearNotifi(context, title, remarks, starttime);
                    getTimepieceUtilinstance().againstValue(100, 60, 1001);
                }

                break;
            case 2:
                getTimepieceUtilinstance().clearAnimator();
                MideDexApplication.getInstance().getVibratorinstance().cancel();
                break;
            case 3:
                getTimepieceUtilinstance().clearAnimator();
                MideDexApplication.getInstance().getVibratorinstance().cancel();
                break;
        }
        Log.d("memo_alarm", "收到定时广播" + type);

    }


    /**
     * Created lazily on first use and kept in this receiver instance.
     */
    public synchronized TimepieceUtil getTimepieceUtilinstance() {
        if (timepieceUtil == null) {
            timepieceUtil = new TimepieceUtil(this);
        }
        return timepieceUtil;
    }

    @Override
    public void ValueCallListener(float value, int TimePd) {

    }
}
