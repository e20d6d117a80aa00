// Stand-in for the Flubber animation library's utils (com.appolica.flubber.utils): dp to px conversion.
package com.appolica.flubber.utils;

import android.content.res.Resources;

public class DimensionUtils {
    public static float dp2px(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
