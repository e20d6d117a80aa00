package com.midedex.recyclerview.listener;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * 绑定布局列表辅助接口
 */
public interface AdapterItem<T> {
    /**布局layout id*/
    @LayoutRes
    int getContentViewId();

    /**绑定布局和数据*/
    void handleData(T data, int position, int count);

    /**控件绑定*/
    void bindViews(View container);
}
