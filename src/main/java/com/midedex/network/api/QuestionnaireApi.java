/*
 * Fetches the questionnaire list by forwarding the caller's map unchanged as the arguments of
 * APP_GetTestHomePageList. The request goes through getDialog with the given Context, and the
 * Disposable is returned.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class QuestionnaireApi extends API{
    /**
     * 问卷列表
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postQuestionnaireList(Context context, HashMap<String,Object> map, SimpleCallBack simpleCallBack){
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetTestHomePageList");
        body.put("P", map);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }
}
