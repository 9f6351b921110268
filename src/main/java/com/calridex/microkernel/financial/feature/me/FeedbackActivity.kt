/*
 * Collects a text message and up to nine picked images, then hands them to FeedbackViewModel for
 * upload. The launch intent's "type" extra only picks the toolbar title. Images are picked through
 * PictureSelector after a storage and camera permission check, shown in a three-column
 * GridImageAdapter grid, and opened for preview by tapping them. Pressing commit checks the text,
 * turns each picked image into one file path, and calls addFeedback. The activity closes when the
 * observed result reports success.
 */
package com.calridex.microkernel.financial.feature.me

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityFeedbackBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.FeedbackViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine
import com.calridex.microkernel.utils.CheckPermissionUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils

/**
 * Handles clicks for the commit button only; the image grid and the add tile use their own
 * listeners set up in initView.
 */
class FeedbackActivity : BaseSettingToolbarActivity<ActivityFeedbackBinding>(), View.OnClickListener {

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Read from the intent in initView; in the shown code it only selects the title and is not
     * passed to addFeedback.
     */
    private var type: Int = TYPE_FEEDBACK

    companion object {
        /**
         * Request code that ties the permission request in choicePhotoWrapper to the callback in
         * onAllPermissionGranted.
         */
        private const val PRC_PHOTO_PICKER = 100
        /**
         * One limit shared by the grid adapter and the gallery picker, so neither allows more than
         * nine images.
         */
        private const val MAX_SELECT_NUM = 9

        /**
         * 反馈
         */
        const val TYPE_FEEDBACK = 1
        /**
         * 举报用户
         */
        const val TYPE_REPORT_USER = 2
        /**
         * 举报群聊
         */
        const val TYPE_REPORT_GROUP = 3

        /**
         * Stores the type under the "type" key that initView reads; values other than the three
         * constants leave the base title unchanged.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The when has no else branch, so an unknown type falls back to whatever title the base
        // class sets.
        type = intent.getIntExtra("type", TYPE_FEEDBACK)
        when (type) {
            TYPE_FEEDBACK -> {
                setTitleText(R.string.micro_me_feedback)
            }
            TYPE_REPORT_USER -> {
                setTitleText("举报用户")
            }
            TYPE_REPORT_GROUP -> {
                setTitleText("举报群聊")
            }
        }

        // Starts the counter at zero before any text has been typed.
        binding.tvEditTips.text = String.format(getString(R.string.micro_me_feedback_text_format), 0)

        //文本输入监听
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvEditTips.text = String.format(getString(R.string.micro_me_feedback_text_format), start + count)
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Keep the parent from intercepting touches while the edit text is being scrolled
        binding.editText.setOnTouchListener { v, event ->
            if (v.id == R.id.edit_text) {
                // While a finger is down on the edit text, the parent may not take the gesture, so
                // the field can scroll its own text; ACTION_UP gives control back to the parent.
                // Returning false lets the EditText still handle the touch itself, for example to
                // place the cursor.
                v.parent.requestDisallowInterceptTouchEvent(true)

                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Three columns with 8dp gaps and no spacing on the outer edges, matching the
        // three-per-row span used by the picker.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8f), false))

        adapter = GridImageAdapter(this, onAddPicClickListener)
        // If the saved state holds a media list under "selectorList", the grid is refilled from it
        // so picked images survive recreation.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList") != null) {
            adapter!!.setList(savedInstanceState.getParcelableArrayList("selectorList"))
        }

        adapter!!.setSelectMax(MAX_SELECT_NUM)
        binding.recyclerView.adapter = adapter
        // Chooses a preview by media type. Video plays androidQToPath when it is set, else path.
        // Audio uses androidQToPath only for content URIs. Anything else opens the image previewer
        // at the tapped position over the whole list.
        adapter!!.setOnItemClickListener { v, position ->
            val selectList = adapter!!.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                when (mimeType) {
                    PictureConfig.TYPE_VIDEO -> PictureSelector.create(this@FeedbackActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                    PictureConfig.TYPE_AUDIO -> PictureSelector.create(this@FeedbackActivity)
                        .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
                    else -> PictureSelector.create(this@FeedbackActivity)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        }

        binding.btnCommit.setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        //添加反馈
        feedbackViewModel.addFeedbackResult.observe(this, Observer {
            showLoading(it, "提交中…")
            doSuccessDataCanNull(it) {
                showToast("提交成功！")
                finish()
            }
        })
    }

    /**
     * Other request codes are left to the base class, so only the photo request reopens the
     * picker.
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        if (requestCode == PRC_PHOTO_PICKER) {
            choicePhoto()
        }
    }

    private var adapter: GridImageAdapter? = null
    /**
     * A tap on the add tile always goes through the permission check, never straight to the
     * gallery.
     */
    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        choicePhotoWrapper()
    }

    /**
     * Opens the gallery to choose photos
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun choicePhoto() {
        // Images only, with crop enabled and compression off. selectionData passes the current
        // grid items so they show as already checked; the result is then the full selection, not
        // an addition to it.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isWeChatStyle(true)// 是否开启微信图片选择风格
            .maxSelectNum(MAX_SELECT_NUM)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(3)// 每行显示个数
            .isReturnEmpty(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置相册Activity方向，不设置默认使用系统
            .isPreviewImage(true)// 是否可预览图片
            .isCamera(true) // 是否显示拍照按钮
            .isMultipleSkipCrop(true)// 多图裁剪时是否支持跳过，默认支持
            .isMultipleRecyclerAnimation(true)// 多图裁剪底部列表显示动画效果
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isEnableCrop(true)// 是否裁剪
            .isCompress(false)// 是否压缩
            .compressQuality(100)// 图片质量
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(true)// 是否显示gif图片
            .freeStyleCropEnabled(true)
            .showCropFrame(true)
            .showCropGrid(true)
            .isOpenClickSound(false)// 是否开启点击声音
            .selectionData(adapter?.data)// 是否传入已选图片
            .cutOutQuality(100)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Replaces the whole grid with the picker's result and redraws it.
                override fun onResult(result: MutableList<LocalMedia>) {
                    adapter?.setList(result)
                    adapter?.notifyDataSetChanged()
                }

                // Cancelling leaves the current selection as it was.
                override fun onCancel() {}

            })
    }

    private fun choicePhotoWrapper() {
        // If requestPermissions returns true, the picker opens at once. Otherwise it opens later
        // from onAllPermissionGranted, once code 100 comes back granted.
        if (CheckPermissionUtils.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                PRC_PHOTO_PICKER
            )
        ) {
            choicePhoto()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_commit -> {
                // 提交
                val content = binding.editText.text.toString().trim()
                if (content.isEmpty()) {
                    showToast("请填写反馈内容！")
                    binding.editText.showShakeAnimation()
                } else {
                    val data = adapter!!.data
                    // With no images, null is passed rather than an empty list.
                    if (data.isNullOrEmpty()) {
                        feedbackViewModel.addFeedback(content, null)
                    } else {
                        // 图片
                        val picPaths = mutableListOf<String>()

                        for (media in data) {

                            // Each image gives exactly one path, chosen in this order: compressed,
                            // then cropped, then real. For example, an image that was cropped but
                            // not compressed sends its cutPath.
                            if (media.isCompressed) {
                                // Compressed images
                                picPaths.add(media.compressPath)
                            } else {
                                if (media.isCut) {
                                    // Cropped images
                                    picPaths.add(media.cutPath)
                                } else {
                                    // Original images
                                    picPaths.add(media.realPath)
                                }
                            }
                        }
                        feedbackViewModel.addFeedback(content, picPaths)
                    }
                }
            }
        }
    }
}
