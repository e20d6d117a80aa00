package com.midedex.utils;

/**
 * ARGB colours of the clock-in range circle on the map.
 */
public class Const {
    public static final int STROKE_COLOR = 0xB43665FF;
    public static final int FILL_COLOR = 0x283665FF;
}
