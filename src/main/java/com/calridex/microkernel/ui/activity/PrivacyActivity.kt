/*
 * Loads the privacy state from several MicroPrivacyService reads and shows each flag on its row or
 * switch. A tap builds the opposite value and sends it. The row or switch is changed only when the
 * server reports success, through the file-level set and call helpers. Rows that need no memory
 * keep their confirmed flag in the view's tag. The four verify flags live in one PrivacyResult and
 * are always sent together. The personalized-ad switch never reaches the server: it is stored in
 * SPManager and passed to the ad SDK.
 */
package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import cn.evvitra.ad.inland.core.init.EvvitraSDk
import com.calridex.microkernel.databinding.ActivityPrivacyBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.service.MicroPrivacyService
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.model.PrivacyResult
import com.calridex.microkernel.net.HttpClientManagerUser
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.ui.view.SettingItemView
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import com.google.gson.JsonObject
import okhttp3.RequestBody

/**
 * 隐私 (from the settings' privacy row): the privacy flags of MicroPrivacyService, each row and switch
 * shows the server's value and a tap sets the other one; personalized ads are kept on the device.
 */
class PrivacyActivity : BaseSettingToolbarActivity<ActivityPrivacyBinding>() {
    companion object {
        /**
         * Preference key for the personalized-ad switch. When nothing is stored, the switch reads
         * as on.
         */
        const val SP_PERSONALIZED_AD_STATE = "personalized_ad_state"
    }

    private val service by lazy { HttpClientManagerUser.getInstance(this).client.createService(MicroPrivacyService::class.java) }
    /**
     * The last four verify flags the server confirmed. setPrivacy copies them so a tap on one row
     * resends the other three unchanged.
     */
    private var privacy = PrivacyResult()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("隐私")
        binding.apply {
            sivSearchPhone.setContent("可通过手机号搜索到我")
            sivSearchStAccount.setContent("可通过微核号搜索到我")
            sivFriendVerify.setContent("加我为好友时需要验证")
            sivGroupVerify.setContent("邀请我进群时需要验证")
            sivTheSameCityVisible.setContent("同城可见")
            sivLikeList.setContent("喜欢列表")
            sivCareFansList.setContent("关注和粉丝列表")
            sivBlacklist.setContent("黑名单")
            // Each verify row flips only its own flag. For example, with phoneVerify 0 a tap sends
            // phoneVerify 1 together with the current values of the other three.
            sivSearchPhone.setOnClickListener { setPrivacy { phoneVerify = 1 - phoneVerify } }
            sivSearchStAccount.setOnClickListener { setPrivacy { stSearchVerify = 1 - stSearchVerify } }
            sivFriendVerify.setOnClickListener { setPrivacy { friVerify = 1 - friVerify } }
            sivGroupVerify.setOnClickListener { setPrivacy { groupVerify = 1 - groupVerify } }
            // These rows take their current flag from the view's tag, which show() writes.
            sivTheSameCityVisible.setOnClickListener { toggle(sivTheSameCityVisible, "cityVisible", service::setCityVisible) }
            sivLikeList.setOnClickListener { toggle(sivLikeList, "fondListStatus", service::setFondListStatus) }
            sivCareFansList.setOnClickListener { toggle(sivCareFansList, "ffListStatus", service::setFFListStatus) }
            sivBlacklist.setOnClickListener { startActivity(Intent(this@PrivacyActivity, BlacklistActivity::class.java)) }
            // When the click fires, isChecked already holds the new state. Checked means others
            // may add me, so the value sent as isForbidAddMy is its negation.
            sbCanAddMe.setOnClickListener { switch(sbCanAddMe, "isForbidAddMy", (!sbCanAddMe.isChecked).toString(), service::setCanAddMe) }
            // Sends "1" when the switch is now checked, otherwise "0".
            sbOnlineStatus.setOnClickListener { switch(sbOnlineStatus, "onlineVisible", if (sbOnlineStatus.isChecked) "1" else "0", service::setOnlineStatusVisible) }
            // Defaults to true when the preference was never written.
            sbPersonalizedState.isChecked = SPManager.getInstance(this@PrivacyActivity).decodeBool(SP_PERSONALIZED_AD_STATE, true)
            sbPersonalizedState.setOnClickListener {
                // Saves the state after the tap and hands the same value to the SDK. Unlike the
                // other switches, there is no server round trip and no rollback.
                SPManager.getInstance(this@PrivacyActivity).encode(SP_PERSONALIZED_AD_STATE, sbPersonalizedState.isChecked)
                EvvitraSDk.setPersonalizedAdState(sbPersonalizedState.isChecked)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The four verify rows change only when a body arrives. The two list rows are drawn even
        // for a null body, as flag 0 ("所有人可见").
        call({ service.privacy }) {
            it?.let { showPrivacy(it) }
            show(binding.sivLikeList, it?.fondListStatus ?: 0)
            show(binding.sivCareFansList, it?.ffListStatus ?: 0)
        }
        // Shows checked only when isForbidAddMy is present and false. A missing body or field
        // leaves the switch unchecked.
        call({ service.canAddMe }) { binding.sbCanAddMe.isChecked = it?.get("isForbidAddMy")?.asBoolean == false }
        // Checked only for onlineVisible == 1.
        call({ service.onlineStatusVisible }) { binding.sbOnlineStatus.isChecked = it?.get("onlineVisible")?.asInt == 1 }
        call({ service.cityVisibleState }) { show(binding.sivTheSameCityVisible, it?.get("cityVisible")?.asInt ?: 0) }
    }

    private fun showPrivacy(result: PrivacyResult) {
        privacy = result
        binding.sivSearchPhone.value = onOff(result.phoneVerify)
        binding.sivSearchStAccount.value = onOff(result.stSearchVerify)
        binding.sivFriendVerify.value = onOff(result.friVerify)
        binding.sivGroupVerify.value = onOff(result.groupVerify)
    }

    /** The four flags go together: the shown ones with the change, shown once the server has them. */
    private fun setPrivacy(change: PrivacyResult.() -> Unit) {
        // Builds a fresh object rather than editing privacy. The shown state therefore stays as it
        // was if the request fails.
        val wanted = PrivacyResult().apply {
            phoneVerify = privacy.phoneVerify
            stSearchVerify = privacy.stSearchVerify
            friVerify = privacy.friVerify
            groupVerify = privacy.groupVerify
            change()
        }
        // Sends all four flags in one call. On success wanted becomes the new privacy, so the next
        // tap builds on it.
        call({ service.setPrivacy(wanted.phoneVerify, wanted.stSearchVerify, wanted.friVerify, wanted.groupVerify) }) { showPrivacy(wanted) }
    }

    private fun onOff(flag: Int) = if (flag == 1) "已开启" else "已关闭"

    /** Same-city visibility (1 shown) and the like and care/fans lists (1 only to me). */
    private fun show(row: SettingItemView, flag: Int) {
        row.tag = flag
        // The same-city row uses the open/closed wording. Every other row maps 1 to "仅自己可见" and
        // anything else to "所有人可见".
        row.value = if (row === binding.sivTheSameCityVisible) onOff(flag) else if (flag == 1) "仅自己可见" else "所有人可见"
    }

    private fun toggle(row: SettingItemView, name: String, setter: (Map<String, String>, RequestBody) -> LiveData<MicroResult<Void>>) {
        // A row with no Int tag yet counts as 0, so its first tap sends 1. A tag of 1 sends 0.
        val flag = 1 - (row.tag as? Int ?: 0)
        set(name, flag.toString(), setter) { show(row, flag) }
    }

    /** The switch has turned on a tap: it shows the old state until the server has the new one. */
    private fun switch(button: SwitchButton, name: String, value: String, setter: (Map<String, String>, RequestBody) -> LiveData<MicroResult<Void>>) {
        // on is the state the tap produced. The switch is set back to the opposite at once and
        // moves to on only in the success callback, so a failed request leaves the old state
        // showing.
        val on = button.isChecked
        button.isChecked = !on
        set(name, value, setter) { button.isChecked = on }
    }

}

/** Sets one privacy flag (MicroPrivacyService's single-value setters); onSet once the server has it. */
internal fun ViewBindingActivity<*>.set(name: String, value: String, setter: (Map<String, String>, RequestBody) -> LiveData<MicroResult<Void>>, onSet: () -> Unit) {
    // The same one-entry map feeds both the encrypted header map and the form body. For example,
    // name "cityVisible" with value "1" becomes the single form field cityVisible=1.
    val param = hashMapOf(name to value)
    call({ setter(EncryptUtil.getEncryptHeaderMap(param), RetrofitUtil.createFormBodyRequest(param)) }) { onSet() }
}

/** A MicroPrivacyService call whose result the screen shows (loading, error toast) and hands on when it succeeds. */
internal fun <T> ViewBindingActivity<*>.call(request: () -> LiveData<MicroResult<T>>, onSuccess: (T?) -> Unit) {
    // Each call builds its own resource and observes it with the activity as lifecycle owner, so
    // results stop arriving once the activity is destroyed.
    object : NetworkMicroOnlyResource<T, MicroResult<T>>() {
        override fun createCall(): LiveData<MicroResult<T>> = request()
    }.asLiveData().observe(this) {
        // Every emission goes to the status display first. Only a success reaches onSuccess, and
        // its data may be null.
        showResourceStatus(it)
        it.doSuccessDataCanNull(onSuccess)
    }
}
