package com.midedex.base;

/**
 * Description：所有返回实体的View回调
 */
public interface IViewResponse extends IView {
}
