/*
 * Orders groups by their letters string, with "@" ahead of other letters and "#" after them; the
 * rest compare as plain strings, so "A" precedes "B".
 */
package com.midedex.utils.pinyin;

import java.util.Comparator;

public class GroupPinyinComparator implements Comparator<Group> {
    @Override
    public int compare(Group o1, Group o2) {
        if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
