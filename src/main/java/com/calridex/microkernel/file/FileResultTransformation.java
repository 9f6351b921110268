/*
 * Singleton ResultAdapter transformation that merges a MicroResult's data into the given Result
 * through FileManager.mergeData, then returns that same Result object rather than a new one.
 */
package com.calridex.microkernel.file;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.utils.ResultAdapter;
import com.calridex.microkernel.model.Result;

public final class FileResultTransformation implements ResultAdapter.Transformation<MicroResult, Result> {
    public static final FileResultTransformation INSTANCE = new FileResultTransformation();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private FileResultTransformation() {
    }

    @Override
    public final Result doNext(MicroResult microResult, Result result) {
        FileManager.mergeData(microResult, result);
        return result;
    }
}
