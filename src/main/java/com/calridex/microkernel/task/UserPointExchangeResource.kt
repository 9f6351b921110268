/*
 * Submits a form-encoded request built from a card ID, a quantity and a trade password, and
 * returns the service's reply as LiveData wrapped in a MicroResult. The password is encoded with
 * EncryptUtil before it goes into the form, and the request headers are derived from the finished
 * form map.
 */
package com.calridex.microkernel.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardBuyResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.util.HashMap

class UserPointExchangeResource(
    private val cardID: String,
    private val quantity: Int,
    private val tradePwd: String,
    private val task: UserCardTask
) :
    NetworkMicroOnlyResource<List<FunctionCardBuyResult>, MicroResult<List<FunctionCardBuyResult>>>() {
    override fun createCall(): LiveData<MicroResult<List<FunctionCardBuyResult>>> {
        val resultData: HashMap<String, String> = HashMap()
        resultData["CardID"] = cardID
        // The form holds only strings, so the quantity is sent as its decimal text; for example, 3
        // becomes "3".
        resultData["Quantity"] = quantity.toString()
        // Only the output of encryptPwd3times goes into the form, so the raw trade password is
        // never placed in the request.
        val tradePwdStr = EncryptUtil.encryptPwd3times(tradePwd)
        resultData["TradePwd"] = tradePwdStr
        // The headers are derived from the form map, so every form field is added before this
        // call.
        val headMap: Map<String, String> = EncryptUtil.getEncryptHeaderMap(resultData)
        return task.service.userPointExchange(headMap, RetrofitUtil.createFormBodyRequest(resultData))
    }

}
