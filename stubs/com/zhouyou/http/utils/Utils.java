// Stand-in for the RxEasyHttp library (com.zhouyou.http): type helpers for callbacks.
package com.zhouyou.http.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class Utils {
    /** The class behind a type: the i-th type argument of a parameterized type, else the type itself. */
    public static Class getClass(Type type, int i) {
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getActualTypeArguments()[i]);
        }
        return rawClass(type);
    }

    static Class rawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        } else if (type instanceof TypeVariable) {
            return rawClass(((TypeVariable) type).getBounds()[0]);
        }
        return Object.class;
    }
}
