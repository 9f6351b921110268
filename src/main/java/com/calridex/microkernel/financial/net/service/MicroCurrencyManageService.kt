/*
 * Retrofit endpoints for two parallel families, invest and loan. Each family has an action call,
 * an info read, a paged list and an order detail, and loan adds repay. Every method takes a header
 * map and a RequestBody that the caller builds, and Retrofit sends both unchanged. The paths, not
 * the arguments, decide which operation runs.
 */
package com.calridex.microkernel.financial.net.service

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.currencymanage.CurrencyManageInfo
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderDetail
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderListItem
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderDetail
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderListItem
import com.calridex.microkernel.microkernel.model.api.MicroResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 存分 / 借分 接口; every call is a signed form POST.
 */
interface MicroCurrencyManageService {

    /**
     * The result is Void: the MicroResult envelope reports only success or failure.
     */
    @POST("user/currency/invest")
    fun currencyInvest(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * Invest and loan info share the CurrencyManageInfo type, so one screen can render either.
     */
    @POST("user/currency/invest_info")
    fun currencyInvestInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<CurrencyManageInfo>>

    /**
     * Paging or filtering goes inside the body the caller builds, since the method has no query
     * parameters.
     */
    @POST("user/currency/invest_list")
    fun currencyInvestList(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<List<InvestOrderListItem>>>

    /**
     * The order to read is named inside the body, not in the path or a query.
     */
    @POST("user/currency/invest_detail")
    fun currencyInvestOrderDetail(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<InvestOrderDetail>>

    /**
     * Like currencyInvest, this reports only success.
     */
    @POST("user/currency/loan")
    fun currencyLoan(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/currency/loan_info")
    fun currencyLoanInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<CurrencyManageInfo>>

    @POST("user/currency/loan_list")
    fun currencyLoanList(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<List<LoanOrderListItem>>>

    /**
     * Uses LoanOrderDetail, a different type from the invest detail, so the two detail screens
     * cannot share a parser.
     */
    @POST("user/currency/loan_detail")
    fun currencyLoanOrderDetail(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<LoanOrderDetail>>

    /**
     * Repayment exists only for loans. The caller puts the repay data in the body, and the result
     * is Void.
     */
    @POST("user/currency/loan_repay")
    fun currencyLoanRepay(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>
}
