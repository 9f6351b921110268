/*
 * A bottom sheet that lists the replies under one comment, loads them page by page from the shared
 * DynamicCommentViewModel, and lets the user reply to or delete each reply. onInitView reads the
 * arguments, sets up the model-built list over commentDataList, subscribes to the refresh,
 * load-more and new-reply streams, and then sends the first request. Every change edits
 * commentDataList first and then calls requestModelBuild, so the list always redraws from that one
 * collection. The arguments must come from show, because onInitView requires all of them.
 */
package com.calridex.microkernel.microkernel.ui.dynamic.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.DialogDynamicCommentMoreBinding
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.live.ui.viewing.BaseFixedHeightBottomSheetDialogFragment
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.dynamicCommentModel
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicCommentViewModel
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.utils.InviteNeededChecker

class DynamicCommentMoreDialog : BaseFixedHeightBottomSheetDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.dialog_dynamic_comment_more

    override fun peekHeightPercent(): Float = 0.8f

    /**
     * Scoped to the host activity, so replyingComment and deleteOtherLevelComment set here are
     * seen by anything else that uses that activity's model.
     */
    private val dynamicCommentViewModel by activityViewModels<DynamicCommentViewModel>()

    private lateinit var binding: DialogDynamicCommentMoreBinding
    private lateinit var commentId: String
    private lateinit var dynamicData: DynamicData
    /**
     * Passed to every row as isParentCommentSelfSend, and stays false when show is called without
     * it.
     */
    private var isCommentSelfSend = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_MaterialComponents_Light_BottomSheetDialog)
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the key is missing, but show always puts it.
        commentId = requireArguments().getString("commentId")!!
        // Casting a missing entry to the non-null DynamicData throws, so this dialog cannot be
        // opened without show.
        dynamicData = requireArguments().getSerializable("dynamicData") as DynamicData
        isCommentSelfSend = requireArguments().getBoolean("isCommentSelfSend")
        binding = DialogDynamicCommentMoreBinding.bind(view)
        initView()

        dynamicCommentViewModel.addOtherLevelComment.observe(this) {
            doSuccess(it) { commentData ->
                commentDataList.add(0, commentData)
                binding.recyclerView.requestModelBuild()
            }
        }
        dynamicCommentViewModel.getCommentReplyListRefresh().observe(this) {
            doSuccessDataCanNull<List<CommentData>>(it) { data ->
                currentPage = 1
                if (data.isNullOrEmpty()) {
                    // An empty first page turns load-more off, because there is nothing to page
                    // after it.
                    binding.refreshLayout.setEnableLoadMore(false)
                    commentDataList.clear()
                    binding.recyclerView.requestModelBuild()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    commentDataList.clear()
                    commentDataList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }
        dynamicCommentViewModel.getCommentReplyListMore().observe(this) {
            // The footer is finished only once the request settles; a failure finishes it as
            // unsuccessful and steps currentPage back so the next load-more asks for the same page.
            if (!it.isLoading) {
                binding.refreshLayout.finishLoadMore(it.isSuccess)
                if (!it.isSuccess) {
                    currentPage--
                }
            }
            doSuccessDataCanNull<List<CommentData>>(it, onSuccess = { data ->
                if (data.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    commentDataList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            })
        }

        // The page is raised before the request. For example, 1 becomes 2 and page 2 is requested.
        // If that fails, the observer above lowers it back to 1, so the next try asks for page 2
        // again.
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            dynamicCommentViewModel.getCommentReplyList(commentId, currentPage, false)
        }
        // Pull-to-refresh is off, so only the opening request replaces the list.
        binding.refreshLayout.setEnableRefresh(false)

        // Sent after all observers and the load-more listener are attached. The page value -2 is
        // passed as it stands, with isRefresh set to true.
        dynamicCommentViewModel.getCommentReplyList(commentId, page = -2, isRefresh = true)
    }

    private fun initView() {
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // This block runs again on every requestModelBuild and emits one row per entry in
        // commentDataList. Each row's id is its commentId, which keeps rows stable across
        // rebuilds.
        binding.recyclerView.withModels {
            for (data in commentDataList) {
                dynamicCommentModel {
                    id(data.commentId)
                    fragmentManager(childFragmentManager)
                    dynamicData(dynamicData)
                    isParentCommentSelfSend(isCommentSelfSend)
                    commentData(data)
                    replyComment {
                        // The reply is saved as replyingComment and the edit dialog opens only
                        // after InviteNeededChecker lets the "publishCMT" action through.
                        InviteNeededChecker.check(activity as BaseActivity?, "publishCMT") {
                            dynamicCommentViewModel.replyingComment.value = data
                            DynamicCommentEditDialog.show(requireActivity())
                        }
                    }
                    deleteComment {
                        CommonVer3Dialog.Builder()
                            .setContentMessage("确定要删除该评论？")
                            .setDialogButtonClickListener(object : CommonVer3Dialog.OnDialogButtonClickListener {
                                override fun onPositiveClick(view: View?, bundle: Bundle?) {
                                    // Each confirmed delete starts its own observation. On success
                                    // it removes only this row locally, then publishes the parent
                                    // commentId held by this dialog, not the deleted reply's id.
                                    dynamicCommentViewModel.deleteComment(data.commentId).observe(this@DynamicCommentMoreDialog) {
                                        doSuccessDataCanNull<Void>(it) {
                                            commentDataList.remove(data)
                                            binding.recyclerView.requestModelBuild()
                                            dynamicCommentViewModel.deleteOtherLevelComment.value = commentId
                                        }
                                    }
                                }

                                override fun onNegativeClick(view: View?, bundle: Bundle?) {
                                }

                            }).build().show(childFragmentManager, "confirm dialog")
                    }
                    showMoreComment { }
                }
            }
        }
    }

    /**
     * Holds the rows in display order; the observers and delete handlers change it, and initView
     * renders it.
     */
    private val commentDataList: MutableList<CommentData> = mutableListOf()

    companion object {
        // Packs the inputs into the fragment arguments, because onInitView reads them from there.
        fun show(
            activity: FragmentActivity,
            commentId: String,
            dynamicData: DynamicData,
            isCommentSelfSend: Boolean = false
        ) {
            val dialog = DynamicCommentMoreDialog()
            val bundle = Bundle()
            bundle.putString("commentId", commentId)
            bundle.putSerializable("dynamicData", dynamicData)
            bundle.putBoolean("isCommentSelfSend", isCommentSelfSend)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "DynamicCommentMoreDialog")
        }
    }

    /**
     * The last page asked for by load-more; refresh sets it to 1 and a failed load-more rolls it
     * back by one.
     */
    private var currentPage: Int = 1
}
