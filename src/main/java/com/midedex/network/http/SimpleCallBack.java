package com.midedex.network.http;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of the project's requests. API parses the response body into getType(), or
 * passes it unparsed when getRawType() is String.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** T as written by the anonymous subclass; Object for a raw one. */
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
