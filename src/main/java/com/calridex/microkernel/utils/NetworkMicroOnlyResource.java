/*
 * Wraps one LiveData request in a MediatorLiveData of Resource values. The constructor emits a
 * loading state on the main thread and then subscribes to the call from createCall(). When the
 * first response arrives, its source is removed, so only one value is handled. A MicroResult whose
 * domain code is neither 2000 nor 200 becomes an error Resource. Any other non-null response is
 * converted and saved on a worker thread, then posted as success. Subclasses supply createCall()
 * and may override transformRequestType() and saveCallResult().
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
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.utils.log.SLog;

/**
 * 只有 LiveData 包装的结果
 * <p>
 * RequestType:请求接口的返回值，通常为一个实现了 LiveData 的请求方法
 * <p>
 * ResultType:MicroResult 中的 data
 */
public abstract class NetworkMicroOnlyResource<ResultType, RequestType> {
    private static final String TAG = "NetworkMicroOnlyResource";

    /**
     * This is the only output stream, handed out by asLiveData(); it is written with setValue on
     * the main thread and with postValue from the worker thread.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final ThreadManager threadManager = ThreadManager.getInstance();

    @MainThread
    public NetworkMicroOnlyResource() {
        // Off the main thread, init is handed to runOnUIThread, because LiveData setValue and
        // MediatorLiveData addSource must run on the main thread.
        if (threadManager.isInMainThread()) {
            init();
        } else {
            threadManager.runOnUIThread(this::init);
        }
    }

    @MainThread
    private void init() {
        // Loading is emitted before the call is created, so observers get a state even if the
        // request never answers.
        result.setValue(Resource.loading(null));
        fetchFromNetwork();
    }

    /**
     * 从 createCall() 中创建对应的 LiveData 请求结果
     * 将获取到的结果，经过操作 setValue() 放进 MediatorLiveData 中
     * 如果获取到的结果的状态和信息都没问题，则把结果经过子线程操作，存入数据库，再把存入完成后的数据放进 MediatorLiveData 中
     * 无论成功或失败，都记得删除原请求的 LiveData Source
     */
    private void fetchFromNetwork() {
        LiveData<RequestType> apiResponse = createCall();

        // 将请求放在 result(MediatorLiveData) 中，然后再 result 通过 addSource 方法添加 apiResponse ，并设置监听器
        result.addSource(apiResponse, requestType -> {
            // 去除监听
            result.removeSource(apiResponse);
            // A null response becomes an error carrying the API_ERR_OTHER code and no data.
            if (null != requestType) {
                if (requestType instanceof MicroResult) {
                    MicroResult microResultx = (MicroResult) requestType;
                    SLog.d(TAG, "MicroResult code: " + microResultx.getDomainCode() + " msg: " + microResultx.getMessage());

                    int domainCode = microResultx.getDomainCode();
                    // Both 2000 and 200 count as success; for example, code 500 takes this branch
                    // and returns without converting or saving anything.
                    if (domainCode != 2000 && domainCode != 200) { // 请求状态失败
                        if (domainCode == ErrorCode.TOKEN_INVALID.getCode()) {
                            KickOutUtil.tokenError();
                        }

                        String errMsg = microResultx.getMessage();
                        if (null != errMsg) {
                            // An error with a server message keeps that message, otherwise
                            // Resource.error receives null for it.
                            Resource<ResultType> resource = new Resource<>(Status.ERROR, null, domainCode, errMsg);
                            result.setValue(resource);
                        } else {
                            result.setValue(Resource.error(domainCode, null));
                        }

                        return;
                    }

                    // The code is rewritten to 200 on the response object itself, so anything else
                    // holding this MicroResult sees 200 even when the server sent 2000.
                    microResultx.setDomainCode(200);
                }

                threadManager.runOnWorkThread(() -> {
                    // If transformRequestType returns null, transformDefault tries the payload of
                    // a Result, and the value can still end up null.
                    ResultType result = transformRequestType(requestType); //转化为ResultType
                    if (null == result) {
                        result = transformDefault(requestType);
                    }

                    // A failed save is only logged; the converted value is still posted as
                    // success.
                    try {
                        saveCallResult(result);
                    } catch (Exception e) {
                        SLog.e(LogTag.DB, "saveCallResult failed:" + e.toString());
                    }
                    if (requestType instanceof MicroResult) {
                        MicroResult microResult = (MicroResult) requestType;
                        // A count above zero selects the paged success form carrying count and
                        // message; zero or less falls through to the plain success below.
                        if (microResult.getCount() > 0) {
                            this.result.postValue(Resource.success(result, microResult.getCount(), microResult.getMessage())); //分页成功
                            return;
                        }
                    }

                    // The message is taken from a MicroResult response; other response types carry
                    // no message.
                    String message = requestType instanceof MicroResult ? ((MicroResult<?>) requestType).getMessage() : null;
                    this.result.postValue(Resource.success(result, message));
                });
            } else {
                SLog.d(TAG, "MicroResult is null.");
                this.result.setValue(Resource.error(ErrorCode.API_ERR_OTHER.getCode(), null));
            }
        });
    }

    @WorkerThread
    private ResultType transformDefault(RequestType requestType) {
        // The payload of a Result is returned through an unchecked cast, so a type mismatch shows
        // up only where the caller uses the value.
        if (requestType instanceof Result) {
            Object data = ((Result<?>) requestType).getResult();
            if (null != data) {
                return (ResultType) data;
            }
        }
        return null;
    }

    /**
     * 最终返回的结果，为 LiveData 中的 Resource 对象
     * (NetworkMicroOnlyResource 可以返回的是 Resource<T>)
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    /**
     * RequestType 转换为 ResultType
     */
    @WorkerThread
    protected ResultType transformRequestType(@NonNull RequestType requestType) {
        // By default only MicroResult data is taken; any other response yields null, which sends
        // fetchFromNetwork on to transformDefault.
        if (requestType instanceof MicroResult) {
            MicroResult microResult = (MicroResult) requestType;
            return (ResultType) microResult.getData();
        }

        return null;
    }

    /**
     * Called to save the result of the API response into the database.
     *
     * @param item to save in the database.
     */
    @WorkerThread
    protected void saveCallResult(@NonNull ResultType item) {

    }

    /**
     * 在子类中，用来返回请求的 LiveData 实例
     */
    @MainThread
    @NonNull
    protected abstract LiveData<RequestType> createCall();

}
