/*
 * Sends cultivate-API requests through HttpUtils and hands each outcome to the attached view. Each
 * public method registers its subscription with addDisposable. Each callback checks getV() for
 * null and then compares the view's exact class to either CultivateListActivity or
 * CreatCultivateActivity, so a subclass or any other view receives nothing. A status of 1 means
 * success. Other statuses usually show response.message as a toast and call the view's failure
 * method. The view must be attached through attachV before a response arrives, or the result is
 * ignored; UplodeFiel still toasts the server message in that case.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.CultivateListFile;
import com.midedex.response.CultivateListFolder;
import com.midedex.ui.main.activity.CreatCultivateActivity;
import com.midedex.ui.main.activity.CultivateListActivity;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CultivateListPresent extends BasePresent {

    /**
     * Delegates straight to BasePresent; the callbacks below read the same view back through
     * getV().
     */
    @Override
    public void attachV(IView iView) {
        super.attachV(iView);
    }

    /**
     * The generic return type lets a caller assign the view to any IView subtype without writing a
     * cast, so the cast is unchecked at that point.
     */
    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }

    /**
     * Requests one page of list data, passing both the page number and the filter map to
     * postGetCultivateFristList. A status of 1 with rows passes those rows to
     * getCultivateFristDataSuccse. Any other status passes an empty list to the same method, and a
     * network error calls getCultivateFristDataFiled.
     */
    public void getCultivateFristListData(Context context, int page, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postGetCultivateFristList(context, page, map, new SimpleCallBack<BaseListResponse<CultivateListActivity.CultivateData>>() {
            @Override
            public void onSuccess(BaseListResponse<CultivateListActivity.CultivateData> response) {
                // The log runs before the view check, so it also appears when no view is attached.
                LogUtils.e("组长的数据====", String.valueOf(response.results));
                List<CultivateListActivity.CultivateData> list = response.results;
                if (getV() == null) return;
                // getClass().equals is used rather than instanceof, so only an exact
                // CultivateListActivity matches, not a subclass.
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    if (response.status == 1) {
                        // an empty page leaves the current list untouched
                        if (list.size() != 0) {
                            activity.getCultivateFristDataSuccse(response.results);
                        }

                    } else {
                        // A rejected request is reported as a success with no rows. For example,
                        // status 0 leads to getCultivateFristDataSuccse(empty list), which lets
                        // the activity treat it like an empty result instead of an error.
                        activity.getCultivateFristDataSuccse(new ArrayList<CultivateListActivity.CultivateData>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    activity.getCultivateFristDataFiled();
                }
            }
        }));
    }

    /**
     * Sends a delete request built from map. On both status branches the server message is toasted
     * before the success or failure callback. A network error calls only
     * getCultivateDelateDataFiled, with no toast.
     */
    public void getDelateData(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postDeleteList(context, map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                LogUtils.e("组长的数据====", String.valueOf(response.results));
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    if (response.status == 1) {
                        ToastUtils.toastShort(response.message);
                        activity.getCultivateDelateDataSuccse();


                    } else {
                        ToastUtils.toastShort(response.message);
                        activity.getCultivateDelateDataFiled();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    activity.getCultivateDelateDataFiled();
                }
            }
        }));
    }


    /**
     * Creates a folder and receives CultivateListFolder entries. Status 1 passes the results to
     * getCreatSuccse. Any other status passes an empty list to that same method, so the activity
     * can only tell the two apart by emptiness. Only a network error reaches getCreatFiled.
     */
    public void getCreatFolder(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postCreatFolder(context, map, new SimpleCallBack<BaseListResponse<CultivateListFolder>>() {
            @Override
            public void onSuccess(BaseListResponse<CultivateListFolder> response) {
                LogUtils.e("组长的数据====", String.valueOf(response.results));
                ArrayList<CultivateListFolder> list = response.results;
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    if (response.status == 1) {
                        activity.getCreatSuccse(response.results);
                    } else {
                        activity.getCreatSuccse(new ArrayList<>());
                    }
                }


            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    activity.getCreatFiled();
                }
            }
        }));
    }


    /**
     * Renames a folder. The response carries a list, but only its first element is treated as the
     * renamed folder.
     */
    public void getRechristenFolder(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postRechristenFolder(context, map, new SimpleCallBack<BaseListResponse<CultivateListFolder>>() {
            @Override
            public void onSuccess(BaseListResponse<CultivateListFolder> response) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    if (response.status == 1) {
                        // Status 1 alone is not enough to succeed; the list must also be non-null
                        // and non-empty. For example, status 1 with two folders passes the first
                        // one, while status 1 with an empty list calls getRechristenFiel without a
                        // toast.
                        if (response.results != null && response.results.size() > 0)
                            activity.getRechristenSuccse(response.results.get(0));
                        else
                            activity.getRechristenFiel();
                    } else {
                        // Only the server-rejection path toasts; the empty-result and
                        // network-error paths fail silently.
                        ToastUtils.toastShort(response.message);
                        activity.getRechristenFiel();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    activity.getRechristenFiel();
                }
            }
        }));
    }


    /**
     * Sends a move request built from map. Status 1 calls getMoveDataSuccse with no data, because
     * the response body is typed Object and is not read.
     */
    public void getmoveFolderFiel(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postmoveFolderFiel(context, map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    if (response.status == 1) {
                        activity.getMoveDataSuccse();
                    } else {
                        ToastUtils.toastShort(response.message);

                        activity.getMoveDataFiel();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CultivateListActivity.class)) {
                    CultivateListActivity activity = (CultivateListActivity) getV();
                    activity.getMoveDataFiel();
                }
            }
        }));
    }


    /**
     * This method and getCultivateDeitel report to CreatCultivateActivity, not the list activity.
     * The presenter therefore has to be attached to that activity for the callbacks to fire.
     */
    public void getCreatCultivate(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postCreatCultivate(context, map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getV() == null) return;
                if (getV().getClass().equals(CreatCultivateActivity.class)) {
                    CreatCultivateActivity activity = (CreatCultivateActivity) getV();
                    if (response.status == 1) {
                        activity.getCreatCultivateSuccse();
                    } else {
                        ToastUtils.toastShort(response.message);
                        activity.getCreatCultivateFiel();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CreatCultivateActivity.class)) {
                    CreatCultivateActivity activity = (CreatCultivateActivity) getV();
                    activity.getCreatCultivateFiel();
                }
            }
        }));
    }


    /**
     * Loads a list of CultivateListFile for CreatCultivateActivity. Status 1 passes the results
     * unchanged.
     */
    public void getCultivateDeitel(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postCultivateDeitel(context, map, new SimpleCallBack<BaseListResponse<CultivateListFile>>() {
            @Override
            public void onSuccess(BaseListResponse<CultivateListFile> response) {
                if (getV() == null) return;
                if (getV().getClass().equals(CreatCultivateActivity.class)) {
                    CreatCultivateActivity activity = (CreatCultivateActivity) getV();
                    if (response.status == 1) {
                        activity.getCultivateDeitelSuccse(response.results);
                    } else {
                        // On rejection the failure callback runs before the toast, the reverse of
                        // the order used by the other methods.
                        activity.getCultivateDeitelFiel();
                        ToastUtils.toastShort(response.message);
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(CreatCultivateActivity.class)) {
                    CreatCultivateActivity activity = (CreatCultivateActivity) getV();
                    activity.getCultivateDeitelFiel();
                }
            }
        }));
    }


    /**
     * Uploads a file with a type string. Upload progress goes to progressResponseCallBack, which
     * is handed through to postDialogFiel, and no Context is needed.
     */
    public void UplodeFiel(File file, ProgressResponseCallBack progressResponseCallBack, String type) {
        addDisposable(HttpUtils.getInstance().cultivateApi.postDialogFiel(file, progressResponseCallBack, type, new SimpleCallBack<BaseResponse<HashMap<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                // This toast runs before both the status check and the view check, so it appears
                // even when no view is attached.
                ToastUtils.toastShort(response.message);
                if (response.status == 1) {
                    // The view check sits inside the status-1 branch, so a non-success response
                    // never touches the view.
                    if (getV() != null && getV().getClass().equals(CreatCultivateActivity.class)) {
                        CreatCultivateActivity activity = (CreatCultivateActivity) getV();
                        ToastUtils.toastShort("上传成功");
                        // The uploaded file's address is read from the "url" key of the result
                        // map. If that key is absent, HashMap.get returns null and postFielSuccess
                        // receives null.
                        activity.postFielSuccess(response.results.get("url"));
                    }

                } else {
                    ToastUtils.toastShort(response.message);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));


    }


}
