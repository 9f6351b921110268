/*
 * Turns the stored interactive messages of one classify into a filtered list for the UI. On
 * creation it observes a filter LiveData and starts collecting a DAO flow. Each database emission
 * replaces the cached list and re-posts the current filter. Each filter post rebuilds
 * messageResult from that cache, so a filter requested before any data arrives is kept and applied
 * to the first list. The write methods only launch DAO calls, and their effects come back through
 * the same flow.
 */
package com.calridex.microkernel.microkernel.viewmodel.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.db.dao.AppMessageDao
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.InteractiveMessage
import com.calridex.microkernel.utils.log.SLog
import com.calridex.microkernel.utils.message.AppMessageDbManager
import kotlinx.coroutines.launch

class InteractiveMsgViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val ALL_MESSAGE = "全部消息"
        private const val MOMENT_LIKE_MESSAGE = "生活圈赞"
        private const val MOMENT_COMMENT_MESSAGE = "生活圈评论"
        private const val MOMENT_REWARD_MESSAGE = "生活圈礼物"
        private const val SHORT_VIDEO_LIKE_MESSAGE = "小视频赞"
        private const val SHORT_VIDEO_COMMENT_MESSAGE = "小视频评论"
        private const val SHORT_VIDEO_REWARD_MESSAGE = "小视频礼物"

        private val CLASSIFY= AppMessage.Classify.INAV_MESSAGE.value
    }
    private val appMessageDao: AppMessageDao? = AppMessageDbManager.getAppMessageDao()

    private val currentFilterLiveData = MutableLiveData<String>()
    /**
     * Starts as ALL_MESSAGE, so the first emission shows every message until another filter is
     * requested.
     */
    private var currentFilter = ALL_MESSAGE//当前互动列表过滤条件
    /**
     * Stays null until the first emission, and onFilterChanged does nothing while it is null.
     */
    private var allMessageList: List<InteractiveMessage>?=null;//所有消息列表

    val messageResult = MutableLiveData<List<InteractiveMessage>>()


    /**
     * Labels the UI may pass to getInteractiveMsgList; any other string hits the else branch and
     * produces an empty list.
     */
    val filterList = listOf<String>(
        ALL_MESSAGE,
        MOMENT_LIKE_MESSAGE,
        MOMENT_COMMENT_MESSAGE,
        MOMENT_REWARD_MESSAGE,
        SHORT_VIDEO_LIKE_MESSAGE,
        SHORT_VIDEO_COMMENT_MESSAGE,
        SHORT_VIDEO_REWARD_MESSAGE
    )

    /**
     * Only sets the LiveData, which must happen on the main thread; the filtering itself runs in
     * the observer.
     */
    fun getInteractiveMsgList(filter: String) {
        currentFilterLiveData.value = filter
    }

    /**
     * Held as a field so onCleared can remove this same instance.
     */
    private val observer = Observer<String> {
        onFilterChanged(it)
    }

    init {
        //观察过滤条件，当 currentFilterLiveData 的值发生变化时，
        // onFilterChanged 方法就会被调用。
        currentFilterLiveData.observeForever(observer)
        //获取所有信息流互动消息(异步)
        viewModelScope.launch {
            // Collection repeats for every emission until viewModelScope is cancelled when the
            // ViewModel is cleared.
            appMessageDao!!.getMessagesByClassify(CLASSIFY).collect { appMessageList ->
                    allMessageList = appMessageList.map { it.messageContent as InteractiveMessage }
                SLog.i("update app message",currentFilter)
                //得到消息列表就开始过滤
                currentFilterLiveData.value = currentFilter
            }
        }
    }

    private fun onFilterChanged(filter: String) {
        SLog.i("flow",filter)
        currentFilter = filter
        allMessageList?.let { list ->
            messageResult.value = list.filter {
                when (currentFilter) {
                    ALL_MESSAGE -> {
                        true
                    }
                    MOMENT_LIKE_MESSAGE -> {
                        it.dynamicType == 1 && it.actionType == 1
                    }
                    MOMENT_COMMENT_MESSAGE -> {
                        it.dynamicType == 1 && (it.actionType == 3 || it.actionType == 4)
                    }
                    MOMENT_REWARD_MESSAGE -> {
                        it.dynamicType == 1 && it.actionType == 2
                    }
                    SHORT_VIDEO_LIKE_MESSAGE -> {
                        it.dynamicType == 2 && it.actionType == 1
                    }
                    SHORT_VIDEO_COMMENT_MESSAGE -> {
                        it.dynamicType == 2 && (it.actionType == 3 || it.actionType == 4)
                    }
                    SHORT_VIDEO_REWARD_MESSAGE -> {
                        it.dynamicType == 2 && it.actionType == 2
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    fun clearReadStatus() {
        viewModelScope.launch {
            // No list update happens here; any changed rows reach the UI through the flow
            // collected in init.
            appMessageDao!!.updateIsReadByClassify(1,CLASSIFY)
        }
    }

    fun deleteMsg(baseAppMessageContent: BaseAppMessageContent) {
        viewModelScope.launch {
            appMessageDao!!.deleteById(baseAppMessageContent)
        }
    }

    fun clearInteractiveMsg(interactiveMessageList:List<InteractiveMessage>){
        viewModelScope.launch {
            appMessageDao!!.deleteByIds(interactiveMessageList)
        }
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed by hand here.
     */
    override fun onCleared() {
        super.onCleared()
        currentFilterLiveData.removeObserver(observer)
    }

}
