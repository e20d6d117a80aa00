/*
 * Small TextView helpers for text color, a left drawable and shortening text, all getting
 * resources through ResourcesUtils.
 */
package com.midedex.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 设置TextView 颜色
     *
     * @param textViews
     * @param id
     */

    public static void setTextViewColor(TextView[] textViews, int id) {
        // An empty array returns before the color lookup; otherwise the color is looked up once
        // for all views.
        if (textViews.length == 0) return;
        int color = ResourcesUtils.getColor(id);
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }


    public static void setTextViewDrawableLeft(TextView textView, int resId) {
        Drawable drawable = ResourcesUtils.getDrawable(resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static String endString(String content) {
        // Ten characters or fewer stay as they are; longer text keeps the first nine plus an
        // ellipsis, so "abcdefghijk" becomes "abcdefghi…", still ten characters long.
        if (content.length() <= 10) {
            return content;
        } else {
            return content.substring(0, 9) + "\u2026";
        }
    }
}
