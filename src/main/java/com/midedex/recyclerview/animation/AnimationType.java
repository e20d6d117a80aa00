package com.midedex.recyclerview.animation;

/**
 * RecyclerView列表项显示动画类型
 */

public enum AnimationType {
    ALPHA, //渐变
    /**
     * Inserting a value before a later constant shifts that constant's ordinal().
     */
    CUSTOM,
    SCALE, //缩放
    SLIDE_BOTTOM, //从底部
    SLIDE_TOP, //从顶部
    SLIDE_LEFT, //从左边 or 从左向右滑入
    SLIDE_RIGHT, //从右边 or 从右向左滑入
    SLIDE_LEFT_RIGHT, //从左向右滑入
    SLIDE_BOTTOM_TOP; //从下向上滑入
}
