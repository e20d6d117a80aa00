/*
 * Converts dp to whole pixels with the application's screen density, rounding: 3 dp at density 1.5
 * gives 5.
 */
package com.midedex.utils;

import com.midedex.ui.MideDexApplication;

public class UiUtil {

    public static int dip2px(float dp) {
        return (int) (dp * MideDexApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
