/*
 * Reads strings, arrays, colors, drawables and bitmaps from the application's resources through
 * MideDexApplication.getInstance(), so callers need no Context. One extra helper places a drawable
 * on one side of a TextView.
 */
package com.midedex.utils;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.TextView;

import com.midedex.ui.MideDexApplication;

/**
 * 获取资源文件
 */

public class ResourcesUtils {

    public static String getString(@StringRes int id, Object... formatArgs) {
        String str = MideDexApplication.getInstance().getResources().getString(id);
        // Formatting happens only when arguments are given, so a string such as "100%" comes back
        // unchanged from getString(id), but it would go through String.format if any argument were
        // passed.
        return formatArgs != null && formatArgs.length > 0 ? String.format(str, formatArgs) : str;
    }

    public static String[] getStrings(@ArrayRes int arrId) {
        String[] strings = MideDexApplication.getInstance().getResources().getStringArray(arrId);
        return strings;
    }

    public static int[] getIntegers(@ArrayRes int arrId) {
        TypedArray ar = MideDexApplication.getInstance().getResources().obtainTypedArray(arrId);
        int len = ar.length();
        int[] resIds = new int[len];

        for (int i = 0; i < len; i++) {
            // Items that are not resource references come back as 0.
            resIds[i] = ar.getResourceId(i, 0);
        }

        // The TypedArray is returned to the system here, so it must not be read after this line.
        ar.recycle();
        return resIds;
    }

    public static int getColor(@ColorRes int id) {
        return MideDexApplication.getInstance().getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(@ColorRes int id) {
        return MideDexApplication.getInstance().getResources().getColorStateList(id);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return MideDexApplication.getInstance().getResources().getDrawable(resId);
    }

    public static Bitmap getBitmap(@DrawableRes int resId) {
        return BitmapFactory.decodeResource(MideDexApplication.getInstance().getResources(),
                resId);
    }

    /**
     * 设置textView内图片
     *
     * @param view
     * @param resId 为-1时清除图片
     * @param id    1左边，2上边，3右边，4底部
     * @param dp    图片与文字间距
     */
    public static void setTvaddDrawable(TextView view, @DrawableRes int resId, int id, int dp) {
        // -1 removes the drawables on all four sides and leaves the padding as it was.
        if (resId == -1) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            // Any id outside 1 to 4 clears all four sides but still sets the padding below.
            view.setCompoundDrawablesWithIntrinsicBounds(id == 1 ? resId : 0
                    , id == 2 ? resId : 0, id == 3 ? resId : 0, id == 4 ? resId : 0);
            view.setCompoundDrawablePadding(dp);
        }
    }
}
