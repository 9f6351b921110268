/*
 * Feeds a LiveData of Resource into a MediatorLiveData of another Resource type. Each helper
 * registers the source and detaches it at the first status other than LOADING, so the mediator
 * handles a single result. ERROR is republished on the mediator with null data and the source
 * code, plus either the source message or a custom one. SUCCESS goes to the callback, and the
 * mediator value on success is left to that callback. The CanNull variants accept a missing source
 * and then call the callback at once.
 */
package com.calridex.microkernel.kt.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status

fun <T, R> MediatorLiveData<Resource<R>>.mediateResource(resultLiveData: LiveData<Resource<T>>, doOnSuccess: (resourceData: Resource<T>) -> Unit) {
    addSource(resultLiveData) { resourceData ->
        if (resourceData.status != Status.LOADING) {
            // The source is removed before the checks below, but this value is still handled;
            // later emissions from the source no longer reach the mediator.
            removeSource(resultLiveData)
        }
        if (resourceData.status == Status.ERROR) {
            value = Resource(Status.ERROR, null, resourceData.code, resourceData.message)
        }
        if (resourceData.status == Status.SUCCESS) {
            doOnSuccess.invoke(resourceData)
        }
    }
}

fun <T, R> MediatorLiveData<Resource<R>>.mediateResource(resultLiveData: LiveData<Resource<T>>, customMessage: (resourceData: Resource<T>) -> String, doOnSuccess: (resourceData: Resource<T>) -> Unit) {
    addSource(resultLiveData) { resourceData ->
        if (resourceData.status != Status.LOADING) {
            removeSource(resultLiveData)
        }
        if (resourceData.status == Status.ERROR) {
            // customMessage replaces the source message, while the source code is kept.
            value = Resource(Status.ERROR, null, resourceData.code, customMessage(resourceData))
        }
        if (resourceData.status == Status.SUCCESS) {
            doOnSuccess.invoke(resourceData)
        }
    }
}


fun <T, R> MediatorLiveData<Resource<R>>.mediateResourceCanNull(data: LiveData<Resource<T>>?, doOnSuccess: (resourceData: Resource<T>) -> Unit) {
    if (data == null) {
        // With no source there is nothing to wait for, so the callback runs synchronously with
        // Resource.success(null) and must accept null data.
        doOnSuccess.invoke(Resource.success(null))
    } else {
        addSource(data) { resourceData ->
            if (resourceData.status != Status.LOADING) {
                removeSource(data)
            }
            if (resourceData.status == Status.ERROR) {
                value = Resource(Status.ERROR, null, resourceData.code, resourceData.message)
            }
            if (resourceData.status == Status.SUCCESS) {
                doOnSuccess.invoke(resourceData)
            }
        }
    }
}

fun <T, R> MediatorLiveData<Resource<R>>.mediateResourceCanNull(data: LiveData<Resource<T>>?, customMessage: (resourceData: Resource<T>) -> String, doOnSuccess: (resourceData: Resource<T>) -> Unit) {
    if (data == null) {
        doOnSuccess.invoke(Resource.success(null))
    } else {
        addSource(data) { resourceData ->
            if (resourceData.status != Status.LOADING) {
                removeSource(data)
            }
            if (resourceData.status == Status.ERROR) {
                value = Resource(Status.ERROR, null, resourceData.code, customMessage(resourceData))
            }
            if (resourceData.status == Status.SUCCESS) {
                doOnSuccess.invoke(resourceData)
            }
        }
    }
}
