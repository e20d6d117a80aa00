/*
 * Wraps training folder and file operations and a station list lookup. Most methods take a
 * caller-built HashMap as the "P" entry, pair it with an SP name and send it through
 * API.getDialog. Each such call is therefore encrypted, sent as a GET and shown with a progress
 * dialog. The file upload instead goes through postDialogFiel as multipart data.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.zhouyou.http.body.ProgressResponseCallBack;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

public class CultivateApi extends API {


    /**
     * @Description 培训学习
     */
    public Disposable postGetCultivateFristList(Context context, int size, HashMap map, SimpleCallBack callBack) {
        // The map is passed as given, so any paging values must already be in it.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetTrainingsList2");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


    public Disposable getCityData(Context context, HashMap map,SimpleCallBack callBack) {
        // Follows the same pattern as the training calls with only the SP name changed; the key
        // names inside map are up to the caller.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetHighSpeedRailwayStationList");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


    public Disposable postDeleteList(Context context,HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // Deletion goes through the same encrypted GET path as the reads.
        requestVoid.put("SP", "APP_DelTrainingsFolderAndFile");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable postCreatFolder(Context context,HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_AddTrainingsFolder");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable postmoveFolderFiel(Context context, HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // Position changes are also sent as a GET, with the caller supplying both the items and
        // their targets in map.
        requestVoid.put("SP", "APP_UpdateTrainingsFolderAndFilePosition");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable postRechristenFolder(Context context, HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_UPTrainingsFolder");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


    public Disposable postCreatCultivate(Context context,HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_AddTrainingsFile");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable postCultivateDeitel(Context context,HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetTrainingDetail");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


    public Disposable postDialogFiel(File file, ProgressResponseCallBack listener, String data, SimpleCallBack callBack) {
        // Reorders the arguments for API.postDialogFiel and fixes the path, which starts with a
        // slash and is appended to HttpUrlUtils.ceshi. If the file does not exist, data is not
        // sent.
        return postDialogFiel(file, listener, callBack, "/WS/ws/ws.asmx/WSFile", data);
    }



}
