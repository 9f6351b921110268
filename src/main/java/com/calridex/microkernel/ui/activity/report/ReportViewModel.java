package com.calridex.microkernel.ui.activity.report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calridex.microkernel.financial.model.api.me.ReportParam;

import java.util.List;

/**
 * State shared by the report steps of one ReportActivity: the parameters collected so far and the
 * step results (type chosen, videos chosen) that move the activity to the next step.
 */
public class ReportViewModel extends ViewModel {
    public ReportParam reportParam = new ReportParam(null, null, 0, 0, 0, null, null);
    public MutableLiveData<Integer> reportType = new MutableLiveData<>();
    public MutableLiveData<String> reportTypeName = new MutableLiveData<>();
    public MutableLiveData<String> reportReason = new MutableLiveData<>();
    public MutableLiveData<List<String>> reportVideoUrls = new MutableLiveData<>();
}
