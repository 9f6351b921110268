package com.calridex.microkernel.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Like SingleSourceLiveData, but each value of the source goes through the given function first:
 * mirrors map(value) of whichever LiveData was last passed to setSource, observing it only while
 * this instance has active observers.
 */
public class SingleSourceMapLiveData<FROM, TO> extends MutableLiveData<TO> {

    private final Function<FROM, TO> mapFunction;
    private FROM lastData;
    private final Observer<FROM> observer = new Observer<FROM>() {
        @Override
        public void onChanged(FROM from) {
            // The same non-null object from the source is dropped, so re-delivery after
            // re-observing does not notify twice.
            if (from != null && from == lastData) {
                return;
            }
            lastData = from;
            setValue(mapFunction.apply(from));
        }
    };
    private LiveData<FROM> lastSource;

    public SingleSourceMapLiveData(Function<FROM, TO> mapFunction) {
        this.mapFunction = mapFunction;
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }

    public void setSource(LiveData<FROM> source) {
        if (lastSource == source) {
            return;
        }
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = source;
        if (hasActiveObservers() && lastSource != null) {
            lastSource.observeForever(observer);
        }
    }
}
