// Stand-in for the RxEasyHttp library (com.zhouyou.http): CallBack with empty start/complete hooks.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
