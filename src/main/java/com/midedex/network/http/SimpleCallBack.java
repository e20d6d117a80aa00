package com.midedex.network.http;

/**
 * Result callback of the project's requests, in the shape of the HTTP library's own SimpleCallBack:
 * API parses the response body into getType(), or passes it unparsed when getRawType() is String.
 */
public abstract class SimpleCallBack<T> extends com.zhouyou.http.callback.SimpleCallBack<T> {
}
