/*
 * Runs real-name verification requests through MicroAuthService and uploads ID-card images through
 * FileManager, returning every result as LiveData of a Resource. Each query method wraps a single
 * service call in a NetworkMicroOnlyResource and exposes it with asLiveData. realNameAuth picks a
 * path based on which local image URIs are non-null: it uploads both, one or neither image, then
 * submits the scanned ID fields with the resulting URLs. The submission result is merged into one
 * MediatorLiveData that starts in the loading state.
 */
package com.calridex.microkernel.financial.task

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.financial.model.api.auth.AuthCommitResult
import com.calridex.microkernel.financial.model.api.auth.AuthResult
import com.calridex.microkernel.financial.model.api.auth.AuthStatus
import com.calridex.microkernel.financial.net.service.MicroAuthService
import com.calridex.microkernel.kt.ext.mediateResource
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerUser
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * The context builds the FileManager and looks up the shared HTTP client.
 */
class AuthTask(val context: Context) {

    private val fileManager = FileManager(context)

    /**
     * The service is created once per AuthTask from the client returned by
     * HttpClientManagerUser.getInstance(context).
     */
    private val microAuthService: MicroAuthService = HttpClientManagerUser.getInstance(context).client
            .createService(MicroAuthService::class.java)

    /**
     * 实名认证
     */
    private fun internalRealNameAuth(realName: String, idNo: String,
                             forwardImgUrl: String, backImgUrl: String): LiveData<Resource<AuthStatus>> {
        // Each call builds a new resource object, so every returned LiveData makes its own request
        // through createCall.
        return object : NetworkMicroOnlyResource<AuthStatus, MicroResult<AuthStatus>>()
        {
            override fun createCall(): LiveData<MicroResult<AuthStatus>>
            {
                return microAuthService.realNameAuth(realName, idNo, forwardImgUrl, backImgUrl)
            }
        }.asLiveData()
    }

    /**
     * 实名认证
     */
    private fun internalRealNameAuthByScan(idType: String, realName: String, sex: String,
                             birthday: String, idNo: String, effectiveDate: String,
                             expiryDate: String, address: String, organization: String,
                             forwardImgUrl: String, backImgUrl: String):
            LiveData<Resource<AuthCommitResult>> {
        // Submits all scanned ID fields plus both image URLs; only realNameAuth calls it, after
        // any needed uploads have finished.
        return object : NetworkMicroOnlyResource<AuthCommitResult, MicroResult<AuthCommitResult>>()
        {
            override fun createCall(): LiveData<MicroResult<AuthCommitResult>> {
                return microAuthService.realNameAuth3(idType, realName, sex, birthday, idNo,
                        effectiveDate, expiryDate, address, organization, forwardImgUrl, backImgUrl)
            }
        }.asLiveData()
    }

    /**
     * 上传实名认证图片
     */
    private fun uploadAuthImg(filePath: String): LiveData<Resource<String>> =
             fileManager.uploadSingleImage(12, filePath)

    /**
     * 多图上传
     */
    private fun uploadMultiAuthImages(imgUrlList: List<String>): LiveData<Resource<List<String>>> =
            fileManager.uploadMultiImages(12, imgUrlList)

    /**
     * 实名认证结果查询
     */
    fun getAuthResult(): LiveData<Resource<AuthResult>> {
        // Reads the service's authResult property instead of calling a method, but is wrapped in
        // the same way as the other queries.
        return object : NetworkMicroOnlyResource<AuthResult, MicroResult<AuthResult>>()
        {
            override fun createCall(): LiveData<MicroResult<AuthResult>> {
                return microAuthService.authResult
            }
        }.asLiveData()
    }

    /**
     * 查询实名信息
     */
    fun getAuthStatus(): LiveData<Resource<AuthStatus>> {
        return object : NetworkMicroOnlyResource<AuthStatus, MicroResult<AuthStatus>>()
        {
            override fun createCall(): LiveData<MicroResult<AuthStatus>> {
                return microAuthService.queryAuthStatus()
            }
        }.asLiveData()
    }

    /**
     * 根据UserId获取实名信息
     */
    fun getUserAuthStatus(userId: String): LiveData<Resource<AuthStatus>> {
        return object : NetworkMicroOnlyResource<AuthStatus, MicroResult<AuthStatus>>()
        {
            override fun createCall(): LiveData<MicroResult<AuthStatus>> {
                return microAuthService.getUserAuthStatus(userId)
            }
        }.asLiveData()
    }

    fun realNameAuth(idType: String, realName: String, sex: String,
                     birthday: String, idNo: String, effectiveDate: String,
                     expiryDate: String, address: String, organization: String,
                     forwardImgUri: String?, backImgUri: String?, forwardImgUrl: String?, backImgUrl: String?):
            LiveData<Resource<AuthCommitResult>> {
        // This single stream is returned to the caller; it shows loading before any upload or
        // submission starts.
        val data: MediatorLiveData<Resource<AuthCommitResult>> = MediatorLiveData()
        data.value = Resource.loading(null)

        // These hold the one uploaded URL in the single-image branches.
        var internalForwardImgUrl: String? = null
        var internalBackImgUrl: String? = null

        // Local URIs take precedence over passed URLs: with forwardImgUri and backImgUri both set,
        // two images are uploaded and forwardImgUrl and backImgUrl are ignored.
        if (forwardImgUri != null && backImgUri != null) {
            /* 上传身份证（正/反）*/
            val list: ArrayList<String> = ArrayList()
            // Order matters because the upload result is read back by index: the front image is at
            // 0 and the back image at 1.
            list.add(forwardImgUri)
            list.add(backImgUri)

            // The callback gets the upload resource; data!! and index 1 require a non-null list
            // with at least two URLs, or it throws.
            data.mediateResource<List<String>, AuthCommitResult>(uploadMultiAuthImages(list)) { resource ->
                 val commitData: LiveData<Resource<AuthCommitResult>> =
                         internalRealNameAuthByScan(idType, realName, sex, birthday, idNo,
                        effectiveDate, expiryDate, address, organization, resource.data!![0], resource.data[1])
                // The submission's Resource is forwarded unchanged, so observers see its loading,
                // success or error states after the upload.
                data.addSource(commitData, Observer {
                    data.setValue(it)
                })
            }
        } else if(forwardImgUri != null){
            // Only the front image is local: its uploaded URL is paired with backImgUrl, which
            // must be non-null or !! throws.
            data.mediateResource<String, AuthCommitResult>(uploadAuthImg(forwardImgUri)) { resource ->
                internalForwardImgUrl = resource.data
               val commitData: LiveData<Resource<AuthCommitResult>> = internalRealNameAuthByScan(idType, realName, sex, birthday, idNo,
                        effectiveDate, expiryDate, address, organization, internalForwardImgUrl!!, backImgUrl!!)
                data.addSource(commitData, Observer { data.setValue(it) })
            }
        }else if(backImgUri != null){
            // This mirrors the front-only case: the uploaded back URL is paired with
            // forwardImgUrl, which must be non-null.
            data.mediateResource<String, AuthCommitResult>(uploadAuthImg(backImgUri)) { resource ->
                internalBackImgUrl  = resource.data
                val commitData: LiveData<Resource<AuthCommitResult>> = internalRealNameAuthByScan(idType, realName, sex, birthday, idNo,
                        effectiveDate, expiryDate, address, organization, forwardImgUrl!!, internalBackImgUrl!!)
                data.addSource(commitData, Observer { data.setValue(it) })
            }
        }else{
           // With no local images, both forwardImgUrl and backImgUrl must be supplied; the
           // submission is added directly as a source without any upload.
           data.addSource(internalRealNameAuthByScan(idType, realName, sex, birthday, idNo,
                    effectiveDate, expiryDate, address, organization, forwardImgUrl!!, backImgUrl!!))
           {
               data.setValue(it)
           }
        }

        // This returns at once; because MediatorLiveData sources only run while the result is
        // observed, the request chain proceeds as the caller observes it.
        return data
    }
}
