/*
 * Loads the selectable cities and areas, and uploads the user's choice, both through
 * userPersonalApi. Results go to SearchCityActivity through two overloads of successed: one taking
 * the city list and one taking no arguments to confirm the upload. Nothing happens unless the
 * status is 1 and the attached view is exactly that activity. The attachV and getV overrides only
 * delegate to BasePresent.
 */
package com.midedex.present;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.CityResponse;
import com.midedex.ui.main.SearchCityActivity;
import com.zhouyou.http.exception.ApiException;

public class SearchPresent extends BasePresent {

    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    @Override
    protected  < T extends IView > T getV() {
        return super.getV();
    }

    /**
     *获得城市
     */
    public void  postGetCityAndArea(){
        // Takes no parameters; the endpoint returns the full city and area list, which is
        // forwarded unchanged.
        addDisposable(HttpUtils.getInstance().userPersonalApi.postGetCityAndArea(
        new SimpleCallBack< BaseListResponse < CityResponse > > () {
            @Override
            public void onSuccess(BaseListResponse < CityResponse > t) {
                if (t.status == 1){
                    // The exact class match means a subclass of SearchCityActivity would not
                    // receive the list.
                    if (getV().getClass().equals(SearchCityActivity.class)) {
                        ((SearchCityActivity) getV()).successed(t.results);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        }));
    }

    /**
     *上传地理位置
     */
    public void  postUpdateCityAndArea(int TypeId, int AreaId){
        // Sends the chosen TypeId and AreaId; the no-argument successed tells the activity that
        // the server accepted the change.
        addDisposable(HttpUtils.getInstance().userPersonalApi.postUpdateCityAndArea(TypeId,AreaId,
        new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t) {
                if (t.status == 1) {
                    if (getV().getClass().equals(SearchCityActivity.class)) {
                        ((SearchCityActivity) getV()).successed();
                    }
                }
            }

            // Errors are ignored, so the activity gets no callback when the upload fails in
            // transport.
            @Override
            public void onError(ApiException e) {
            }
        }));
    }

}
