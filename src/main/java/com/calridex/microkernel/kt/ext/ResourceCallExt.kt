package com.calridex.microkernel.kt.ext

import com.calridex.microkernel.model.Resource

/**
 * doSuccess / doSuccessDataCanNull called with the resource as argument: the same as
 * resource.doSuccess { } (see ResourceExt.kt).
 */
fun <T> doSuccess(resource: Resource<T>, onSuccess: (data: T) -> Unit) {
    resource.doSuccess(onSuccess)
}

fun <T> doSuccessDataCanNull(resource: Resource<T>, onSuccess: (data: T?) -> Unit) {
    resource.doSuccessDataCanNull(onSuccess)
}
