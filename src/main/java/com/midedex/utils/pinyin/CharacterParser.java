package com.midedex.utils.pinyin;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Turns Chinese text into toneless pinyin without spaces, e.g. "张三" gives "zhangsan". Before
 * Android 10 (no ICU transliterator) only the first letter is given: a Latin letter upper-cased,
 * anything else "#". Never returns an empty string.
 */
public class CharacterParser {

    private static CharacterParser instance;
    private Transliterator transliterator;

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        if (chs == null || chs.trim().isEmpty()) {
            return "#";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(chs.trim()).replace(" ", "").toLowerCase();
        }
        char c = chs.trim().charAt(0);
        return (c < 128 && Character.isLetter(c)) ? String.valueOf(Character.toUpperCase(c)) : "#";
    }

    /**
     * Upper-case form of getSelling, so its first letter matches the A-Z index.
     */
    public String getPinyin(String chs) {
        return getSelling(chs).toUpperCase();
    }
}
