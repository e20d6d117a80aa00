/*
 * Keeps the app's chosen language in shared preferences and applies it to Android resources. init
 * stores one context in a process-wide singleton, and getInstance throws until init has run. The
 * saved type ("zh", "en" or the follow-system "-1") is mapped to a Locale. setConfiguration writes
 * that Locale into the resources of the stored context, and attachBaseContext writes it into the
 * context it is given, through a new configuration context on API 24 and up. updateLanguage saves
 * a new type, reapplies it and posts an OnChangeLanguageEvent.
 */
package com.midedex.utils.language;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.midedex.utils.SpUtils;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class MultiLanguageUtil {

    /**
     * Preference key for the language type; when no value is saved, reads fall back to
     * follow-system "-1".
     */
    public static final String SAVE_LANGUAGE = "save_language";
    @SuppressLint("StaticFieldLeak")
    private static MultiLanguageUtil instance;
    /**
     * Kept by the static singleton for the life of the process; every preference read, and the
     * resources that setConfiguration updates, come from it.
     */
    private Context mContext;

    /**
     * 初始化
     *
     * @param context context
     */
    public static void init(Context context) {
        // Double-checked locking builds the singleton once; later calls are ignored, even with
        // another context, so the first context is the one kept.
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil(context);
                }
            }
        }
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }
        return instance;
    }

    private MultiLanguageUtil(Context context) {
        mContext = context;
    }

    public void setConfiguration() {

        Locale targetLocale = getLanguageLocale();

        // The locale goes into the live configuration of these resources, and updateConfiguration
        // pushes it back so later lookups on this context use it.
        Configuration configuration = mContext.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(targetLocale);
        } else {
            configuration.locale = targetLocale;
        }
        Resources resources = mContext.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private Locale getLanguageLocale() {
        Locale targetLocale;
        String languageType = SpUtils.getString(mContext, SAVE_LANGUAGE, LanguageType.LANGUAGE_FOLLOW_SYSTEM);//获取语言类型
        // "zh" gives zh_CN, "-1" or no saved value gives the first system locale, and "en" or any
        // unrecognised value gives English.
        switch (languageType) {
            case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                targetLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case LanguageType.LANGUAGE_FOLLOW_SYSTEM:
                //获取系统语言
                targetLocale = getSysLocale();
                break;
            case LanguageType.LANGUAGE_EN:
                targetLocale = Locale.ENGLISH;
                break;
            default:
                //其他语言：默认为英文
                getSystemLanguage(getSysLocale());
                targetLocale = Locale.ENGLISH;
                break;
        }
        return targetLocale;
    }

    private String getSystemLanguage(Locale locale) {
        return locale.getLanguage() + "_" + locale.getCountry();//例如：zh_CN
    }

    /**
     * 获取系统的locale
     *
     * @return Locale
     */
    @SuppressWarnings("deprecation")
    public Locale getSysLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public void updateLanguage(String languageType) {
        // Saved before setConfiguration runs because getLanguageLocale rereads the preference; the
        // posted event carries the raw type, which may be "-1".
        SpUtils.putString(mContext, SAVE_LANGUAGE, languageType);
        getInstance().setConfiguration();
        EventBus.getDefault().post(new OnChangeLanguageEvent(languageType));
    }

    /**
     * 获取保存的语言类型
     *
     * @return 语言类型
     */
    public String getLanguageType() {
        // Never returns "-1": follow-system resolves to "zh" or "en", and an unknown saved value
        // reads as "en".
        String languageType = SpUtils.getString(mContext, SAVE_LANGUAGE, LanguageType.LANGUAGE_FOLLOW_SYSTEM);
        String language;
        switch (languageType) {
            case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                language = LanguageType.LANGUAGE_CHINESE_SIMPLIFIED;
                break;
            case LanguageType.LANGUAGE_EN:
                language = LanguageType.LANGUAGE_EN;

                break;
            case LanguageType.LANGUAGE_FOLLOW_SYSTEM:
                language = getSystemLanguageType();
                break;
            default:
                language = LanguageType.LANGUAGE_EN;
                break;
        }
        return language;
    }

    private String getSystemLanguageType() {
        String language;
        //获取系统语言
        String languageSys = getSysLocale().getLanguage();
        // Only the language part is checked, so zh_TW also yields "zh", and any other language,
        // such as "fr", yields "en".
        switch (languageSys) {
            case "zh":
                language = LanguageType.LANGUAGE_CHINESE_SIMPLIFIED;
                break;
            case "en":
                language = LanguageType.LANGUAGE_EN;
                break;
            default:
                language = LanguageType.LANGUAGE_EN;
                break;
        }
        return language;
    }

    /**
     * Activity和Service中的attachBaseContext()方法中调用
     *
     * @param context context
     * @return Context
     */
    public static Context attachBaseContext(Context context) {
        // Both branches need init to have run, since getInstance throws otherwise. On API 24 and
        // up the result is a new context carrying the saved locale; on older versions the shared
        // resources are updated in place and the same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return MultiLanguageUtil.createConfigurationResources(context);
        } else {
            MultiLanguageUtil.getInstance().setConfiguration();
            return context;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context) {
        Resources resources = context.getResources();
        Locale locale = MultiLanguageUtil.getInstance().getLanguageLocale();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
