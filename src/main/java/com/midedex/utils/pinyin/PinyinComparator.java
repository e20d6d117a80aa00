/*
 * Orders PinyinBean entries by getCityNameEx. Names starting with "#" go after all other non-empty
 * names, and the rest compare as plain strings, so "Beijing" precedes "Shanghai".
 */
package com.midedex.utils.pinyin;

import com.midedex.present.PinyinBean;
import com.midedex.utils.EmptyUtils;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PinyinBean> {

    @Override
    public int compare(PinyinBean o1, PinyinBean o2) {
        // Boolean.compare ranks false below true, so an empty name sorts before a non-empty one,
        // and two empty names tie at 0.
        if (EmptyUtils.isEmpty(o1.getCityNameEx()) || EmptyUtils.isEmpty(o2.getCityNameEx()))
            return Boolean.compare(!EmptyUtils.isEmpty(o1.getCityNameEx()), !EmptyUtils.isEmpty(o2.getCityNameEx()));
        //所有的#都需要放在最后
        if (String.valueOf(o2.getCityNameEx().charAt(0)).equals("#") && !String.valueOf(o1.getCityNameEx().charAt(0)).equals("#"))
            return -1;

        if (String.valueOf(o1.getCityNameEx().charAt(0)).equals("#") && !String.valueOf(o2.getCityNameEx().charAt(0)).equals("#"))
            return 1;
        else
            return o1.getCityNameEx().compareTo(o2.getCityNameEx());
    }
}
