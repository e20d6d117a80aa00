/*
 * Thin wrappers over android.util.Log that print only when the compile-time constant CESHI is
 * true. Because CESHI is false here, every call returns without logging.
 */
package com.midedex.utils;

import android.util.Log;

public class LogUtils {

    /**
     * Master switch checked at the start of every method; set it to true to let log output
     * through.
     */
    public static final boolean CESHI = false;

    public static final String tag = "com.midedex.ui";

    /**
     * msg + "" turns a null msg into the text "null".
     */
    public static void v(String tag, Object msg) {
        if (CESHI){
            Log.v(tag, msg + "");
        }
    }

    public static void d(String tag, Object msg) {
        if (CESHI){
            // A null msg is logged as a fixed placeholder message instead of being passed to
            // Log.d.
            if (msg != null) {
                Log.d(tag, msg + "");
            } else {
                Log.d(tag, "调试信息为null");
            }

            try {
                // Frame 0 of a new Throwable is this method itself, so index 1 is the caller, and
                // its file, line and class are logged on a second line.
                StackTraceElement ste = new Throwable().getStackTrace()[1];
                String info = ".(" + ste.getFileName() + ":" + ste.getLineNumber() + ")/" + ste.getClassName() + ".java";
                Log.d(tag, info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike v and i, a null msg is handled explicitly, because calling toString on it would
     * throw.
     */
    public static void e(String tag, Object msg) {
        if (CESHI){
            if (msg != null){
                {
                    Log.e(tag, msg.toString());
                }
            } else {
                Log.e(tag, "e error msg is null");
            }
        }
    }

    public static void err(String tag, String msg, Throwable tr) {
        if (CESHI)
            Log.e(tag, msg, tr);
    }
    public static void i(String tag, Object msg) {
        if (CESHI)
            Log.i(tag, msg + "");
    }
}
