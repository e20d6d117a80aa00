/*
 * Application entry point: onCreate stores the instance, then sets up language handling, the
 * EasyHttp client, its base URL and the user info manager, in that order. The static instance and
 * executor give the rest of the app access to the application and a shared thread pool.
 */
package com.midedex.ui;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Vibrator;

import com.midedex.UserInfoManager;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.utils.language.MultiLanguageUtil;
import com.zhouyou.http.EasyHttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MideDexApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null for code that runs before the
     * application is created.
     */
    private static MideDexApplication instance;
    /** Background work such as photo uploads. */
    public static ExecutorService executors = Executors.newCachedThreadPool();

    public static MideDexApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiLanguageUtil.init(this);
        EasyHttp.init(this);
        // The base URL is applied only after EasyHttp.init has run.
        setUrl();
        UserInfoManager.init();
    }

    /** Applies HttpUrlUtils.ceshi as the server address of later requests. */
    public void setUrl() {
        EasyHttp.setBaseUrl(HttpUrlUtils.ceshi);
    }

    public Vibrator getVibratorinstance() {
        // Both getters look up a system service on every call rather than caching it.
        return (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    public AlarmManager getAlainstance() {
        return (AlarmManager) getSystemService(ALARM_SERVICE);
    }
}
