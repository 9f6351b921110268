package com.calridex.microkernel.model;

/**
 * The other answer wrapper: {"code": 200, "result": ...}; code 200 is success.
 */
public class Result<T> {
    public int code;
    public T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
