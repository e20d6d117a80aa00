/*
 * Presenter base that holds its view and the RxJava subscriptions it starts. It cancels those
 * subscriptions through EasyHttp when detached. attachV starts a new empty list, so tracking
 * begins afresh on every attach.
 */
package com.midedex.base;

import com.midedex.utils.LogUtils;
import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BasePresent implements IPresent{

    private IView v;

    private List<Disposable> disposables;


    @Override
    public void attachV(IView view) {
        this.v=view;
        disposables=new ArrayList<>();
    }

    @Override
    public void detachV() {
        cancelSubscription();
        // After detach the list is null, so addDisposable drops subscriptions until attachV runs
        // again.
        disposables=null;
        v=null;
    }

    //取消订阅
    protected void cancelSubscription(){
        if(disposables!=null&&disposables.size()>0){
            for (int i = 0; i < disposables.size(); i++) {
                LogUtils.i("cancelSubscription",disposables.get(i).isDisposed());
                EasyHttp.cancelSubscription(disposables.get(i));
            }
        }
    }


    protected <T extends IView> T getV(){
        if(v==null){
            return (T)v;
        }
        return (T)v;
    }


    /**
     * 添加Disposables
     * @param disposable
     */
    public void addDisposable(Disposable disposable){
        if(disposables!=null){
            disposables.add(disposable);
        }
    }
}
