/*
 * Requests a news list and a report-controller string over HttpUtils' homeApi, and hands each
 * reply to the attached view only when that view is exactly Home_news_Fragment or
 * WebBaoBiaoActivity. Each request's disposable is registered through addDisposable from
 * BasePresent. Every callback checks getV() for null before doing anything else, so a reply that
 * arrives after the view is gone is dropped.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.NewsModel;
import com.midedex.ui.main.Fragment.Home_news_Fragment;
import com.midedex.ui.main.activity.WebBaoBiaoActivity;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeNewsPresent extends BasePresent {

    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }

    /**
     * Posts listParams with context through homeApi.postGetGetNewsData. A matching view always
     * gets exactly one callback: getNesDataFiled on a request error, or getNesDataSuccse with a
     * list on any reply.
     */
    public void getNesData(Context context, HashMap listParams) {
        addDisposable(HttpUtils.getInstance().homeApi.postGetGetNewsData(context, listParams, new SimpleCallBack<BaseListResponse<NewsModel>>() {
            @Override
            public void onError(ApiException e) {
                if(getV()==null){
                    return;
                }
                // getClass().equals matches Home_news_Fragment exactly, so a subclass of it
                // receives neither callback.
                if(getV().getClass().equals(Home_news_Fragment.class)){
                    ((Home_news_Fragment)getV()).getNesDataFiled();
                }
            }

            @Override
            public void onSuccess(BaseListResponse<NewsModel> response) {
                LogUtils.e("组长的数据====",String.valueOf(response.results));
                if(getV()==null){
                    return;
                }
                // The reply is read only after the exact-class check, so with any other view
                // attached it is logged and then ignored.
                if(getV().getClass().equals(Home_news_Fragment.class)){
                    Home_news_Fragment home_news_fragment = (Home_news_Fragment)getV();
                    if(response.status==1){
                        // With status 1 and an empty list an empty list is delivered; any status
                        // other than 1 delivers an empty list instead.
                        if(response.results.size()!=0){
                            home_news_fragment.getNesDataSuccse(response.results);}
                        else {
                            home_news_fragment.getNesDataSuccse(new ArrayList<>());}
                    }else {
                        home_news_fragment.getNesDataSuccse(new ArrayList<>());
                    }

                }

            }
        }));
    }

    /**
     * Posts map through homeApi.postBaoBiaoController and expects a String in results. On status 1
     * that string goes to WebBaoBiaoActivity.getControllerSuccess; otherwise the server message is
     * shown.
     */
    public void getBaoBiaoController(Context mActivity, HashMap map) {
        addDisposable(HttpUtils.getInstance().homeApi.postBaoBiaoController(mActivity, map, new SimpleCallBack<BaseResponse<String>>() {
            @Override
            public void onError(ApiException e) {
                if(getV()==null)return;
                if(getV().getClass().equals(WebBaoBiaoActivity.class)){
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                LogUtils.e("组长的数据====",String.valueOf(response.results));
                if(getV()==null)return;
                if(getV().getClass().equals(WebBaoBiaoActivity.class)){
                    WebBaoBiaoActivity webBaoBiaoActivity = (WebBaoBiaoActivity)getV();
                    if(response.status==1){
                        webBaoBiaoActivity.getControllerSuccess(response.results);
                    }else {
                        // The toast sits inside the exact WebBaoBiaoActivity check, so with no
                        // view, or a different view, a failing status produces no message at all.
                        ToastUtils.toastShort(response.message);
                    }
                }
            }
        }));
    }
}
