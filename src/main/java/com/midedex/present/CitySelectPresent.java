/*
 * Presenter that loads city data through cultivateApi and passes the resulting list to the city
 * selection activity.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.entity.CityModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.CityMoerSelectActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class CitySelectPresent extends BasePresent {

    /**
     * Passes the caller's context and raw params map straight through; results reach the view only
     * when it is exactly CityMoerSelectActivity, and an ApiException gives no callback, so on
     * failure the view hears nothing.
     */
    public void getCityData(Context context, HashMap params) {
        addDisposable(HttpUtils.getInstance().cultivateApi.getCityData(context, params, new SimpleCallBack<BaseListResponse<CityModel>>() {
            @Override
            public void onSuccess(BaseListResponse<CityModel> baseResponse) {
                if (getV().getClass().equals(CityMoerSelectActivity.class)) {
                    ((CityMoerSelectActivity) getV()).getCitySuccess(baseResponse.results);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        }));
    }

}
