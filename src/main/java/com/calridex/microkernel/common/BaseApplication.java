package com.calridex.microkernel.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application base that owns one ViewModelStore for the whole process, so view models obtained
 * through it (AppViewModel, NewFriendNotifyViewModel...) are shared by every screen.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    private ViewModelStore mAppViewModelStore;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (mAppViewModelStore == null) {
            mAppViewModelStore = new ViewModelStore();
        }
        return mAppViewModelStore;
    }
}
