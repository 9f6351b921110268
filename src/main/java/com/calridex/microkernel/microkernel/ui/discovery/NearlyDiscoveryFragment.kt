package com.calridex.microkernel.microkernel.ui.discovery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentNearlyDiscoveryBinding
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.model.listmodel.discovery.DiscoveryHeaderModel_
import com.calridex.microkernel.microkernel.model.listmodel.discovery.DiscoveryItemModel_
import com.calridex.microkernel.microkernel.ui.message.AppMessageActivity
import com.calridex.microkernel.microkernel.ui.nearly.NearlyUserActivity
import com.calridex.microkernel.microkernel.ui.nearly.TheSameCityUserActivity
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryUnreadViewModel
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.netshop.main.MainNetShopActivity
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.log.SLog

class NearlyDiscoveryFragment : ViewBindingFragment<FragmentNearlyDiscoveryBinding>() {

    private val discoveryViewModel by viewModels<DiscoveryViewModel>()

    private val discoveryUnreadViewModel by activityViewModels<DiscoveryUnreadViewModel>()

    private val gson = Gson()

    private val discoveryItemBeans = arrayListOf(
            DiscoveryItemBean(
                R.drawable.ic_thesame_city,
                "同城",
                {
                    val intent = Intent(requireContext(), TheSameCityUserActivity::class.java)
                    startActivity(intent)
                }),
            DiscoveryItemBean(
                R.mipmap.ic_nearly_user,
                "附近的人",
                {
                    CommonDialog.Builder()
                        .setTitleText(R.string.common_tips)
                        .setTitleTextSize(18f.getPx())
                        .setContentMessage(
                            "你可以在此看到附近使用微核的人，同样你也会被附近的人看到。" +
                                    "你的位置信息会被保留一段时间。通过右上角的清除功能可以随时手动清除位置信息。" +
                                    "不要轻信附近陌生人，加为好友时要谨慎核实对方身份。如果对方发布的信息对你造成了骚扰，请立即向我们投诉。"
                        )
                        .setContentTextColor(resources.getColor(R.color.text_tab_color))
                        .setButtonText(R.string.seal_group_manager_confirm, R.string.common_cancel)
                        .setContentTextSize(15f.getPx())
                        .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(view: View?, bundle: Bundle?) {
                                openNearlyUser()
                            }

                            override fun onNegativeClick(v: View?, bundle: Bundle?) {
                            }
                        })
                        .build()
                        .show(requireActivity().supportFragmentManager, "NearlyDialog")
                }
            ),
            DiscoveryItemBean(
                R.mipmap.ic_nearly_shop,
                "千城万店",
                {
                    MainNetShopActivity.gotoMainNetShopActivity(context)
                }
            ),
            DiscoveryItemBean(
                R.mipmap.ic_nearly_discovery_search,
                "搜一搜",
                {
                    val intent = Intent(context, MicroSearchActivity::class.java)
                    startActivity(intent)
                }
            )
        )

    companion object {
        private const val SP_NAME_ADVERTISEMENTS = "sp_advertisements"
    }

    private fun getAndShowCache() {
        val localAdvertisementString = SPManager.getInstance(context).decodeString(SP_NAME_ADVERTISEMENTS)
        if (!localAdvertisementString.isNullOrEmpty()) {
            try {
                val  advertisements : List<Advertisement> = gson.fromJson(
                    localAdvertisementString,
                    object : TypeToken<List<Advertisement?>?>() {}.type
                )
                setupRecycler(advertisements)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun openNearlyUser() {
        val intent = Intent(requireContext(), NearlyUserActivity::class.java)
        startActivity(intent)
    }

    private fun setupRecycler(list : List<Advertisement>) {
        binding.recyclerView.withModels {
            // header
            add(
                DiscoveryHeaderModel_()
                    .id("header")
                    .advertisementList(list)
            )
            // list
            for (bean in discoveryItemBeans) {
                add(
                    DiscoveryItemModel_()
                        .id(bean.content)
                        .imgResId(bean.imgResId)
                        .content(bean.content)
                        .onClick(bean.onClick)
                )
            }
        }
    }

    inner class DiscoveryItemBean(
        val imgResId : Int,
        val content : String,
        val onClick : () -> Unit
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // 尝试读取缓存，然后更新
        getAndShowCache()

        binding.rlMessage.setOnClickListener {
            val intent = Intent(requireContext(), AppMessageActivity::class.java)
            startActivity(intent)
        }

        binding.dpvMessageUnread.setEnableDrag(false)
    }

    override fun initViewModel() {
        super.initViewModel()
        discoveryViewModel.advertisementListResult.observe(this) { resource ->
            if (resource.status != Status.LOADING) {
                // update recycler
                val list : List<Advertisement>? = resource.data
                if (list != null) {
                    setupRecycler(list)
                    // 保存数据
                    val json = gson.toJson(resource.data)
                    SPManager.getInstance(context).encode(SP_NAME_ADVERTISEMENTS, json)
                } else if (binding.recyclerView.adapter == null) {
                    // no ads and no cache shown: the entries are shown without ads
                    setupRecycler(emptyList())
                }
            }
        }
        discoveryViewModel.getAdvertisementListByPos()

        // 讨论未读
        discoveryUnreadViewModel.unreadRouter.observe(this) {
            SLog.i("DiscoveryUnreadCount","unread : "+it)

            when (it) {
                0 -> {
                    binding.dpvMessageUnread.visibility = View.GONE
                }
                in 1..99 -> {
                    binding.dpvMessageUnread.visibility = View.VISIBLE
                    binding.dpvMessageUnread.setText(it.toString())
                }
                else -> {
                    binding.dpvMessageUnread.visibility = View.VISIBLE
                    binding.dpvMessageUnread.setText(getString(R.string.seal_main_chat_tab_more_read_message))
                }
            }
        }
    }
}
