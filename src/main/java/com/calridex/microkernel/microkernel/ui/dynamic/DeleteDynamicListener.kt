/*
 * Confirms deletion of one moment: the fragment's view model deletes it by id, and only when the
 * observed result succeeds is the item dropped from the fragment's lists and the list redrawn.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.os.Bundle
import android.view.View
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog

class DeleteDynamicListener(
    private val fragment: DynamicRecommendedFragment,
    private val data: DynamicData
) : CommonVer3Dialog.OnDialogButtonClickListener {
    override fun onPositiveClick(view: View?, bundle: Bundle?) {
        fragment.dynamicTabPageVM.deleteMoment(data.dataId).observe(fragment) {
            it.doSuccessDataCanNull {
                // Removal goes by equals on the same DynamicData object, so both the shown list
                // and the origin list lose it.
                fragment.dynamicDataList.remove(data)
                fragment.dynamicOriginDataList.remove(data)
                fragment.binding.recyclerView.requestModelBuild()
            }
        }
    }

    override fun onNegativeClick(view: View?, bundle: Bundle?) {

    }
}
