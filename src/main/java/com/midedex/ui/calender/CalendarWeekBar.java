/*
 * Holds a single private index field and has no methods.
 */
package com.midedex.ui.calender;

public class CalendarWeekBar {

    private int mPreSelectedIndex;

}
