/*
 * Confirms deleting one moment. The dialog's positive button asks the fragment's view model to
 * delete it by its id, and only a successful reply updates the list. The negative button does
 * nothing.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.os.Bundle
import android.view.View
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog

class DynamicDeleteClickListener(private val fragment: DynamicFriendsFragment, private val data: DynamicData) :
    CommonVer3Dialog.OnDialogButtonClickListener {
    override fun onPositiveClick(view: View?, bundle: Bundle?) {
        fragment.dynamicTabPageVM.deleteMoment(data.dataId).observe(fragment) {
            it.doSuccessDataCanNull {
                // The item is removed from both fragment lists so they keep matching items. A
                // failed delete leaves both lists untouched.
                fragment.dynamicDataList.remove(data)
                fragment.dynamicOriginDataList.remove(data)
                fragment.binding.recyclerView.requestModelBuild()
            }
        }
    }

    override fun onNegativeClick(view: View?, bundle: Bundle?) {}

}
