/*
 * Holds a letters string, exposed through getLetters.
 */
package com.midedex.utils.pinyin;

public class Group {

    private String letters;

    public String getLetters() {
        return letters;
    }
}
