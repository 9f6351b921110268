/*
 * Sends feedback and reports through MeTask and exposes each outcome as LiveData the screen
 * observes. Each submission calls setSource on its own result LiveData, and observers keep
 * watching that same object across submissions.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.me.ReportTypeResult
import com.calridex.microkernel.financial.task.MeTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 意见反馈与举报: text with up to 9 images (uploaded first by MeTask), and the report types.
 */
class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val meTask = MeTask(application)

    val addFeedbackResult = SingleSourceLiveData<Resource<Void>>()

    val postReportResult = SingleSourceLiveData<Resource<Void>>()

    /**
     * Private, so readers go through reportTypeResult, which is what starts the request.
     */
    private val reportType = SingleSourceLiveData<Resource<ReportTypeResult>>()

    fun addFeedback(suggest: String, imagePaths: List<String>?) {
        addFeedbackResult.setSource(meTask.addFeedback(suggest, imagePaths))
    }

    fun postReport(reason: String?, eventtime: String?, complaineduserid: Int, complaintype: Int,
                   reasonkind: Int, imagePaths: List<String>?, reportVideoUrl: List<String>?) {
        postReportResult.setSource(meTask.addReport(reason, eventtime, complaineduserid, complaintype,
            reasonkind, imagePaths, reportVideoUrl))
    }

    /** The report types, asked for on first read. */
    fun reportTypeResult(): LiveData<Resource<ReportTypeResult>> {
        // While reportType holds no value, each call issues a new MeTask.getReportType request.
        // Once a value is held, later calls return it without asking again.
        if (reportType.value == null) {
            reportType.setSource(meTask.getReportType())
        }
        return reportType
    }
}
