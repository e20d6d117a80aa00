/*
 * String codes saved as the language preference: a follow-system marker, Simplified Chinese and
 * English.
 */
package com.midedex.utils.language;

public class LanguageType {

    /**
     * 跟随系统 保存的值始终是-1
     */
    public static final String LANGUAGE_FOLLOW_SYSTEM = "-1";

    /**
     * 简体中文
     */
    public static final String LANGUAGE_CHINESE_SIMPLIFIED = "zh";

    /**
     * 英文
     */
    public static final String LANGUAGE_EN = "en";

}
