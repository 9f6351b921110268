/*
 * Shows the signed-in user's profile and routes each row to its own edit screen. initViewModel
 * registers three observers: the profile result fills the avatar, nickname, gender, region and
 * signature; the commit result refreshes the shared user data and refetches the profile; the
 * cached user result fills the phone and nickname. onResume starts both fetches, so coming back
 * from any edit screen reloads the rows. Changing the avatar goes through a storage permission
 * check, then a picture dialog, then an upload whose result comes back through the commit
 * observer.
 */
package com.calridex.microkernel.financial.feature.me

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMyAccountInfoBinding
import com.calridex.microkernel.event.UserInfoUpdateEvent
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.model.api.me.MeUserInfo
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.qrcode.QrCodeDisplayType
import com.calridex.microkernel.shortvideo.utils.Utils
import com.calridex.microkernel.ui.activity.EditAreaActivity
import com.calridex.microkernel.ui.activity.EditGenderActivity
import com.calridex.microkernel.ui.activity.EditNickNameActivity
import com.calridex.microkernel.ui.activity.EditSignatureActivity
import com.calridex.microkernel.ui.activity.QrCodeDisplayActivity
import com.calridex.microkernel.ui.dialog.SelectPictureBottomDialog
import com.calridex.microkernel.utils.CheckPermissionUtils
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.UserInfoViewModel
import io.rong.eventbus.EventBus
import io.rong.imkit.RongIM

/**
 * 我的-个人信息
 */
class MyAccountInfoActivity : BaseSettingToolbarActivity<ActivityMyAccountInfoBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this activity with viewModels(), while userInfoViewModel below comes from
     * applicationViewModels.
     */
    private val accountInfoViewModel: AccountInfoViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by applicationViewModels()
    /**
     * Last successfully loaded profile; its phone is passed on when the phone row is tapped, and
     * stays null until the first load succeeds.
     */
    private var userInfo: MeUserInfo? = null
    /**
     * Holds the signature from the latest successful profile load.
     */
    private var beforeSignature: String? = null
    private var imgUri: Uri? = null
    private var tradePwd: String? = null

    /**
     * Shows the chosen picture at once, then uploads it; only the image is sent, with the six
     * other profile fields passed as null.
     */
    private fun showSelectPictureDialog() {
        val dialogBuilder = SelectPictureBottomDialog.Builder()
        dialogBuilder.setOnSelectPictureListener {
            imgUri = it
            binding.ivAvatar.setImageURI(imgUri)
            accountInfoViewModel.commitUserInfo(imgUri, null, null, null, null, null, null)
        }
        val dialog = dialogBuilder.build()
        dialog.show(supportFragmentManager, "select_picture_dialog")
    }

    /**
     * 包含权限申请的选择图片
     */
    private fun showSelectPictureDialogWrapper() {
        // If this returns true the dialog opens straight away; otherwise onAllPermissionGranted
        // opens it once the request tagged PRC_PHOTO_PICKER is granted.
        if (CheckPermissionUtils.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PRC_PHOTO_PICKER
            )
        ) {
            showSelectPictureDialog()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("个人信息")
        showDivider()
        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.color_f7f7f7), true)
        // Every clickable row shares this activity as its listener, so onClick must handle each of
        // these ids.
        binding.flAvatar.setOnClickListener(this)
        binding.sivGender.setOnClickListener(this)
        binding.sivMyQrCode.setOnClickListener(this)
        binding.sivNickname.setOnClickListener(this)
        binding.sivRegion.setOnClickListener(this)
        binding.sivPhoneNumber.setOnClickListener(this)
        binding.flSignature.setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // showLoading is given every state of the result, not only success, so the loading view
        // follows the request.
        accountInfoViewModel.meUserInfoResult.observe(this) { userInfoDataResult ->
            showLoading(userInfoDataResult)
            userInfoDataResult.doSuccess {
                userInfo = userInfoDataResult.data
                //用户头像
                ImageLoadManager.loadPortrait(binding.ivAvatar, it.portraitUri)
                //用户昵称
                binding.sivNickname.value = it.nickName
                //用户性别
                val showGender = when (it.gender) {
                    // A null gender shows the secret label, "男" and "女" map to string resources,
                    // and any other value shows a hint text instead.
                    null -> getString(R.string.seal_gender_secret)
                    "男" -> getString(R.string.seal_gender_man)
                    "女" -> getString(R.string.seal_gender_female)
                    else -> "性别信息将用在附近的人等社交场景"
                }
                binding.sivGender.value = showGender
                //用户省市区
                binding.sivRegion.value = if (it.province.isNullOrEmpty()) {
                    "地区信息将用在生活圈显示"
                } else {
                    // A province of "广东" with a city of "深圳" is shown as "广东 深圳".
                    String.format("%s %s", it.province, it.city)
                }
                //用户签名
                binding.tvSignature.setText(it.signature)
                //签名前值
                beforeSignature = it.signature
            }
        }
        // After a successful commit, the shared user data is updated, other screens are told
        // through EventBus, and both user sources are fetched again so every row shows the saved
        // values.
        accountInfoViewModel.commitUserInfoResult.observe(this) {
            showLoading(it, "提交中")
            it.doSuccess { updateMeUserInfo ->
                userInfoViewModel.updateMicroUserInfo(updateMeUserInfo)
                ToastUtils.showToast("修改成功")
                EventBus.getDefault().post(UserInfoUpdateEvent())
                userInfoViewModel.updateMyMicroUserInfo()
                accountInfoViewModel.getMeUserInfo()
            }
        }
        // The nickname is set here as well as from the profile result, so whichever observer fires
        // last decides the text shown.
        userInfoViewModel.microUserInfo.observe(this) {
            it.doSuccess { data: MicroUserCacheInfo ->
                //用户手机
                if (data.phone.length > 10) {
                    // The phone row is only filled when the number has more than 10 characters,
                    // such as an 11-digit number; a shorter value leaves the row unchanged.
                    binding.sivPhoneNumber.value = Utils.getDisplayPhoneNumber(data.phone)
                }
                //用户昵称
                binding.sivNickname.value = data.nickName
            }
        }
    }

    /**
     * 权限申请后执行
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // Only the photo picker request opens the dialog; other granted request codes fall through
        // to the base class alone.
        if (requestCode == PRC_PHOTO_PICKER) {
            showSelectPictureDialog()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.flAvatar -> {
                showSelectPictureDialogWrapper()
            }
            // The update event is posted as soon as the edit screen is launched, not after the
            // user saves anything there.
            R.id.siv_nickname -> {
                startActivity(Intent(this, EditNickNameActivity::class.java))
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            R.id.siv_gender -> {
                startActivity(Intent(this, EditGenderActivity::class.java))
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            R.id.siv_my_qr_code -> {
                val myQrCodeIntent = Intent(this, QrCodeDisplayActivity::class.java)
                // The QR code screen gets the current user id as its target and the PRIVATE
                // display type.
                myQrCodeIntent.putExtra("target_id", RongIM.getInstance().currentUserId)
                myQrCodeIntent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE)
                startActivity(myQrCodeIntent)
            }
            R.id.siv_region -> {
                startActivity(Intent(this, EditAreaActivity::class.java))
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
            R.id.siv_phone_number -> {
                // Passes tradePwd and the phone from the last loaded profile; both can be null
                // here.
                ChangePhoneActivity.start(this, tradePwd, userInfo?.phone)
            }
            R.id.flSignature -> {
                startActivity(Intent(this, EditSignatureActivity::class.java))
                EventBus.getDefault().post(UserInfoUpdateEvent())
            }
        }
    }

    /**
     * Runs on first display and on each return from an edit screen, reloading the cached user data
     * and the profile.
     */
    override fun onResume() {
        super.onResume()
        userInfoViewModel.updateMyMicroUserInfo()
        accountInfoViewModel.getMeUserInfo()
    }

    /**
     * Uses the same color as the status bar set in initView.
     */
    override val toolbarBackgroundColor: Int
        get() = R.color.color_f7f7f7

    companion object {
        /**
         * Request code that links the storage permission request to onAllPermissionGranted.
         */
        private const val PRC_PHOTO_PICKER = 100

        //性别类型
        private const val GENDER_MAN = 3444//男
        private const val GENDER_FEMALE = 3445//女
    }
}
