// Stand-in for the RxEasyHttp library (com.zhouyou.http): request parameters (key/value, in order).
package com.zhouyou.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpParams implements Serializable {
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
