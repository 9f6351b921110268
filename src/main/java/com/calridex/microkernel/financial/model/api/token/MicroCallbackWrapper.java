/*
 * Adapts a Retrofit callback for MicroResult-wrapped responses onto a ResultCallback, so each
 * outcome ends in one onSuccess or onFail call. A transport failure maps to the network error code
 * and a missing body to the generic API error code. Otherwise the body's domain code decides
 * between success and failure.
 */
package com.calridex.microkernel.financial.model.api.token;

import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.common.LogTag;
import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.utils.log.SLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MicroCallbackWrapper<R> implements Callback<MicroResult<R>> {

    private ResultCallback<R> mCallBack;

    public MicroCallbackWrapper(ResultCallback<R> callback) {
        mCallBack = callback;
    }

    @Override
    public void onFailure(Call<MicroResult<R>> call, Throwable throwable) {
        SLog.e(LogTag.API, call.request().url().toString() + " - " + (throwable != null ? throwable.getMessage() : ""));
        mCallBack.onFail(ErrorCode.NETWORK_ERROR.getCode());
    }

    @Override
    public void onResponse(Call<MicroResult<R>> call, Response<MicroResult<R>> response) {
        MicroResult<R> body = response.body();
        if (body != null) {
            int code = body.getDomainCode();
            switch (code) {
                // Both 200 and 2000 count as success. Any other domain code, for example 401, is
                // passed to onFail unchanged, so callers see the server's own code.
                case 200:
                case 2000:
                    mCallBack.onSuccess(body.getData());
                    break;
                default:
                    mCallBack.onFail(code);
                    break;
            }
            // Logged at error level after the callback runs, on success as well.
            SLog.e(LogTag.API, "url:" + call.request().url().toString() + " ,code:" + body.getDomainCode());
        } else {
            SLog.e(LogTag.API, "url:" + call.request().url().toString() + ", no response body");
            mCallBack.onFail(ErrorCode.API_ERR_OTHER.getCode());
        }
    }
}
