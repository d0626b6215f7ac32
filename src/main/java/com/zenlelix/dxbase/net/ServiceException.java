package com.zenlelix.dxbase.net;

/**
 * A business or network failure: the server's (or a mapped) code and a message a user can read.
 */
public class ServiceException extends RuntimeException {
    private final int code;
    private final String msg;

    public ServiceException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.msg = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
