/*
 * Handles a Resource by its status. SUCCESS reaches the callback. ERROR shows a toast with its
 * message unless its code equals ErrorCode.API_ERR_OTHER's code. LOADING does nothing. doSuccess
 * skips the callback when the data is null, while doSuccessDataCanNull passes null through.
 */
package com.calridex.microkernel.kt.ext

import com.calridex.microkernel.common.ErrorCode
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.utils.ToastUtils

fun <T> Resource<T>.doSuccess(onSuccess: (data: T) -> Unit) {
    if (status == Status.SUCCESS) {
        data?.let { onSuccess.invoke(it) }
    }
    if (status == Status.ERROR && code != ErrorCode.API_ERR_OTHER.code) {
        ToastUtils.showToast(message)
    }

}

fun <T> Resource<T>.doSuccessDataCanNull(onSuccess: (data: T?) -> Unit) {
    if (status == Status.SUCCESS) {
        onSuccess.invoke(data)
    }
    if (status == Status.ERROR && code != ErrorCode.API_ERR_OTHER.code) {
        ToastUtils.showToast(message)
    }
}
