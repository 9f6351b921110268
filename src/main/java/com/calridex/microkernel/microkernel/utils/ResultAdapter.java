package com.calridex.microkernel.microkernel.utils;

import androidx.annotation.NonNull;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.Result;

/**
 * Adapts a MicroResult answer to the Result that NetworkOnlyResource reads.
 */
public class ResultAdapter {

    /**
     * One adapting step: copies what the caller needs from apiResponse into result (whose code
     * ResultTransformation has already set) and returns it.
     */
    public interface Transformation<T, R> {
        Result<R> doNext(@NonNull MicroResult<T> apiResponse, @NonNull Result<R> result);
    }
}
