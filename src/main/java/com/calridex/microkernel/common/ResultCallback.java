/*
 * Reports an outcome: onSuccess gets the result, onFail an integer error code.
 */
package com.calridex.microkernel.common;

public interface ResultCallback<Result> {
    void onSuccess(Result result);

    void onFail(int errorCode);
}
