/*
 * Loads attendance ("Woke") statistics, clock data, attendance records and leave data through
 * HttpUtils.getInstance().mWokeApi, and reports each result to the fragment attached as the view.
 * Each callback first returns if no view is attached, then matches the view's exact class.
 * UpWokeFragment and DownWokeFragment share method names, so the same reply reaches either one.
 * LeaveWokeFragment handles the two leave calls. In every call, a status of 1 passes the results
 * to a Secces method, while any other status or an error calls the matching Filed method.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.LeaveRecordModel;
import com.midedex.entity.TestDefenModel;
import com.midedex.entity.WokeItemModel;
import com.midedex.entity.WokeStateModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.fragment.DownWokeFragment;
import com.midedex.ui.fragment.LeaveWokeFragment;
import com.midedex.ui.fragment.UpWokeFragment;
import com.midedex.utils.LogUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class WokePresent extends BasePresent {

    /**
     * Posts the map without a context and expects a list of WokeStateModel.
     */
    public void getUpWokeStat(HashMap map) {
        addDisposable (HttpUtils.getInstance ().mWokeApi.postGetUpwokeStatr (map,
                new SimpleCallBack<BaseListResponse<WokeStateModel>> () {
            @Override
            public void onSuccess(BaseListResponse<WokeStateModel> response) {
                // Logging happens before the view check, so results are logged even when no
                // fragment is attached.
                LogUtils.e("组长的数据====", String.valueOf(response.results));

                // A detached view means the reply is dropped, which avoids calling getClass on
                // null below.
                if (getV() == null) {
                    return;

                }


                // Status 1 gives the list to UpStartSecces; any other status calls UpStartFiled,
                // so the fragment always leaves its loading state on a reply.
                if (getV ().getClass ().equals (UpWokeFragment.class)) {

                    UpWokeFragment upWokeFragment = (UpWokeFragment) getV ();

                    if (response.status == 1) {
                        upWokeFragment.UpStartSecces (response.results);
                    } else {
                        upWokeFragment.UpStartFiled ();
                    }
                }


                if (getV ().getClass ().equals (DownWokeFragment.class)) {

                    DownWokeFragment downWokeFragment = (DownWokeFragment) getV ();

                    if (response.status == 1) {
                        downWokeFragment.UpStartSecces (response.results);
                    } else {
                        downWokeFragment.UpStartFiled ();
                    }
                }
            }


            // Errors map to UpStartFiled for whichever of the two fragments is attached.
            @Override
            public void onError(ApiException e) {
                if (getV() == null) {
                    return;
                }
                if (getV ().getClass ().equals (UpWokeFragment.class)) {

                    UpWokeFragment upWokeFragment = (UpWokeFragment) getV ();

                    upWokeFragment.UpStartFiled ();
                }

                if (getV ().getClass ().equals (DownWokeFragment.class)) {

                    DownWokeFragment downWokeFragment = (DownWokeFragment) getV ();

                    downWokeFragment.UpStartFiled ();

                }
            }
        }));
    }

    public void getWokeClock(Context context, HashMap map) {
        // The reply carries a single Integer rather than a list, so UpStartSecces here resolves to
        // the fragments' method that takes that Integer.
        addDisposable (HttpUtils.getInstance ().mWokeApi.getWokeClock (context, map,
                new SimpleCallBack<BaseResponse<Integer>> () {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {

                LogUtils.e("组长的数据====", String.valueOf(response.results));

                if (getV() == null) {
                    return;
                }

                if (getV ().getClass ().equals (UpWokeFragment.class)) {

                    UpWokeFragment upWokeFragment = (UpWokeFragment) getV ();

                    if (response.status == 1) {
                        upWokeFragment.UpStartSecces (response.results);
                    } else {
                        upWokeFragment.UpStartFiled ();
                    }
                }


                if (getV ().getClass ().equals (DownWokeFragment.class)) {

                    DownWokeFragment downWokeFragment = (DownWokeFragment) getV ();

                    if (response.status == 1) {
                        downWokeFragment.UpStartSecces (response.results);
                    } else {
                        downWokeFragment.UpStartFiled ();
                    }
                }
            }

            // As in getUpWokeStat, a failure calls UpStartFiled on the attached Up or Down
            // fragment.
            @Override
            public void onError(ApiException e) {
                if (getV() == null) {
                    return;
                }
                if (getV ().getClass ().equals (UpWokeFragment.class)) {

                    UpWokeFragment upWokeFragment = (UpWokeFragment) getV ();

                    upWokeFragment.UpStartFiled ();
                }

                if (getV ().getClass ().equals (DownWokeFragment.class)) {

                    DownWokeFragment downWokeFragment = (DownWokeFragment) getV ();

                    downWokeFragment.UpStartFiled ();

                }
            }
        }));
    }


    public void getUpWokeRecord(Context context, HashMap map) {
        // Fetches the attendance record list, which goes to UpRecordSecces and UpRecordFiled
        // instead of the stat methods.
        addDisposable (HttpUtils.getInstance ().mWokeApi.postGetUpwokeRecord (context, map,
                new SimpleCallBack<BaseListResponse<WokeItemModel>> () {
            @Override
            public void onSuccess(BaseListResponse<WokeItemModel> response) {

                LogUtils.e("组长的数据====", String.valueOf(response.results));

                // The list is read before the null check but used only once a fragment is
                // confirmed attached.
                ArrayList<WokeItemModel> list = response.results;

                if (getV() == null) {
                    return;
                }

                // DownWokeFragment is checked first here; the order does not matter because a view
                // has exactly one class.
                if (getV ().getClass ().equals (DownWokeFragment.class)) {

                    DownWokeFragment downWokeFragment = (DownWokeFragment) getV ();

                    if (response.status == 1) {
                        downWokeFragment.UpRecordSecces (list);
                    } else {
                        downWokeFragment.UpRecordFiled ();
                    }
                }

                if (getV ().getClass ().equals (UpWokeFragment.class)) {

                    UpWokeFragment upWokeFragment = (UpWokeFragment) getV ();

                    if (response.status == 1) {
                        upWokeFragment.UpRecordSecces (list);
                    } else {
                        upWokeFragment.UpRecordFiled ();
                    }
                }
            }

            // Errors call UpRecordFiled on whichever fragment is attached.
            @Override
            public void onError(ApiException e) {

                if (getV() == null) {
                    return;
                }

                if (getV ().getClass ().equals (DownWokeFragment.class)) {

                    DownWokeFragment downWokeFragment = (DownWokeFragment) getV ();

                    downWokeFragment.UpRecordFiled ();

                }

                if (getV ().getClass ().equals (UpWokeFragment.class)) {

                    UpWokeFragment upWokeFragment = (UpWokeFragment) getV ();

                    upWokeFragment.UpRecordFiled ();
                }
            }

        }));
    }




   public void getLeaveRecord(Context context, HashMap map) {
        // Fetches leave records for LeaveWokeFragment; the Up and Down fragments get nothing from
        // this call.
        addDisposable ( HttpUtils.getInstance ().mWokeApi.postGetLeaveRecord (context, map,
                new SimpleCallBack<BaseListResponse<LeaveRecordModel>> () {

                  @Override
                  public void onSuccess(BaseListResponse<LeaveRecordModel> response) {

                      // toString is called on results directly, so the log line depends on results
                      // being present in the reply.
                      LogUtils.e("组长的数据====",response.results.toString ());

                      ArrayList<LeaveRecordModel> list=response.results;

                      if (getV()==null)return;

                      if (getV ().getClass ().equals (LeaveWokeFragment.class)) {

                          LeaveWokeFragment leaveWokeFragment = (LeaveWokeFragment) getV ();

                          // Status 1 gives the LeaveRecordModel list to LeaveRecordSecces; any
                          // other status calls LeaveRecordFiled.
                          if (response.status == 1) {
                              leaveWokeFragment.LeaveRecordSecces (list);
                          } else {
                              leaveWokeFragment.LeaveRecordFiled ();
                          }
                      }
                  }


                  @Override
                  public void onError(ApiException e) {

                      if (getV()==null)return;

                      if (getV ().getClass ().equals (LeaveWokeFragment.class)) {

                          LeaveWokeFragment leaveWokeFragment = (LeaveWokeFragment) getV ();

                          leaveWokeFragment.LeaveRecordFiled ();

                      }

            }
        }));


    }

    public void getLeaveUplod(Context context, HashMap map) {

        // Posts the leave upload and expects a list of TestDefenModel in return, handled by the
        // LeaveUplod pair on LeaveWokeFragment.
        addDisposable (HttpUtils.getInstance ().mWokeApi.postGetLeaveUplod(context, map, new SimpleCallBack<BaseListResponse<TestDefenModel>> () {

            @Override
            public void onSuccess(BaseListResponse<TestDefenModel> response) {

                LogUtils.e("组长的数据====",response.results.toString ());

                ArrayList<TestDefenModel> list=response.results;

                if (getV()==null)return;

                if (getV().getClass ().equals (LeaveWokeFragment.class)) {

                    LeaveWokeFragment leaveWokeFragment = (LeaveWokeFragment) getV ();

                    // Status 1 passes the returned list on, and any other status reports failure
                    // through LeaveUplodFiled.
                    if (response.status == 1) {
                        leaveWokeFragment.LeaveUplodSecces (list);
                    } else {
                        leaveWokeFragment.LeaveUplodFiled ();
                    }
                }
            }


            @Override
            public void onError(ApiException e) {

                // A failed request reports through LeaveUplodFiled, the same as a non-1 status.
                if (getV()==null)return;

                if (getV().getClass ().equals (LeaveWokeFragment.class)) {

                    LeaveWokeFragment leaveWokeFragment = (LeaveWokeFragment) getV ();

                    leaveWokeFragment.LeaveUplodFiled ();

                }
            }

        }));
    }


}
