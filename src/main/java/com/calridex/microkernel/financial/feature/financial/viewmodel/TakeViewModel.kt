/*
 * Exposes wallet queries and withdrawal or transfer actions to the UI by passing each call's
 * arguments unchanged to one shared WalletTask. Query methods hand the task's LiveData to a
 * long-lived SingleSourceLiveData field through setSource, so the UI observes that field. Action
 * methods instead return the task's LiveData directly to the caller.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.brt.BrtToCny
import com.calridex.microkernel.financial.model.api.brt.LoveToCnyInfo
import com.calridex.microkernel.financial.model.api.brt.UserEranResult
import com.calridex.microkernel.financial.model.api.wallet.BillRecord
import com.calridex.microkernel.financial.task.WalletTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.math.BigDecimal

/**
 *  @说明 取出相关数据
 */
class TakeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once from the Application and used by every method below.
     */
    private val walletTask: WalletTask = WalletTask(application)

    val takeBRTToCNYPriceResult: SingleSourceLiveData<Resource<BrtToCny>> = SingleSourceLiveData()

    val loveToCNYInfoResult: SingleSourceLiveData<Resource<LoveToCnyInfo>> = SingleSourceLiveData()

    /** 获取用户的以往取出记录  */
    val userEranResult: SingleSourceLiveData<Resource<UserEranResult>> = SingleSourceLiveData()


    /**
     * Filled by getUserEranList with one page of bill records.
     */
    val userEranListResult: SingleSourceLiveData<Resource<List<BillRecord>>> = SingleSourceLiveData()

    /** 获取用户的以往取出记录  */
    fun getUserEran() {
        userEranResult.setSource(walletTask.getUserEran())
    }


    /**
     * Both dates may be null and go to the task unchanged, together with the page number and page
     * size.
     */
    fun getUserEranList(startDate: String?,endDate: String?,page:Int,pageSize:Int){
        userEranListResult.setSource(walletTask.getUserEranList(startDate,endDate,page,pageSize))
    }

    /** 用户余额取出为人民币  */
    fun loveToCNY(money: BigDecimal, password: String): LiveData<Resource<Void>> {
        // Nothing here keeps this result, so only the caller who observes the returned LiveData
        // sees the outcome.
        return walletTask.loveToCNY(money, password)
    }
    /** 用户gas取出为人民币,计算价格  */
    fun loveToCNYInfo(loveQuantity: BigDecimal) {
        loveToCNYInfoResult.setSource(walletTask.loveToCNYInfo(loveQuantity))
    }

    /** 取出BRT到区块链地址  */
    fun takeBRT(
        linkAddress: String,
        money: BigDecimal,
        remark: String,
        password: String
    ): LiveData<Resource<Void>> {
        // Like loveToCNY, the outcome is reported only through the returned LiveData.
        return walletTask.takeBRT(linkAddress, money, remark, password)
    }

    /** 根据取出的BRT数量预计兑换人民币的数量  */
    fun takeBRTToCNYPrice(moneyType: Int, money: BigDecimal) {
        takeBRTToCNYPriceResult.setSource(walletTask.takeBRTToCNYPrice(moneyType, money))
    }

    /** 转出积分到其他用户（包括内部转换的）  */
    fun takeIntegral(
        linkAddress: String,
        money: BigDecimal,
        remark: String,
        password: String
    ): LiveData<Resource<Void>> {
        // Same pattern as takeBRT, but it calls the task's integral transfer.
        return walletTask.takeIntegral(linkAddress, money, remark, password)
    }


    /**
     * 用户取出
     */
    fun takeUserEran(takeMoney: String, password: String,toCoinId: String) {
        // Writes to a field declared further down, which is already initialised because property
        // initialisers run at construction, before any method call.
        takeUserEranResult.setSource(walletTask.takeUserEran(takeMoney,password,toCoinId))
    }

    val takeUserEranResult: SingleSourceLiveData<Resource<Void>> = SingleSourceLiveData<Resource<Void>>()


}
