/*
 * Reads and updates the current user's moment interaction records in the local database through
 * MomentInteractDao. Every query uses the id that IMManager reports as current. Read methods
 * return the DAO's LiveData directly. The write methods run on ThreadManager's worker thread and
 * report back through a new MutableLiveData<Boolean> returned by each call.
 */
package com.calridex.microkernel.microkernel.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.dao.MomentInteractDao;
import com.calridex.microkernel.db.model.MomentInteract;
import com.calridex.microkernel.im.IMManager;

import java.util.List;

public class MomentInteractViewModel extends AndroidViewModel {

    /**
     * Kept in a field so the lambda can pass itself to removeObserver; each
     * clearMomentInteractUnread call assigns a new one.
     */
    private Observer<List<MomentInteract>> observer;
    private MomentInteractDao mMomentInteractDao;

    public MomentInteractViewModel(@NonNull Application application) {
        super(application);
        mMomentInteractDao = DbManager.getInstance(application).getMomentInteractDao();
    }

    public LiveData<Boolean> clearMomentInteractUnread() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        LiveData<List<MomentInteract>> unReadInteracts = mMomentInteractDao.getUnReadInteracts(IMManager.getInstance().getCurrentId());
        // Acts on the first emission only. A null or empty list posts false. Otherwise every entry
        // gets isRead set to 1, the marked list is written back through insertInteracts on a
        // worker thread, and true is posted once that write returns.
        observer = list -> {
            if (list == null || list.isEmpty()) {
                data.postValue(false);
                unReadInteracts.removeObserver(observer);
                return;
            }
            for (MomentInteract m : list) {
                m.isRead = 1;
            }
            ThreadManager.getInstance().runOnWorkThread(() -> {
                mMomentInteractDao.insertInteracts(list);
                data.postValue(true);
            });
            // 只处理第一次回调的数据
            unReadInteracts.removeObserver(observer);
        };
        // observeForever needs no lifecycle owner, which is why the observer removes itself. Like
        // any observe call, it must be made on the main thread.
        unReadInteracts.observeForever(observer);
        return data;
    }

    public LiveData<List<MomentInteract>> getAllMomentInteracts() {
        return mMomentInteractDao.getAllInteracts(IMManager.getInstance().getCurrentId());
    }

    public LiveData<List<MomentInteract>> getUnreadMomentInteracts() {
        return mMomentInteractDao.getUnReadInteracts(IMManager.getInstance().getCurrentId());
    }

    public LiveData<Boolean> deletaMomentInteracts(List<MomentInteract> momentInteractList) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // postValue is used because the value is set from the worker thread; the returned LiveData
        // only ever receives true, after delete has returned.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                mMomentInteractDao.delete(momentInteractList);
                liveData.postValue(true);
            }
        });
        return liveData;
    }

}
