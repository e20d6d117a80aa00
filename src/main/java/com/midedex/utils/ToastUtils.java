/*
 * Shows short toasts through MyToast and keeps only the latest one in a static field, so each new
 * toast cancels the one before it. It also holds a global 300 ms guard against fast clicks.
 */
package com.midedex.utils;

import com.midedex.ui.MideDexApplication;
import com.midedex.view.MyToast;

public class ToastUtils {

    /**
     * Shared by all overloads and replaced on every call.
     */
    private static MyToast toast = null;

    public static void toastShort(int id,Object... format){
        if(null != toast){
            toast.cancel();
        }
        // The text is built through ResourcesUtils.getString, which formats only when format
        // arguments are given.
        toast = MyToast.makeText(MideDexApplication.getInstance(), ResourcesUtils.getString(id,format),
                0);
        toast.show();
    }

    public static void toastShort(String message) {
        if (null != toast) {
            toast.cancel();
        }
        toast = MyToast.makeText(MideDexApplication.getInstance(), message,
                0);
        toast.show();
    }

    public static void toastShort(int id) {
        if (null != toast) {
            toast.cancel();
        }
        toast = MyToast.makeText(MideDexApplication.getInstance(), id,
                0);
        toast.show();
    }

    public static void toastShort(int id, int picId) {
        if (null != toast) {
            toast.cancel();
        }
        toast = MyToast.makeText(MideDexApplication.getInstance(), id,
                picId);
        toast.show();
    }

    public static void toastShort(int picId, String message) {
        if (null != toast) {
            toast.cancel();
        }
        toast = MyToast.makeText(MideDexApplication.getInstance(), 0,
                picId,message);
        toast.show();
    }

    /**
     * Shared by all callers, so a click on one view blocks clicks on any other view within the
     * window.
     */
    public static long LAST_CLOCK_TIME;

    /**
     * Returns true when called within 300 ms of the last accepted click. The time is recorded only
     * when false is returned, so taps at 0, 200 and 350 ms give false, true, false.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - LAST_CLOCK_TIME < 300) {
            return true;
        }
        LAST_CLOCK_TIME = time;
        return false;
    }

}
