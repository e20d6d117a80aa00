package com.midedex.base;

/**
 * attachV comes before any work; detachV releases the view and cancels its work.
 */
public interface IPresent {

    /**
     * 绑定View
     * @param view
     */
    void attachV(IView view);
    /**
     * 解绑View
     */
    void detachV();
}
