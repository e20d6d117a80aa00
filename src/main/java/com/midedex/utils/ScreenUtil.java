/*
 * Overrides the display density of a Context's resources so layouts scale as if designed for a
 * 750×1334 pixel, 5-inch screen, using the short side of the real screen as the reference.
 */
package com.midedex.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕适配
 */

public class ScreenUtil {

    private static final float deviceWidth = 750f;
    private static final float deviceHeight = 1334f;
    private static final float targetInches = 5f;

    public static void resetDensity(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        float noReleaseDensity = screenWidth / Math.min(deviceWidth, deviceHeight);
        int maxInchPX = 160;//一英寸固定像素
        // The design diagonal, sqrt(750²+1334²) ≈ 1530 px, over 5 inches at 160 px per inch gives
        // about 1.913, which is then scaled by noReleaseDensity; a screen 1080 px wide gives 1.44
        // × 1.913 ≈ 2.75.
        float adapterDensity = (float) Math.sqrt(deviceWidth * deviceWidth + deviceHeight * deviceHeight) / targetInches / maxInchPX * noReleaseDensity;
        // Captured only once, because dm.density is overwritten below and later calls must compare
        // against the device's own value.
        if (-1 == ORIGINAL_DENSITY) {
            ORIGINAL_DENSITY = dm.density;
        }

        if (adapterDensity > ORIGINAL_DENSITY) {

            // Only 80% of any rise above the original density is kept; original 2.0 and computed
            // 2.75 give 2.6.
            adapterDensity = ORIGINAL_DENSITY + (adapterDensity - ORIGINAL_DENSITY) * 0.8f;
        }

        dm.density = adapterDensity;
        dm.densityDpi = (int) (maxInchPX * adapterDensity);
        dm.scaledDensity = adapterDensity;
    }

    private static float ORIGINAL_DENSITY = -1F;
}
