/*
 * Looks up basic information about a transfer recipient. createCall sends the given ID as a form
 * field, derives headers from the map, and returns the service's LiveData holding a
 * TransferUserInfo.
 */
package com.calridex.microkernel.financial.task

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.wallet.TransferUserInfo
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 获取转账对象基本信息 任务
 */
class WalletTaskTransferUserInfoCall(private val walletTask: WalletTask, private val microId: String) :
    NetworkMicroOnlyResource<TransferUserInfo, MicroResult<TransferUserInfo>>() {
    override fun createCall(): LiveData<MicroResult<TransferUserInfo>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The microId argument is sent under the form key chatId, so the wire name differs from
        // the property name.
        params["chatId"] = microId
        val headerMap = EncryptUtil.getEncryptHeaderMap(params)
        return walletTask.microWalletService.getPayOtherSideInfo(headerMap, RetrofitUtil.createFormBodyRequest(params))
    }
}
