package com.zenlelix.dxbase.request;

/**
 * The JSON envelope of a request body: {"data": ...}.
 */
public class BaseRequest<T> {
    private T data;

    public BaseRequest(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
