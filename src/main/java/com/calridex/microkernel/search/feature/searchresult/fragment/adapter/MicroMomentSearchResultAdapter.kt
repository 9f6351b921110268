/*
 * Binds search results of two row kinds into one list: a title header and a moment entry. convert
 * sends titles to setupTitle and sends non-title items of category 1 to setupMoment, casting each
 * to its concrete type. A moment row shows the avatar, the nickname and content highlighted
 * against the search text, and a date. It then shows either a grid of up to four thumbnails or a
 * video cover. Taps open the photo browser, full-screen video or the detail screen. For the photo
 * browser, the on-screen rectangle of each thumbnail's image is taken from its ImageView's global
 * visible rect and image matrix.
 */
package com.calridex.microkernel.search.feature.searchresult.fragment.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.model.entity.moments.PhotoBrowseInfo
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity
import com.calridex.microkernel.microkernel.ui.memonts.PhotoBrowseActivity
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.search.SearchCategory
import com.calridex.microkernel.search.model.api.SearchImage
import com.calridex.microkernel.search.model.api.moment.MomentSearchResult
import com.calridex.microkernel.search.model.listitem.SearchResultItem
import com.calridex.microkernel.search.model.listitem.SearchResultTitle
import com.calridex.microkernel.videoview.FullScreenActivity
import java.util.LinkedList

class MicroMomentSearchResultAdapter(
    searchContent: String,
    data: MutableList<SearchResultItem>? = null,
) : BaseMicroSearchResultAdapter(searchContent, data) {

    /**
     * Each layout id is both the type key and the layout, so an item whose item type equals one of
     * these ids inflates that layout.
     */
    init {
        addItemType(R.layout.item_micro_search_title, R.layout.item_micro_search_title)
        addItemType(R.layout.item_micro_search_moment, R.layout.item_micro_search_moment)
    }

    /**
     * Reads only the grid's currently attached children, in child order, and returns null when
     * none are attached. Every child must contain an iv_image ImageView. The list order is what
     * PhotoBrowseInfo pairs with imgsUrl and the clicked position.
     */
    fun getContentViewsDrawableRects(recyclerView: RecyclerView): List<Rect>? {
        val count = recyclerView.childCount
        if (count <= 0)
            return null
        val list = LinkedList<Rect>()
        for (i in 0 until count) {
            val v = recyclerView.getChildAt(i)
            val iv = v.findViewById<View>(R.id.iv_image) as ImageView
            val rect = getDrawableBoundsInView(iv)
            list.add(rect)
        }
        return list
    }

    /**
     * Finds the screen rectangle of the drawn image by taking the view's global visible rect,
     * shifting it by the matrix translation, and sizing it to the drawable bounds times the matrix
     * scale. Example: visible left 100, MTRANS_X 10, bounds width 200 and MSCALE_X 0.5 give left
     * 110 and right 210.
     */
    private fun getDrawableBoundsInView(view: ImageView): Rect {
        val d: Drawable = view.drawable

        // Get image container size (i.e. the rect which has image and paddings)
        val localRect = Rect()
        view.getGlobalVisibleRect(localRect)

        // Get image size (includes paddings)
        val bounds: Rect = d.bounds

        // Calculate actual scale
        val matrix: Matrix? = view.imageMatrix
        // With a null matrix the values stay all zero. The scale then falls back to 1 below and
        // the translation is 0.
        val values = FloatArray(9)
        matrix?.getValues(values)
        val actualScaleX = values[Matrix.MSCALE_X]
        val actualScaleY = values[Matrix.MSCALE_Y]

        // Calculate image size without padding
        val actualWidth: Float = bounds.width() * (if (actualScaleX == 0f) 1f else actualScaleX)
        val actualHeight: Float = bounds.height() * (if (actualScaleY == 0f) 1f else actualScaleY)

        // Translation of image
        val mBiasX = values[Matrix.MTRANS_X]
        val mBiasY = values[Matrix.MTRANS_Y]

        // Calculate a rect which has raw image without paddings
        localRect.left = localRect.left + mBiasX.toInt()
        localRect.top = localRect.top + mBiasY.toInt()
        // Right and bottom are measured from the already shifted left and top, so the width stays
        // actualWidth.
        localRect.right = (localRect.left + actualWidth).toInt()
        localRect.bottom = (localRect.top + actualHeight).toInt()

        return localRect
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    private fun setupMoment(holder: BaseViewHolder, searchResult: MomentSearchResult) {
        ImageLoadManager.loadPortrait(holder.getView(R.id.iv_avatar), searchResult.userPortraitUri)
        holder.setText(
            R.id.tv_nickname,
            getSearchMark(searchResult.userNickName, searchContent)
        )
        holder.setText(R.id.tv_time, TimeUtil.dateToString(searchResult.time, "yyyy-MM-dd"))
        val contentText = searchResult.contentText
        holder.setText(
            R.id.tv_content,
            getSearchMark(contentText, searchContent)
        )
        val contentViewsContainer = holder.getView<FrameLayout>(R.id.fl_images_container)
        val videoViewContainer = holder.getView<FrameLayout>(R.id.fl_video_container)
        val images = searchResult.imgs
        if (!images.isNullOrEmpty()) {
            // 有图片
            videoViewContainer.visibility = View.GONE
            contentViewsContainer.visibility = View.VISIBLE
            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_images)
            // A new four-column manager is assigned on every bind, so four thumbnails fill exactly
            // one row.
            recyclerView.layoutManager = GridLayoutManager(context, 4)

            val imgsUrl = arrayListOf<String>()
            val mDatas: MutableList<SearchImage>

            // Up to four images are shown unchanged. Beyond that, only the first four are copied
            // and the count label is formatted with the full size. Example: 7 images give four
            // thumbnails and a label built from 7.
            if (images.size <= 4) {
                mDatas = images
                holder.setVisible(R.id.tv_images_count, false)
            } else {
                holder.setVisible(R.id.tv_images_count, true)
                holder.setText(
                    R.id.tv_images_count,
                    String.format("\u5171%d\u5f20", images.size)
                )
                mDatas = arrayListOf()
                for (i in 0 until 4) {
                    mDatas.add(images[i])
                }
            }
            // imgsUrl holds the original URLs of the shown images only, while thumbnails load
            // item.url. Index i in imgsUrl matches thumbnail position i.
            for (i in mDatas.indices) {
                imgsUrl.add(mDatas[i].originalUrl)
            }

            recyclerView.adapter =
                object :
                    BaseQuickAdapter<SearchImage, BaseViewHolder>(R.layout.item_micro_search_moment_image, mDatas) {

                    override fun convert(momentHolder: BaseViewHolder, item: SearchImage) {
                        val iv = momentHolder.getView<ImageView>(R.id.iv_image)
                        ImageLoadManager.loadImage(iv, item.url)
                        // The rectangles are computed at tap time from the grid's current
                        // children, so they reflect where the thumbnails sit at that moment.
                        // layoutPosition picks the starting photo.
                        momentHolder.itemView.setOnClickListener {
                            val info = PhotoBrowseInfo.create(
                                imgsUrl,
                                getContentViewsDrawableRects(recyclerView),
                                momentHolder.layoutPosition,
                            )
                            PhotoBrowseActivity.startToPhotoBrowseActivity(context as Activity, info)
                        }
                    }
                }
        } else if (searchResult.video != null && searchResult.video.playUrl != null) {
            // 有视频
            videoViewContainer.visibility = View.VISIBLE
            contentViewsContainer.visibility = View.GONE
            ImageLoadManager.loadImage(
                holder.getView<ImageView>(R.id.iv_video_cover),
                searchResult.video.coverUrl
            )
            // The title passed to the player falls back to userId when the nickname is null.
            videoViewContainer.setOnClickListener {
                FullScreenActivity.openFullScreenVideo(context,
                    searchResult.video.playUrl,
                    (searchResult.userNickName ?: searchResult.userId))
            }
        } else {
            // With neither images nor a playable video, both containers are hidden so a recycled
            // row shows no earlier media.
            videoViewContainer.visibility = View.GONE
            contentViewsContainer.visibility = View.GONE
        }

        // A tap anywhere else on the row opens the detail screen by dataId. The image cells and
        // the video container handle their own taps through their own listeners.
        holder.itemView.setOnClickListener {
            val momentId = searchResult.dataId
            DynamicDetailActivity.openDynamicDetail(context as Activity, momentId)
        }
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    private fun setupTitle(holder: BaseViewHolder, searchTitle: SearchResultTitle) {
        holder.setText(R.id.tv_search_content, searchTitle.searchContent)
        // The category name comes from a string resource looked up by category and is prefixed
        // with " - ". A category missing from the map throws IllegalStateException with an empty
        // message.
        holder.setText(
            R.id.tv_search_category, " - ${
                context.resources.getString(
                    SearchCategory.SEARCH_CATEGORY_STRING_RES_ID_MAP.get(
                        searchTitle.getSearchCategory()
                    ) ?: error("")
                )
            }"
        )
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultItem) {
        if (item.isTitle) {
            setupTitle(holder, item as SearchResultTitle)
        } else {
            // Non-title items of any other category get no setup here.
            if (item.searchCategory == 1) {
                setupMoment(holder, item as MomentSearchResult)
            }
        }
    }
}
