// Stand-in for the RxEasyHttp library (com.zhouyou.http): the error handed to CallBack.onError.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    private final int code;

    public ApiException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(), e, UNKNOWN);
    }
}
