/*
 * Starts a request as soon as a subclass is constructed and publishes the outcome as Resource
 * values: loading first, then error or success. Only the first value of the LiveData from
 * createCall is used. A null value, or a Result whose code is not 200, becomes an error. Anything
 * else is unwrapped by transformRequestType and passed to saveCallResult on a work thread, and
 * then success is posted.
 */
package com.calridex.microkernel.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.common.LogTag;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.utils.log.SLog;

/**
 * 只有 LiveData 包装的结果，请求返回 Result（code/result）
 * <p>
 * RequestType:请求接口的返回值，通常为 Result
 * <p>
 * ResultType:Result 中的 result
 */
public abstract class NetworkOnlyResource<ResultType, RequestType> {
    private static final String TAG = "NetworkOnlyResource";

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final ThreadManager threadManager = ThreadManager.getInstance();

    @MainThread
    public NetworkOnlyResource() {
        // init calls result.setValue, which LiveData allows only on the main thread, so a
        // constructor running elsewhere hands init to runOnUIThread; until that runs, asLiveData
        // holds no value.
        if (threadManager.isInMainThread()) {
            init();
        } else {
            threadManager.runOnUIThread(this::init);
        }
    }

    @MainThread
    private void init() {
        result.setValue(Resource.loading(null));
        fetchFromNetwork();
    }

    private void fetchFromNetwork() {
        LiveData<RequestType> apiResponse = createCall();
        result.addSource(apiResponse, requestType -> {
            // Detaches at once, so only the first emission of apiResponse is handled and any later
            // ones are ignored.
            result.removeSource(apiResponse);
            if (null == requestType) {
                SLog.d(TAG, "Result is null.");
                result.setValue(Resource.error(ErrorCode.API_ERR_OTHER.getCode(), null));
                return;
            }
            if (requestType instanceof Result) {
                int code = ((Result<?>) requestType).getCode();
                // Only 200 counts as success; the token-invalid code also calls
                // KickOutUtil.tokenError before the error is set.
                if (code != 200) {
                    if (code == ErrorCode.TOKEN_INVALID.getCode()) {
                        KickOutUtil.tokenError();
                    }
                    result.setValue(Resource.error(code, null));
                    return;
                }
            }
            // This runs off the main thread, hence postValue. A failing saveCallResult is only
            // logged, and success with the data is still posted.
            threadManager.runOnWorkThread(() -> {
                ResultType data = transformRequestType(requestType);
                try {
                    saveCallResult(data);
                } catch (Exception e) {
                    SLog.e(LogTag.DB, "saveCallResult failed:" + e.toString());
                }
                result.postValue(Resource.success(data));
            });
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    /**
     * RequestType 转换为 ResultType
     */
    @WorkerThread
    @SuppressWarnings("unchecked")
    protected ResultType transformRequestType(@NonNull RequestType requestType) {
        // Any RequestType that is not a Result yields null data, which is still saved and posted
        // as success.
        if (requestType instanceof Result) {
            return (ResultType) ((Result<?>) requestType).getResult();
        }
        return null;
    }

    @WorkerThread
    protected void saveCallResult(ResultType item) {
    }

    @MainThread
    @NonNull
    protected abstract LiveData<RequestType> createCall();
}
