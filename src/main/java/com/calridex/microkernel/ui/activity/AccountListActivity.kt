/*
 * Lists the accounts recorded on the device, with the online one first, and lets the user switch
 * to one, remove a record or add another account. The DAO's observed list fills accountList, and
 * each change triggers an Epoxy rebuild: one row per account, plus an add row while under the cap.
 * Tapping a row calls switchLogin with that account's switchKey. Its result logs out, connects IM
 * with the new token, saves both user caches, updates the record's lastLoginAt, opens MainActivity
 * and logs into live. DAO writes go to a worker thread, and the refreshed list then flows back
 * through the same observer.
 */
package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.SimpleEpoxyModel
import com.calridex.microkernel.R
import com.calridex.microkernel.common.ResultCallback
import com.calridex.microkernel.common.ThreadManager
import com.calridex.microkernel.databinding.ActivityAccountListBinding
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.db.dao.AccountDao
import com.calridex.microkernel.db.model.AccountDbEntity
import com.calridex.microkernel.financial.feature.me.FirstSetLoginPwdActivity
import com.calridex.microkernel.financial.feature.me.NewUserInfoActivity
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.live.ui.main.LiveMainViewModel
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo
import com.calridex.microkernel.microkernel.model.api.live.LocalLiveUser
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.model.UserCacheInfo
import com.calridex.microkernel.sp.UserCache
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.listmodel.AccountManageModel_
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.AccountManageViewModel
import com.calridex.microkernel.viewmodel.LoginViewModel
import com.calridex.microkernel.viewmodel.UserInfoViewModel

/**
 * 多账号登录
 */
class AccountListActivity: BaseSettingToolbarActivity<ActivityAccountListBinding>() {
    /**
     * Cap on recorded accounts: the add row shows only below it, and saving the current account
     * trims older records beyond it.
     */
    private val ACCOUNT_LIST_MAX_SIZE = 5
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val accountManageViewModel by viewModels<AccountManageViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    private lateinit var accountDao: AccountDao
    /**
     * Kept with the online account at index 0 by the DAO observer, so index 0 is read elsewhere as
     * the account currently logged in.
     */
    private val accountList: MutableList<AccountDbEntity> = mutableListOf() // 设备上记录过的账号
    /**
     * Passed to every row as manageMode and checked in the row click listener, so taps made in
     * manage mode never start a switch.
     */
    private var isManage: Boolean = false // 是否进入了账号管理
    /**
     * Read by every model build and by the DAO observer, so it must be set before the first build;
     * it is replaced after a successful switch.
     */
    private lateinit var currentUserId: String // 当前online的userId

    /**
     * Profile built from microUserInfo; while its userId is null the list observer ignores it.
     */
    private var mAccount: AccountDbEntity = AccountDbEntity()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("切换账号")

        rightText?.text = "管理"
        rightText?.setOnClickListener {
            // Flips the mode and then rebuilds, so every row re-renders with the new manageMode;
            // the toolbar and header texts follow the same flag.
            isManage = !isManage
            binding.recyclerView.requestModelBuild()
            rightText?.text = if (isManage) "完成" else "管理"
            binding.tvTitle.text = if (isManage) "清除登录痕迹" else "切换帐号"
            binding.tvSubTitle.text = if (isManage) "只清除本地登录记录，不会删除任何历史数据" else "轻触账号即可切换"
        }

        currentUserId = IMManager.getInstance().currentId

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            // Recomputed on every build: the manage button shows only when at least two accounts
            // are listed.
            rightText?.visibility = if (accountList.size > 1) View.VISIBLE else View.GONE
            accountList.forEach { item ->
                AccountManageModel_()
                    .id(item.userId)
                    .account(item)
                    .currentOnline(item.userId == currentUserId)
                    .manageMode(isManage) // true: 切成delete_button, false: 切换
                    .clickListener { model, parentView, clickedView, position -> // 点击item切换
                        if (!isManage && model.account().userId != currentUserId) {
                            // Index 0 is the online account, so a missing key there means the
                            // account being left could not be switched back to; a key is requested
                            // for it asynchronously.
                            if (accountList[0].switchKey == null) {
                                // 给上一个帐号生成switchKey
                                accountManageViewModel.addAccountCurrent()
                            }
                            // An account without a key cannot be switched to, so its record is
                            // deleted instead; the DAO observer then drops the row.
                            if (model.account().switchKey == null) {
                                ToastUtils.showToast("登录信息过期，请重新添加账号")
                                // 给上一个帐号生成switchKey失败，或这个帐号没有switchKey，删除
                                ThreadManager.getInstance().runOnWorkThread {
                                    // Like every DAO write in this class, the delete runs on the
                                    // worker thread and is never awaited here.
                                    accountDao.delete(model.account())
                                }
                            } else {
                                // The outcome arrives through the switchLoginResult observer set
                                // up in initViewModel.
                                accountManageViewModel.switchLogin(model.account().switchKey)
                            }
                        }
                    }
                    .deleteClickListener { model, parentView, clickedView, position -> // 删除这一条记录
                        CommonDialog.Builder()
                            .setTitleText(R.string.account_manage_delete_dialog_title)
                            .setContentMessage("仅清除本地登录记录，不会注销帐号")
                            .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                                // Only the positive button removes the record; the negative button
                                // leaves everything unchanged.
                                override fun onPositiveClick(view: View?, bundle: Bundle?) {
                                    ThreadManager.getInstance().runOnWorkThread {
                                        accountDao.delete(model.account())
                                    }
                                }

                                override fun onNegativeClick(view: View?, bundle: Bundle?) {

                                }

                            }).build()
                            .show(supportFragmentManager, "")
                    }
                    .addTo(this)
            }

            // Add row sits after the accounts and appears only below the cap: with 4 accounts it
            // shows, with 5 it does not. Its request code 1 result is handled in onActivityResult.
            SimpleEpoxyModel(R.layout.rv_item_add_account)
                .onClick {
                    startActivityForResult(Intent(this@AccountListActivity, AddAccountActivity::class.java), 1)
                }
                .id("add btn")
                .addIf(accountList.size < ACCOUNT_LIST_MAX_SIZE, this)
        }
    }

    override fun isObserveLogout(): Boolean {
        return false
    }

    override fun initViewModel() {
        super.initViewModel()

        // Assigned here, and the row listeners and observers below all use it, so no click may
        // reach them before this runs.
        accountDao = DbManager.getInstance(this).accountDao
        userInfoViewModel.microUserInfo.observe(this) {
            it.doSuccess {
                // A fresh entity with only id, nickname and avatar, and no switchKey, replaces the
                // previous profile on each success.
                this.mAccount = AccountDbEntity()
                this.mAccount.userId = it.rongId
                this.mAccount.nickName = it.nickName
                this.mAccount.avatarUrl = it.portraitUri
                binding.recyclerView.requestModelBuild()
            }
        }

        // Each emission rebuilds the list from the database rows, then moves the online account to
        // the front. For example, rows [A, B, C] with B online become [B, A, C]. If userIds
        // repeat, the last match is the one moved.
        accountDao.getAllAccounts().observe(this){
            it.let {
                accountList.clear()
                accountList.addAll(it)
                // Puts the microUserInfo profile at the front when the rows hold no equal entry,
                // so the online user appears before being recorded.
                if (mAccount.userId != null && !accountList.contains(mAccount)) {
                    accountList.remove(mAccount)
                    accountList.add(0, mAccount)
                }
                var at : AccountDbEntity? = null
                for(item in accountList) {
                    if(item.userId == currentUserId){
                        at = item
                    }
                }
                if(at != null){
                    accountList.remove(at)
                    accountList.add(0,at)
                }
                binding.recyclerView.requestModelBuild()
            }
        }

        accountManageViewModel.addAccountCurrentResult.observe(this) {
            it.doSuccess {
                val accountDbEntity = AccountDbEntity()
                accountDbEntity.userId = it.userID
                accountDbEntity.nickName = it.nickName
                accountDbEntity.avatarUrl = it.portraitUri
                accountDbEntity.switchKey = it.switchKey
                accountDbEntity.lastLoginAt = System.currentTimeMillis()
                // The snapshot is taken on the UI thread because the list observer may clear and
                // refill accountList while the worker runs.
                val recorded = accountList.toList()
                ThreadManager.getInstance().runOnWorkThread {
                    // With the list capped at ACCOUNT_LIST_MAX_SIZE (5), a size above 5 deletes
                    // the oldest other recorded accounts beyond 5 before the current one is
                    // inserted. A size of exactly 5 keeps them all.
                    if (recorded.size > ACCOUNT_LIST_MAX_SIZE) {
                        // For example, 7 recorded accounts delete the 2 other accounts with the
                        // smallest lastLoginAt.
                        accountDao.delete(recorded.filter { it.userId != accountDbEntity.userId }.sortedBy { it.lastLoginAt }.take(recorded.size - ACCOUNT_LIST_MAX_SIZE))
                    }
                    // This write makes the observed list emit again, which reorders and redraws
                    // the rows.
                    accountDao.insertAccount(accountDbEntity)
                }
            }
        }

        accountManageViewModel.switchLoginResult.observe(this) { resource ->
            showLoading(resource)
            // The old session is logged out and the logout is announced before connecting, so the
            // failure path below leaves no account logged in.
            resource.doSuccess { data ->
                // 切换登录：退出当前账号，登录IM，保存UserCache和MicroUserCache，更新本地帐号记录，进入主页并登录直播
                userInfoViewModel.logout()
                sendLogoutNotify()

                val iMManager = IMManager.getInstance()
                val userCache = UserCache(applicationContext)
                val microUserCache = MicroUserCache(applicationContext)
                iMManager.connectIM(data.userInfo.rongCloudToken, false, object : ResultCallback<String> {
                    override fun onSuccess(result: String) {
                        // Updated first so later list emissions put the new account at the front.
                        currentUserId = data.userInfo.id
                        val mUserCacheInfo = UserCacheInfo(data.userInfo.id, data.userInfo.rongCloudToken,
                            data.userInfo.phone, "")
                        mUserCacheInfo.gender = data.userInfo.gender
                        mUserCacheInfo.portraitUri = data.userInfo.portraitUri
                        mUserCacheInfo.stAccount = data.userInfo.username
                        mUserCacheInfo.name = data.userInfo.nickname
                        mUserCacheInfo.vipStatus = data.userInfo.vipStatus
                        mUserCacheInfo.vipLevel = data.userInfo.vipLevel
                        mUserCacheInfo.setIsPrettyChatID(data.userInfo.isPrettyChatID)
                        userCache.saveUserCache(mUserCacheInfo)

                        val microUserCacheInfo = MicroUserCacheInfo(data)
                        microUserCache.saveLiveToken("")
                        microUserCache.saveMicroUserCache(microUserCacheInfo)

                        SPManager.getInstance(applicationContext).encode("show_logoff_dialog_time", -1)

                        // 更新帐号信息
                        val account = accountDao.getAccount(data.userInfo.id)
                        if (account != null) {
                            account.lastLoginAt = System.currentTimeMillis()
                            accountDao.insertAccount(account)
                        }

                        runOnUiThread {
                            userInfoViewModel.updateMyMicroUserInfo()
                            toMain(data.userInfo.id)
                            // The password screen takes priority and receives goSetInviter to
                            // carry on. For example, if a password is set, isSetInviter is false
                            // and isHint is true, the inviter screen opens.
                            val goSetLoginPwd = !data.userInfo.isSetLoginPwd
                            val goSetInviter = !data.userInfo.isSetInviter && data.userInfo.isHint
                            if (goSetLoginPwd) {
                                // 设置登录密码
                                FirstSetLoginPwdActivity.start(this@AccountListActivity, goSetInviter)
                            } else if (goSetInviter) {
                                // 设置邀请码
                                InviterActivity.start(this@AccountListActivity)
                            }
                            loginLive()
                            showToast(R.string.seal_login_toast_success)
                        }
                    }

                    // On failure only a toast is shown; the logout done above is not undone.
                    override fun onFail(errorCode: Int) {
                        runOnUiThread { ToastUtils.showToast("登录失败，错误码：$errorCode") }
                    }
                })
            }
        }
    }

    /**
     * Old observers are removed first, so repeated calls do not stack handlers. Then the check
     * runs: a full profile goes to main plus the same password-then-inviter order, otherwise to
     * NewUserInfoActivity. The activity finishes on any success.
     */
    private fun checkUserInfoIsFull(goSetInviter: Boolean, goSetPwd: Boolean) {
        userInfoViewModel.checkUserInfo.removeObservers(this)
        userInfoViewModel.checkUserInfo.observe(
            this
        ) {
            showLoading(it)
            it.doSuccess { data ->
                if (data.isFull) {
                    val userId = data.userInfo.userId
                    toMain(userId)
                    if (goSetPwd) {
                        FirstSetLoginPwdActivity.start(this, goSetInviter)
                    } else if (goSetInviter) {
                        InviterActivity.start(this)
                    }
                } else {
                    // 让用户去设置一下必填的用户信息
                    NewUserInfoActivity.start(this, goSetInviter, goSetPwd, data.userInfo)
                }
                finish()
            }
        }
        userInfoViewModel.checkUserInfo()
    }

    private fun loginLive() {
        val viewModel = ViewModelProvider(this).get(LiveMainViewModel::class.java)
        // The observer is attached before login() is called, so the result is not missed; a
        // successful result's data is saved as the live user.
        viewModel.loginResult.observeForever { resources ->
            if (!resources.isLoading) {
                viewModel.loginResult.removeObservers(this)
            }
            if (resources.isSuccess) {
                viewModel.saveLiveUser(resources.data as LocalLiveUser)
            }
        }
        viewModel.login()
    }

    private fun toMain(userId: String) {
        // MainActivity receives the new account's id under the "userId" extra.
        val intent: Intent = Intent(this, MainActivity::class.java)
        intent.putExtra("userId", userId)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Once an added account returns OK, a key is requested if the front record, the account
        // online before the addition, still lacks one.
        if (resultCode == RESULT_OK && accountList[0].switchKey == null) {
            // 给上一个帐号生成switchKey
            accountManageViewModel.addAccountCurrent()
        }
    }
}
