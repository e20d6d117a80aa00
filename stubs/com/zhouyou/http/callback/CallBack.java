// Stand-in for the RxEasyHttp library (com.zhouyou.http): result callback of a request (main thread).
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** T as declared by the (anonymous) subclass; Object when it is raw. */
    public Type getType() {
        Type superType = getClass().getGenericSuperclass();
        return superType instanceof ParameterizedType
                ? ((ParameterizedType) superType).getActualTypeArguments()[0] : Object.class;
    }

    /** The class of T without its type arguments. */
    public Type getRawType() {
        Type type = getType();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    }
}
