/*
 * Lists the latest message of each message category. The view model's LiveData replaces the
 * activity's cached list. Each Epoxy model build turns that list into one row per entry, with an
 * empty placeholder outside the first build. A click on the fans-message row asks the view model
 * to clear unread fans messages.
 */
package com.calridex.microkernel.microkernel.ui.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityAppMessageBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.model.listmodel.message.AppMessageItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.viewmodel.message.AppMessageViewModel
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.LastAppMessage

class AppMessageActivity : BaseSettingToolbarActivity<ActivityAppMessageBinding>() {
    private val appMessageViewModel: AppMessageViewModel by viewModels()

    private val lastAppMessageList = mutableListOf<LastAppMessage>()
    /**
     * Skips the empty placeholder on the first model build, so the empty state only appears once a
     * later build still finds no entries.
     */
    private var isFirstLoad: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("消息")

        showDivider()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.withModels {
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                // From the second build on, an empty list gives a single placeholder row with the
                // fixed id "empty".
                if (lastAppMessageList.isEmpty()) {
                    add(
                        BaseEmptyDataModel_()
                            .id("empty")
                    )
                }
            }

            lastAppMessageList.forEach {
                add(
                    AppMessageItemModel_()
                        .id(it.classify)
                        .lastAppMessage(it)
                        .doOnItemClick { _ ->
                            //点击粉丝消息时清除粉丝消息未读数量
                            if (it.classify == AppMessage.Classify.FANS_MESSAGE.value) {
                                appMessageViewModel.clearFansMessagesUnread()
                            }
                        }
                )
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        appMessageViewModel.getLastAppMessageResult().observe(this) { lastAppMessageList ->
            this.lastAppMessageList.clear()
            binding.recyclerView.requestModelBuild()

            this.lastAppMessageList.addAll(lastAppMessageList)
            binding.recyclerView.requestModelBuild()
        }
    }
}
