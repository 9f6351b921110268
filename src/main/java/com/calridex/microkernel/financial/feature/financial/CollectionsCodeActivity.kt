/*
 * Shows the current user's payment-receiving QR card and lets them set or clear an amount and
 * note, or save the card as an image. initViewModel registers the observers and then requests the
 * user's info. When that succeeds, the account is stored in chatId and getQRCode runs: it reads
 * the amount and note for the current IM id from SPManager and asks the view model for a code
 * sized to the image view. Amount and note are set through CollectionsSettingActivity and come
 * back in onActivityResult. Saving to the phone first goes through the storage permission check.
 */
package com.calridex.microkernel.financial.feature.financial

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityCollectionsCodeBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.CollectionsQRCodeViewModel
import com.calridex.microkernel.financial.ui.base.BasePermissionActivity
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.ViewCapture
import android.media.MediaScannerConnection
import java.math.BigDecimal

/**
 * 收款码页面
 */
class CollectionsCodeActivity : BasePermissionActivity<ActivityCollectionsCodeBinding>(), View.OnClickListener {
    private val collectionsQRCodeViewModel by viewModels<CollectionsQRCodeViewModel>()
    /**
     * Null until the user-info request succeeds. refreshMoney checks it so no code is requested
     * before the account is known, while getQRCode asserts it is non-null.
     */
    private var chatId: String? = null
    /**
     * Filled by the transfer-limit observer and passed unchanged to the setting screen. Both stay
     * null until that result arrives.
     */
    private var maxValue: BigDecimal? = null
    private var minValue: BigDecimal? = null

    companion object {
        /**
         * These are prefixes: the current IM id is appended on every read and write, so each
         * account keeps its own amount and note.
         */
        private const val SP_MONEY_KEY = "collection_money_key"
        private const val SP_EXPLAIN_KEY = "collection_explain_key"
        /**
         * Request codes that route callbacks in onAllPermissionGranted and onActivityResult.
         */
        private const val PRC_PHOTO_SAVE = 1000
        private const val REQUEST_CODE_SETTING = 10089
    }

    /**
     * 获取保存在本地的说明
     */
    private val explain: String?
        get() = SPManager.getInstance(this).decodeString(SP_EXPLAIN_KEY + IMManager.getInstance().currentId)

    /**
     * 获取保存在本地的金额
     */
    private val moneyPrice: String?
        get() = SPManager.getInstance(this).decodeString(SP_MONEY_KEY + IMManager.getInstance().currentId)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.profileTvQrInfoSub.text = "无需添加好友，扫二维码向我付钱"
        // Sets the labels from the stored values. chatId is still null here, so no QR request is
        // made yet.
        refreshMoney()
        StatusBarUtils.setTranslucent(window)

        binding.ivBack.setOnClickListener { finish() }
        binding.sivReceiveRecord.setOnClickListener {

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        collectionsQRCodeViewModel.getQRCode().observe(this) { resource ->
            resource.doSuccess {
                binding.profileIvQrCode.setImageBitmap(it)
            }
        }
        collectionsQRCodeViewModel.getUserInfo().observe(this) { resource ->
            resource.doSuccess {
                ImageLoadManager.loadImage(binding.profileIvCardInfoPortrait, it.portraitUri)
                binding.profileTvQrInfoMain.text = it.name
                // Stored before getQRCode because getQRCode reads chatId.
                chatId = it.stAccount
                getQRCode()
            }
        }
        collectionsQRCodeViewModel.getSaveLocalBitmapResult().observe(this) { resource ->
            resource.doSuccess {
                // resource.data is the saved file path. Scanning it makes the image visible to
                // media apps, and the same path is shown in the toast.
                MediaScannerConnection.scanFile(applicationContext, arrayOf(resource.data), null, null)
                ToastUtils.showToast(getString(R.string.profile_save_picture_at) + ":" + resource.data, Toast.LENGTH_LONG)
            }
        }
        collectionsQRCodeViewModel.getTransferAmountLimit().observe(this) { resource ->
            showLoading(resource)
            resource.doSuccess {
                maxValue = it.maxValue
                minValue = it.minValue
            }
        }
        // Starts the chain that ends in the first QR request.
        collectionsQRCodeViewModel.requestUserInfo(IMManager.getInstance().currentId)
        binding.profileTvQrSavePhone.setOnClickListener(this)
        binding.profileTvQrSetPrice.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_tv_qr_save_phone -> saveToPhoneWrapper()
            R.id.profile_tv_qr_set_price -> {
                // The button toggles. If either stored value is non-empty, it clears both and
                // stays on this screen. Only when both are empty does it open the setting screen.
                // refreshMoney keeps the button label in step with this.
                if (!moneyPrice.isNullOrEmpty() || !explain.isNullOrEmpty()) {
                    // 清除金额
                    saveMoneyPrice(null)
                    saveExplain(null)
                    refreshMoney()
                    return
                }
                // 前往设置页面
                CollectionsSettingActivity.openCollectionsSetting(
                    this, REQUEST_CODE_SETTING,
                    moneyPrice, explain, maxValue, minValue
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result overwrites the stored values, so cancelling keeps the old ones. A
        // missing extra is stored as null, which clears that value.
        if (REQUEST_CODE_SETTING == requestCode && RESULT_OK == resultCode) {
            saveMoneyPrice(data?.getStringExtra("money"))
            saveExplain(data?.getStringExtra("explain"))
            refreshMoney()
        }
    }

    /**
     * 请求成功
     *
     * @param requestCode 请求码
     * @param permissions 允许的权限列表
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        if (PRC_PHOTO_SAVE == requestCode) {
            realSaveToPhone()
        }
    }

    /**
     * 保存到手机的包装类，防止遗漏权限申请，需要在onAllPermissionGranted方法中调用realSaveToPhone
     */
    private fun saveToPhoneWrapper() {
        // Returns true when the permission is already held. Otherwise the save resumes in
        // onAllPermissionGranted under PRC_PHOTO_SAVE.
        if (requestPermissionsUseUtils(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PRC_PHOTO_SAVE)) {
            // 已经有权限了
            realSaveToPhone()
        }
    }

    /**
     * 真正保存到手机的方法
     */
    private fun realSaveToPhone() {
        // Captures the whole container view as drawn, not the QR bitmap alone.
        val viewBitmap = ViewCapture.getViewBitmap(binding.profileFlCardCaptureAreaContainer)
        collectionsQRCodeViewModel.saveQRCodeToLocal(viewBitmap)
    }

    /**
     * 刷新金额
     */
    private fun refreshMoney() {
        val moneyPrice = moneyPrice
        val explain = explain
        // Example: amount "" and note "rent" take the else branch. The money line is hidden and
        // the button reads 清除金额.
        if (moneyPrice.isNullOrEmpty() && explain.isNullOrEmpty()) {
            binding.profileTvQrCardInfoMoney.text = ""
            binding.profileTvQrCardInfoMoney.visibility = View.GONE
            binding.profileTvQrSetPrice.text = "设置金额"
        } else {
            if (moneyPrice.isNullOrEmpty().not()) {
                binding.profileTvQrCardInfoMoney.text = String.format(getString(R.string.rmb_format), moneyPrice)
                binding.profileTvQrCardInfoMoney.visibility = View.VISIBLE
            } else {
                binding.profileTvQrCardInfoMoney.text = ""
                binding.profileTvQrCardInfoMoney.visibility = View.GONE
            }
            binding.profileTvQrSetPrice.text = "清除金额"
        }
        // Requests a new code so it carries the updated amount and note.
        if (!chatId.isNullOrEmpty()) {
            getQRCode()
        }
    }

    /**
     * 保存金额
     */
    private fun saveMoneyPrice(money: String?) {
        SPManager.getInstance(this).encode(SP_MONEY_KEY + IMManager.getInstance().currentId, money)
    }

    /**
     * 保存说明
     */
    private fun saveExplain(explain: String?) {
        SPManager.getInstance(this).encode(SP_EXPLAIN_KEY + IMManager.getInstance().currentId, explain)
    }

    internal fun getQRCode() {
        val layoutParams = binding.profileIvQrCode.layoutParams
        val moneyPrice = moneyPrice
        // An unparseable amount such as "12a" shows a toast and yields null, and the code is still
        // requested without an amount.
        val toAmount: BigDecimal? = if (!moneyPrice.isNullOrEmpty()) {
            try {
                BigDecimal(moneyPrice)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                ToastUtils.showToast("金额不正确")
                null
            }
        } else {
            null
        }
        val explain = explain
        // The image view's layout width and height are passed as the requested code size.
        collectionsQRCodeViewModel.requestGroupQRCode(
            chatId!!,
            "3001",
            toAmount,
            explain,
            layoutParams.width,
            layoutParams.height
        )
    }
}
