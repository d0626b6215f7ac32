/*
 * Turns any Throwable from a request into a ServiceException with a code and a message a caller
 * can show. The types are checked in order, and the first match wins.
 */
package com.zenlelix.dxbase.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps any failure of a request to a ServiceException with a code and a message to show.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ServiceException handleException(Throwable e) {
        if (e instanceof ServiceException) {
            // A ServiceException passes through unchanged, for example one raised for a nonzero
            // response code.
            return (ServiceException) e;
        }
        if (e instanceof HttpException) {
            // An HTTP error keeps its status code as the exception code, for example 404.
            return new ServiceException(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new ServiceException(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ServiceException(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ServiceException(e, NETWORK_ERROR, "连接失败");
        }
        // Anything else gets UNKNOWN and its own message, or a generic text when it has none.
        return new ServiceException(e, UNKNOWN, e.getMessage() != null ? e.getMessage() : "未知错误");
    }
}
