/*
 * Each call opens the same private preferences file, so values written by putString are read back
 * by getString on any Context of the app.
 */
package com.midedex.utils;

import android.content.Context;

/**
 * String settings kept in the app's "config" SharedPreferences.
 */
public class SpUtils {

    private static final String NAME = "config";

    public static String getString(Context context, String key, String defValue) {
        // defValue comes back when the key has never been written.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes the file to disk in the
        // background.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
