/*
 * Shows the details of a group that is looked up by a secret string passed in the launching
 * Intent, and lets the user either open the group chat or send a join request. show() puts the
 * secret in the Intent, and initData reads it back. initViewModel then registers both observers
 * before it starts the lookup. The lookup result fills the views and sets the action button from
 * the group's status. The join-request result either shows a toast and closes the screen or shows
 * an error dialog.
 */
package com.calridex.microkernel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityAddGroupDetailBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.utils.DialogUtils
import com.calridex.microkernel.utils.ImageLoaderUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.JoinGroupViewModel
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class AddGroupDetailActivity : BaseSettingToolbarActivity<ActivityAddGroupDetailBinding>() {
    lateinit var groupSecret: String
    private val vm: JoinGroupViewModel by viewModels()

    companion object {
        const val TAG = "SelectRankingGroupActivity"

        @JvmStatic
        fun show(activity: Activity, groupSecret: String) {
            val intent = Intent(activity, AddGroupDetailActivity::class.java)
            intent.putExtra("groupSecret", groupSecret)
            activity.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // The !! throws if the activity is started without the extra, for example by a path other
        // than show().
        groupSecret = intent.getStringExtra("groupSecret")!!
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.sendJoinGroupRequestResult.observe(this) {
            showResourceStatus(it)
            // This branch also runs when a successful reply carries no data.
            it.doSuccessDataCanNull {
                ToastUtils.showToast("发送成功")
                finish()
            }
            if (it.isError) {
                DialogUtils.showCommonDialog(this, it.code, it.message, false)
            }
        }

        vm.windGroupInfoResult.observe(this) {
            it.doSuccess {
                ImageLoaderUtils.displayGroupPortraitImage(it.portraitUri, binding.ivAvatar)
                // The member limit is shown in brackets after the name; for example, name "A" with
                // maxMemberCount 500 shows "A(500)".
                binding.tvName.text = "${it.name}(${it.maxMemberCount})"
                binding.tvDesc.text = "群号:${it.groupNo}"
                binding.tvIntro.text = "群简介\n${it.intro}"
                binding.tvStatus.text = it.statusExplain
                // The button is enabled only for statuses 1 and 2. Status 3 shows the join label
                // but leaves the button disabled, and any other status keeps the layout's default
                // text.
                binding.tvJoin.isEnabled = (it.status == 1 || it.status == 2)
                when (it.status) {
                    1 -> {
                        binding.tvJoin.text = "发消息"
                        binding.tvJoin.clickWithDebounce {
                            // Opens a group conversation, using the group ID converted to a string
                            // and the group name as the title.
                            RongIM.getInstance()
                                .startConversation(
                                    this,
                                    Conversation.ConversationType.GROUP,
                                    it.groupID.toString(),
                                    it.name
                                )
                        }
                    }
                    2 -> {
                        binding.tvJoin.text = "加入群聊"
                        binding.tvJoin.clickWithDebounce {
                            // The join request uses the groupSecret returned with the group info,
                            // not the one taken from the Intent.
                            vm.sendJoinGroupRequest(it.groupSecret)
                        }
                    }
                    3 -> {
                        binding.tvJoin.text = "加入群聊"
                    }
                }
            }
        }
        // The lookup starts only after both observers are registered, so its result reaches the
        // view-filling code.
        vm.findWindGroupInfo(groupSecret)
    }

}
