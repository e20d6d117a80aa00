package com.midedex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.midedex.ui.MideDexApplication;

/**
 * Small persistent key-value cache kept in the application's SharedPreferences. Missing strings
 * read as null and missing ints as 0.
 */
public class ACache {

    private static final ACache instance = new ACache();

    public static ACache getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return MideDexApplication.getInstance().getSharedPreferences("ACache", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getAsString(String key) {
        return sp().getString(key, null);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }
}
