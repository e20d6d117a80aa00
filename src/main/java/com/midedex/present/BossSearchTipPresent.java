/*
 * Presenter for a boss's trip search, issuing two queries through the shared bossSearchTripApi and
 * feeding results back to the attached activity. Each request's disposable is registered with
 * addDisposable, and each callback first checks the view's exact class, doing nothing if another
 * view is attached. A null result tells the view that the query failed or came back with a status
 * other than 1.
 */
package com.midedex.present;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.BossSearchTipResponse;
import com.midedex.ui.main.activity.BossSearchStationActivity;
import com.midedex.ui.main.activity.BossSearchTripActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class BossSearchTipPresent extends BasePresent {
    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    @Override
    public void detachV() {

    }

    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }

    /**
     * Queries by member id and search text; if the view is exactly BossSearchTripActivity, it gets
     * the results when status is 1 and null for any other status or an error, so setResult must
     * accept null.
     */
    public void postGetQueryResult(int memberid, String searchText) {
        addDisposable(HttpUtils.getInstance().bossSearchTripApi.postGetQueryResult(memberid, searchText, new SimpleCallBack<BaseListResponse<BossSearchTipResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<BossSearchTipResponse> bossSearchResponse) {
                ArrayList<BossSearchTipResponse> list = bossSearchResponse.results;
                // Uses equals on getClass, so a subclass of BossSearchTripActivity is not matched
                // and receives nothing.
                if (getV().getClass().equals(BossSearchTripActivity.class)) {
                    BossSearchTripActivity v = (BossSearchTripActivity) getV();
                    if (bossSearchResponse.status == 1) {
                        v.setResult(bossSearchResponse.results);
                    } else {
                        v.setResult(null);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV().getClass().equals(BossSearchTripActivity.class)) {
                    ((BossSearchTripActivity) getV()).setResult(null);
                }
            }
        }));
    }

    /**
     * Same flow as postGetQueryResult but keyed by boss id and station id, and delivered only to
     * BossSearchStationActivity.
     */
    public void postGetQueryResultByStation(int bossid, int stationID) {
        addDisposable(HttpUtils.getInstance().bossSearchTripApi.postGetQueryResultByStation(bossid, stationID, new SimpleCallBack<BaseListResponse<BossSearchTipResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<BossSearchTipResponse> bossSearchResponse) {
                ArrayList<BossSearchTipResponse> list = bossSearchResponse.results;
                if (getV().getClass().equals(BossSearchStationActivity.class)) {
                    BossSearchStationActivity v = (BossSearchStationActivity) getV();
                    if (bossSearchResponse.status == 1) {
                        v.setResult(bossSearchResponse.results);
                    } else {
                        v.setResult(null);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV().getClass().equals(BossSearchStationActivity.class)) {
                    ((BossSearchStationActivity) getV()).setResult(null);
                }
            }
        }));
    }

}
