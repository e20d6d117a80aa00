/*
 * Builds the requests for the training test screens. These cover two list levels, the question
 * list, answer upload and the score lookup. Every method takes a raw HashMap that the caller
 * builds and puts it under "P" unchanged, so the keys each routine receives are chosen entirely by
 * the caller. All of them go through getDialog with the caller's Context on the shared WSTJ path.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TestApi extends API {


    //第一列表
    public Disposable postGetCultivateFristList(Context context, HashMap params, SimpleCallBack callBack) {
        // The caller's map is not copied or checked. Whatever it holds when the request is
        // serialized is what gets sent.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetTestHomePageList");
        requestVoid.put("P", params);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //第二列表
    public Disposable postGetCultivateSecendList(Context context, HashMap params, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetTestTwoLevelPageList");
        requestVoid.put("P", params);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //考试题目
    public Disposable postTestList(Context context, HashMap params, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetTrainingQuestionList");
        requestVoid.put("P", params);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //上传考试结果
    public Disposable postUplodTest(Context context, HashMap params, SimpleCallBack callBack) {
        // Answers are uploaded in the same shape as the lookups. Only the routine name
        // APP_SaveTrainingsTestUserAnswers distinguishes the save from the reads.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_SaveTrainingsTestUserAnswers");
        requestVoid.put("P", params);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
    //考试分数
    public Disposable postFenshuTest(Context context, HashMap params, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetTrainingsDetailScore");
        requestVoid.put("P", params);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

}
