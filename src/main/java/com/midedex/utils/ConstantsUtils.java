package com.midedex.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.midedex.dialog.StringArrBean;
import com.midedex.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConstantsUtils {

    /**
     * Date (yyyy-MM-dd) picked on the task list screens; "" means today.
     */
    public static String dataTime = "";
    /**
     * 1 until the boss screen is first tapped, then 2.
     */
    public static int bossRemind = 1;

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * One list row per name, in the given order, with the default text colour.
     */
    public static List<StringArrBean> TakeAphotoAblum(String... names) {
        List<StringArrBean> list = new ArrayList<>();
        for (String name : names) {
            list.add(new StringArrBean(name, 0));
        }
        return list;
    }

    public static class UserInfo {
        public static String contantsId;
        public static int LEVEL;
        /**
         * Type values sent with a photo upload: user avatar, task photos.
         */
        public static String UPLOADAVALE = "Avatar";
        public static String UPLOADPHOTOSTripCleanOrders = "TripCleanOrders";
    }

    public static class TaskIcon {
        /**
         * Carriage section icons, indexed by TripTransSectionID (0 to 9).
         */
        public static int[] TaskTimeBg = new int[10];

        static {
            Arrays.fill(TaskTimeBg, R.drawable.problem_icon);
        }
    }

    public static class TaskTimeItemBg {
        /**
         * Allocate + IsDeepClean + TaskState as text, and the row background for it: by task state
         * 0 not started, 1 started, 2 finished.
         */
        public static String[] TaskTimeItemType = {"000", "001", "002", "010", "011", "012",
                "100", "101", "102", "110", "111", "112"};
        public static int[] TaskTimeItemBg = new int[TaskTimeItemType.length];

        static {
            int[] byState = {R.drawable.home_taske_nostat, R.drawable.home_taske_stat, R.drawable.home_taske_stated};
            for (int i = 0; i < TaskTimeItemType.length; i++) {
                TaskTimeItemBg[i] = byState[TaskTimeItemType[i].charAt(2) - '0'];
            }
        }
    }
}
