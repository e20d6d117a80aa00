/*
 * Presenter that fetches one basic-data list of the given type through the shared HTTP config API
 * and passes it to whichever wheel dialog view is attached.
 */
package com.midedex.ui.main.taskdetails.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.taskdetails.response.OneWheelConfigPresent;
import com.midedex.ui.main.taskdetails.view.OneWheelView;
import com.midedex.ui.main.taskdetails.view.TwoWheelView;
import com.zhouyou.http.exception.ApiException;

/**
 * Loads the basic-data lists shown in the wheel dialogs.
 */
public class WheelViewSettingPresent extends BasePresent {

    /**
     * type: 1 trip-clean types, 2 customer companies, 3 working-hours types. On status 1 the list
     * goes to the attached dialog's setResult; otherwise nothing changes.
     */
    public void GetBasicData(Context context, int type) {
        // The request is registered through the base presenter's addDisposable; the type number is
        // sent as given.
        addDisposable(HttpUtils.getInstance().configApi.postGetBasicData(context, type, new SimpleCallBack<BaseListResponse<OneWheelConfigPresent>>() {
            @Override
            public void onSuccess(BaseListResponse<OneWheelConfigPresent> response) {
                // Any status other than 1 is dropped silently, the same as an error.
                if (response.status == 1) {
                    // This is an exact class match, not instanceof, so a subclass of either wheel
                    // view receives nothing; an attached OneWheelView with status 1 gets
                    // response.results.
                    if (getV().getClass().equals(OneWheelView.class)) {
                        ((OneWheelView) getV()).setResult(response.results);
                    } else if (getV().getClass().equals(TwoWheelView.class)) {
                        ((TwoWheelView) getV()).setResult(response.results);
                    }
                }
            }

            // Failures are ignored, so the dialog keeps whatever list it already shows.
            @Override
            public void onError(ApiException e) {

            }
        }));
    }
}
