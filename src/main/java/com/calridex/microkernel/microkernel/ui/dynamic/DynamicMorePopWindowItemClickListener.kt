/*
 * Routes the delete, not-interested and report actions from the post's "more" popup to the detail
 * activity. Delete shows a confirmation dialog and then calls the view model's deleteMoment.
 * Not-interested calls setUninterested and then closes the activity. Report opens the report
 * screen. View-model results are observed with the activity as lifecycle owner.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.os.Bundle
import android.view.View
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicMorePopWindow
import com.calridex.microkernel.ui.activity.report.ReportActivity
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog

class DynamicMorePopWindowItemClickListener(
    private val activity: DynamicDetailActivity,
    private val data: DynamicData
) : DynamicMorePopWindow.OnPopWindowItemClickListener {
    override fun onDeleteClick() {
        // Delete is only offered when the activity says the post is the user's own; otherwise the
        // click does nothing.
        if (activity.isSelfSend) {
            CommonVer3Dialog.Builder()
                .setContentMessage("确定删除该动态吗？")
                .setDialogButtonClickListener(object : CommonVer3Dialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(view: View?, bundle: Bundle?) {
                        // Handling after a successful delete is passed to
                        // DeleteMomentSuccessCallback along with the activity.
                        activity.dynamicDetailViewModel.deleteMoment().observe(activity) {
                            it.doSuccessDataCanNull(DeleteMomentSuccessCallback(activity))
                        }
                    }

                    override fun onNegativeClick(view: View?, bundle: Bundle?) {}
                })
                .build()
                .show(activity.supportFragmentManager, "delete dialog")
        }
    }

    override fun onUninterestedClick() {
        activity.dynamicDetailViewModel.setUninterested().observe(activity) {
            it.doSuccessDataCanNull {
                // The data is cleared before setResultData runs, and finish comes last, so the
                // activity's result is set before it closes.
                activity.dynamicData = null
                activity.setResultData()
                activity.finish()
            }
        }
    }

    override fun onReportClick() {
        // The author's id and nickname come from the data given to this listener.
        ReportActivity.start(activity.binding.root.context, data.fromUser.userId, data.fromUser.nickName)
    }
}
