/*
 * Response envelope carrying a status code, a message and a typed result.
 */
package com.midedex.base;

public class BaseResponse<T> {
    public int status;
    public String message;
    public T results;
}
