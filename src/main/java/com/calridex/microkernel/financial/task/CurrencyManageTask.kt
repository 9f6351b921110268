/*
 * Wraps one Retrofit service for currency investing and borrowing. Each public method returns a
 * LiveData of Resource by building an anonymous NetworkMicroOnlyResource whose createCall fills a
 * form parameter map, derives request headers from that same map through EncryptUtil, and sends
 * both to the matching service endpoint. The only shared state is the service instance, created
 * once per task from HttpClientManagerWallet's client. Within each createCall, the header map is
 * computed only after every parameter is added, so headers and body describe the same entries.
 */
package com.calridex.microkernel.financial.task

import android.content.Context

import androidx.lifecycle.LiveData

import com.calridex.microkernel.financial.model.api.currencymanage.CurrencyManageInfo
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderDetail
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderListItem
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderDetail
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderListItem
import com.calridex.microkernel.financial.net.service.MicroCurrencyManageService
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerWallet
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.math.BigDecimal

/**
 * Holds no per-request state, so one instance can issue any number of these calls.
 */
class CurrencyManageTask (context: Context) {

    /**
     * Built from the wallet HTTP client of the given context and reused by every method below.
     */
    private val currencyManageTask: MicroCurrencyManageService =
        HttpClientManagerWallet.getInstance(context).client.createService(
            MicroCurrencyManageService::class.java
        )



    //投资==================================================================================================
    fun currencyInvest(tradePassword: String, amount: BigDecimal): LiveData<Resource<Void?>> {
        // Void has no instances, so the Resource handed to callers never carries data and only its
        // status tells success or failure.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // LinkedHashMap keeps insertion order, so the header computation and the form body
                // iterate the entries in the same order.
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                // The raw trade password is never put in the map; only the output of
                // encryptPwd3times is sent, and the same step is repeated for loans and
                // repayments.
                requestParams["password2"] = EncryptUtil.encryptPwd3times(tradePassword)
                // BigDecimal.toString keeps the scale, so an amount of 10.50 is sent as "10.50"
                // rather than "10.5".
                requestParams["ePoints"] = amount.toString()

                // Must run after the map is complete; adding a parameter after this line would put
                // it in the body but not in the headers.
                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                return currencyManageTask.currencyInvest(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


    //查询投资信息
    fun currencyInvestInfo(): LiveData<Resource<CurrencyManageInfo?>> {
        return object : NetworkMicroOnlyResource<CurrencyManageInfo, MicroResult<CurrencyManageInfo>>() {
            override fun createCall(): LiveData<MicroResult<CurrencyManageInfo>> {
                // This endpoint takes no parameters, so null is passed to both the header builder
                // and the form body builder.
                val headerMap = EncryptUtil.getEncryptHeaderMap(null)
                return currencyManageTask.currencyInvestInfo(headerMap, RetrofitUtil.createFormBodyRequest(null))
            }
        }.asLiveData()
    }


    //查询投资订单列表
    fun currencyInvestList(page: Int, pageSize: Int): LiveData<Resource<List<InvestOrderListItem?>?>> {
        // The resource type allows a null list and null items although the service result is
        // declared non-null, so callers must handle both nulls.
        return object : NetworkMicroOnlyResource<List<InvestOrderListItem?>?, MicroResult<List<InvestOrderListItem>>>() {
            override fun createCall(): LiveData<MicroResult<List<InvestOrderListItem>>> {
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                // Page and page size are sent as decimal strings with no range check here, so page
                // 1 with size 20 becomes "1" and "20".
                requestParams["page"] = page.toString()
                requestParams["pageSize"] = pageSize.toString()

                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                return currencyManageTask.currencyInvestList(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


    //查询投资订单明细
    fun currencyInvestOrderDetail(investId: String): LiveData<Resource<InvestOrderDetail?>> {
        return object : NetworkMicroOnlyResource<InvestOrderDetail, MicroResult<InvestOrderDetail>>() {
            override fun createCall(): LiveData<MicroResult<InvestOrderDetail>> {
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                // The investment id is sent as given, with no trimming or empty check.
                requestParams["investID"] = investId

                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                return currencyManageTask.currencyInvestOrderDetail(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


    //借款==================================================================================================

    //借款
    fun currencyLoan(tradePassword: String, amount: BigDecimal): LiveData<Resource<Void?>> {
        // Same parameter keys as the investment call; only the service endpoint differs.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                requestParams["password2"] = EncryptUtil.encryptPwd3times(tradePassword)
                requestParams["ePoints"] = amount.toString()

                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                return currencyManageTask.currencyLoan(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


    //查询借款信息
    fun currencyLoanInfo(): LiveData<Resource<CurrencyManageInfo?>> {
        return object : NetworkMicroOnlyResource<CurrencyManageInfo, MicroResult<CurrencyManageInfo>>() {
            override fun createCall(): LiveData<MicroResult<CurrencyManageInfo>> {
                // As with the investment info call, the request carries no parameters.
                val headerMap = EncryptUtil.getEncryptHeaderMap(null)
                return currencyManageTask.currencyLoanInfo(headerMap, RetrofitUtil.createFormBodyRequest(null))
            }
        }.asLiveData()
    }


    //查询借款订单列表
    fun currencyLoanList(page: Int, pageSize: Int): LiveData<Resource<List<LoanOrderListItem?>?>> {
        // Same nullable list handling and paging parameters as the investment order list.
        return object : NetworkMicroOnlyResource<List<LoanOrderListItem?>?, MicroResult<List<LoanOrderListItem>>>() {
            override fun createCall(): LiveData<MicroResult<List<LoanOrderListItem>>> {
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                requestParams["page"] = page.toString()
                requestParams["pageSize"] = pageSize.toString()

                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                return currencyManageTask.currencyLoanList(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


    //查询借款订单明细
    fun currencyLoanOrderDetail(loanId: String): LiveData<Resource<LoanOrderDetail?>> {
        return object : NetworkMicroOnlyResource<LoanOrderDetail, MicroResult<LoanOrderDetail>>() {
            override fun createCall(): LiveData<MicroResult<LoanOrderDetail>> {
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                // The loan id key is spelled loanID here and in the repayment call.
                requestParams["loanID"] = loanId

                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                return currencyManageTask.currencyLoanOrderDetail(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


    //借款还款
    fun currencyLoanRepay(tradePassword:  String, loanId: String): LiveData<Resource<Void?>> {
        // Repayment sends the encrypted trade password together with the loan id and returns no
        // payload.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val requestParams: MutableMap<String, String> = LinkedHashMap()
                requestParams["password2"] = EncryptUtil.encryptPwd3times(tradePassword)
                requestParams["loanID"] = loanId

                val headerMap = EncryptUtil.getEncryptHeaderMap(requestParams)
                // The headers were computed from both the password and the loan id, so both must
                // stay in the map passed to the form body.
                return currencyManageTask.currencyLoanRepay(headerMap, RetrofitUtil.createFormBodyRequest(requestParams))
            }
        }.asLiveData()
    }


}
