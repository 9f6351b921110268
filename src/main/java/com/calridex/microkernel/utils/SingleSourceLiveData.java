/*
 * Mirrors whichever source LiveData was last set into itself, and observes that source only while
 * this object has active observers. setSource moves the single shared observer from the old source
 * to the new one. onActive and onInactive attach and detach it in step with the lifecycle. The
 * observer forwards each value except a non-null one that is the same reference as the last value
 * forwarded.
 */
package com.calridex.microkernel.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {

  private T lastData;
  private final Observer<T> observer = new Observer<T>() {
    @Override
    public void onChanged(T t) {
      // The check compares references, so null is always forwarded. lastData survives a source
      // switch, so the same object arriving from a new source is skipped.
      if (t != null && t == lastData) {
        return;
      }
      lastData = t;
      setValue(t);
    }
  };
  private volatile LiveData<T> lastSource;

  @Override
  protected void onActive() {
    super.onActive();
    if (null != lastSource) {
      synchronized (lastSource) {
        if (null != lastSource) {
          lastSource.observeForever(observer);
        }
      }
    }
  }

  @Override
  protected void onInactive() {
    super.onInactive();
    if (null != lastSource) {
      synchronized (lastSource) {
        if (null != lastSource) {
          lastSource.removeObserver(observer);
        }
      }
    }
  }

  public void setSource(LiveData<T> liveData) {
    if (lastSource == liveData) {
      return;
    }
    if (null != lastSource) {
      synchronized (lastSource) {
        if (null != lastSource) {
          lastSource.removeObserver(observer);
        }
      }
    }
    // Passing null only detaches from the old source.
    lastSource = liveData;
    if (hasActiveObservers() && lastSource != null) {
      synchronized (lastSource) {
        if (lastSource != null) {
          lastSource.observeForever(observer);
        }
      }
    }
  }
}
