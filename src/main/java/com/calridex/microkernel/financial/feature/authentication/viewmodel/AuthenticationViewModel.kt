/*
 * Holds the state of the real-name verification screens. It keeps recognised ID-card data, local
 * and remote image paths, card type, number and name as LiveData the UI can read and write. Two
 * actions go through AuthTask: submitting the verification and fetching the stored result. Each
 * hands the LiveData that AuthTask returns to setSource, and observers read the outcomes from
 * authResult and authResultScan.
 */
package com.calridex.microkernel.financial.feature.authentication.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.financial.model.api.auth.AuthCommitResult
import com.calridex.microkernel.financial.model.api.auth.AuthResult
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoBack
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoFront
import com.calridex.microkernel.financial.task.AuthTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

class AuthenticationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built from the Application passed to this ViewModel, so it does not hold a screen's context.
     */
    private val authTask = AuthTask(application)
    private val authResultSource = SingleSourceLiveData<Resource<AuthCommitResult>>()
    /**
     * The mutable source stays private, and callers only get a read-only LiveData view of it.
     */
    val authResult: LiveData<Resource<AuthCommitResult>> get() = authResultSource
    /**
     * Unlike authResult, this is exposed as the mutable type, so outside code can call setSource
     * on it too.
     */
    val authResultScan = SingleSourceLiveData<Resource<AuthResult>>()
    // 识别出来的数据
    var idCardInfoFront: MutableLiveData<IDCardInfoFront> = MutableLiveData(null)
    /**
     * Starts as null until recognition fills it in.
     */
    var idCardInfoBack: MutableLiveData<IDCardInfoBack> = MutableLiveData(null)
    // 本地图片
    var imgFront: MutableLiveData<String> = MutableLiveData(null)
    var imgBack: MutableLiveData<String> = MutableLiveData(null)
    // 网络图片
    var imgFrontUrl: MutableLiveData<String> = MutableLiveData(null)
    var imgBackUrl: MutableLiveData<String> = MutableLiveData(null)

    /**
     * Starts as null, so no ID type is chosen by default.
     */
    var cardType: MutableLiveData<Int> = MutableLiveData(null)

    /**
     * Starts as an empty string rather than null, unlike the fields above.
     */
    var idCardNum: MutableLiveData<String> = MutableLiveData("")
    var realName: MutableLiveData<String> = MutableLiveData("")

    /*
     * 1；身份证；
     * 2：护照；
     * 3：港澳通行证；
     * 4：台湾通行证；
     * 5：外国人永久居留证；
     * 6：港澳居住证；
     */
    fun realNameAuth(
        idType: String,
        realName: String,
        sex: String,
        birthday: String,
        idNo: String,
        effectiveDate: String,
        expiryDate: String,
        address: String,
        organization: String,
        //            网络图片地址
        forwardImgUri: String?,
        backImgUri: String?,
        //            翻译后图片
        forwardImgUrl: String?,
        backImgUrl: String?
    ) {
        // Arguments pass to AuthTask in the same order. idType uses the numeric codes listed
        // above, and the four image parameters may be null.
        authResultSource.setSource(
            authTask.realNameAuth(
                idType,
                realName,
                sex,
                birthday,
                idNo,
                effectiveDate,
                expiryDate,
                address,
                organization,
                forwardImgUri,
                backImgUri,
                forwardImgUrl,
                backImgUrl
            )
        )
    }

    /**
     * Calling this again hands a new source to authResultScan.
     */
    fun fetchAuthResultScan() {
        authResultScan.setSource(authTask.getAuthResult())
    }

}
