package com.calridex.microkernel.microkernel.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every API answer: {"domainCode": 200, "message": "...", "data": ..., "count": n}.
 * domainCode 200 or 2000 is success; count is the total of a paged list (0 when not paged).
 */
public class MicroResult<T> {
    @SerializedName(value = "domainCode", alternate = "domaincode")
    private int domainCode;
    private String message;
    private T data;
    private int count;

    public MicroResult() {
    }

    public MicroResult(int domainCode, String message) {
        this.domainCode = domainCode;
        this.message = message;
    }

    public int getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(int domainCode) {
        this.domainCode = domainCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "MicroResult{domainCode=" + domainCode + ", message='" + message + "', data=" + data + ", count=" + count + '}';
    }
}
