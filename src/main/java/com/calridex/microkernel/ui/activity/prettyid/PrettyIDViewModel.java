/*
 * Holds the state of the pretty-ID screens as LiveData fields that fragments observe. Each request
 * method asks ActivityTask for a LiveData and hands it to setSource on the matching result field,
 * so observers attach to a field once and see every later request through it. selectGroupIndex and
 * showDetailPrettyID carry UI events between screens that share this instance.
 */
package com.calridex.microkernel.ui.activity.prettyid;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.microkernel.model.api.activies.PrettyID;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDGroup;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDPayParam;
import com.calridex.microkernel.microkernel.model.api.customer.CustomerData;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.ActivityTask;
import com.calridex.microkernel.task.AppTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class PrettyIDViewModel extends AndroidViewModel {

    private ActivityTask mTask;
    /**
     * Created lazily by customerInfo, so it stays null until that method runs.
     */
    private AppTask mAppTask;

    public SingleSourceLiveData<Resource<List<PrettyIDGroup>>> prettyIDGroupsResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<PrettyID>>> prettyIDListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<PrettyID>> prettyIDSearchResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> prettyIDPayResult = new SingleSourceLiveData<>();

    /**
     * Starts at -1, meaning no group is selected yet; the main fragment posts list indexes here.
     */
    public MutableLiveData<Integer> selectGroupIndex = new MutableLiveData<>(-1);

    /**
     * Starts as null, meaning there is no ID to show in detail.
     */
    public MutableLiveData<PrettyID> showDetailPrettyID = new MutableLiveData<>(null);

    public PrettyIDViewModel(@NonNull Application application) {
        super(application);
        mTask = new ActivityTask(application);
    }

    public LiveData<Resource<CustomerData>> customerInfo() {
        if (mAppTask == null) {
            mAppTask = AppTask.getInstance(getApplication());
        }
        return mAppTask.customerInfo();
    }

    public void getPrettyIDGroups() {
        prettyIDGroupsResult.setSource(mTask.getPrettyIDGroups());
    }

    /**
     * The keyword, page and pageSize values are passed unchanged to ActivityTask.getPrettyIDList.
     */
    public void getPrettyIDList(String keyword, int page, int pageSize) {
        prettyIDListResult.setSource(mTask.getPrettyIDList(keyword, page, pageSize));
    }

    public void payPrettyID(PrettyIDPayParam payParam) {
        prettyIDPayResult.setSource(mTask.payPrettyID(payParam));
    }

    /**
     * The main fragment calls this only with trimmed, non-empty text.
     */
    public void searchPrettyID(String keyword) {
        prettyIDSearchResult.setSource(mTask.searchPrettyID(keyword));
    }
}
