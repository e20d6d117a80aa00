// Stand-in for the RxEasyHttp library (com.zhouyou.http): the error handed to CallBack.onError.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(), e);
    }
}
