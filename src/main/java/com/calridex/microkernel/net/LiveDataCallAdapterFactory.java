/*
 * get accepts only parameterized LiveData return types and passes the inner type to a
 * LiveDataCallAdapter. adapt wraps each Call in a LiveData that enqueues it once, on first
 * activation, and posts what comes back. An error answer goes through errorBody, which reuses the
 * same response type with Gson, and failure builds the fallback value.
 */
package com.calridex.microkernel.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.microkernel.model.api.MicroResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return {@code LiveData<R>}: the call is sent when the LiveData becomes
 * active and its answer is posted. An HTTP error answer is read the same way when its body parses;
 * otherwise, and when the request fails, a MicroResult gets API_ERR_OTHER or NETWORK_ERROR as its
 * domain code and any other type gets null.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory is tried.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Foo>");
        }
        // For LiveData<MicroResult<Foo>>, the response type is MicroResult<Foo>; the converter
        // parses successful bodies into it and errorBody parses error bodies into it.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(responseType);
    }

    static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<R> adapt(@NonNull Call<R> call) {
            return new LiveData<R>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // compareAndSet lets only the first activation enqueue, since a Retrofit Call
                    // runs at most once; observers that come back later get the last posted value
                    // instead of a new request.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from any thread; a 2xx answer posts the parsed
                                // body, which may be null, and any other status is handed to
                                // errorBody.
                                postValue(response.isSuccessful() ? response.body() : errorBody(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                                postValue(failure(ErrorCode.NETWORK_ERROR, null));
                            }
                        });
                    }
                }
            };
        }

        private R errorBody(Response<R> response) {
            ResponseBody body = response.errorBody();
            if (body != null) {
                try {
                    // body.string() consumes the error body, so it is read only once here; for
                    // example, a 400 answer whose JSON matches MicroResult reaches observers with
                    // the server's own code.
                    R parsed = new Gson().fromJson(body.string(), responseType);
                    // Gson returns null for an empty body, which falls through to the
                    // API_ERR_OTHER result.
                    if (parsed != null) {
                        return parsed;
                    }
                } catch (Exception ignored) {
                    // not an answer of the expected form
                }
            }
            return failure(ErrorCode.API_ERR_OTHER, null);
        }

        @SuppressWarnings("unchecked")
        private R failure(ErrorCode errorCode, String message) {
            // Only MicroResult can carry an error code, so for any other response type, such as
            // Result in AppService, observers receive null on failure.
            if (getRawType(responseType) == MicroResult.class) {
                return (R) new MicroResult<>(errorCode.getCode(), message);
            }
            return null;
        }
    }
}
