package com.calridex.microkernel.microkernel.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.Result;

/**
 * Turns a service's LiveData of MicroResult into a LiveData of Result: each answer becomes a
 * Result whose code is the answer's domainCode (2000, the other success code, becomes 200), then
 * the transformation fills in the rest.
 */
public class ResultTransformation {

    private ResultTransformation() {
    }

    public static <T, R> LiveData<Result<R>> transform(LiveData<MicroResult<T>> source,
                                                       ResultAdapter.Transformation<T, R> transformation) {
        return Transformations.map(source, apiResponse -> {
            if (apiResponse == null) {
                return null;
            }
            Result<R> result = new Result<>();
            int code = apiResponse.getDomainCode();
            result.setCode(code == 2000 ? 200 : code);
            return transformation.doNext(apiResponse, result);
        });
    }
}
