/*
 * Shows a post's pictures full screen in a ViewPager with a dot indicator, starting at a chosen
 * picture. startToPhotoBrowseActivity passes a PhotoBrowseInfo as a serializable extra. initData
 * reads it back and reports whether there is anything to show. initView builds one PhotoView page
 * per URL and keeps the dots in step with the page shown.
 */
package com.calridex.microkernel.microkernel.ui.memonts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calridex.microkernel.databinding.ActivityPhotoBrowseBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.microkernel.model.entity.moments.PhotoBrowseInfo
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.widget.photoview.PhotoView

/**
 * Full-screen pictures of a post, paged, starting at the one tapped; a tap closes it.
 */
class PhotoBrowseActivity : ViewBindingActivity<ActivityPhotoBrowseBinding>() {

    companion object {
        private const val PHOTO_BROWSE_INFO_KEY = "photo_browse_info"

        @JvmStatic
        fun startToPhotoBrowseActivity(activity: Activity?, info: PhotoBrowseInfo) {
            // A null activity means nothing is started.
            if (activity == null) return
            val intent = Intent(activity, PhotoBrowseActivity::class.java)
            intent.putExtra(PHOTO_BROWSE_INFO_KEY, info)
            activity.startActivity(intent)
        }
    }

    private var photoBrowseInfo: PhotoBrowseInfo? = null

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // Casting to a nullable type lets a missing extra give null; the result is false when
        // there is no info or photosCount is 0.
        photoBrowseInfo = intent.getSerializableExtra(PHOTO_BROWSE_INFO_KEY) as PhotoBrowseInfo?
        return photoBrowseInfo != null && photoBrowseInfo!!.photosCount > 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without info no adapter is set and the pager stays empty.
        val info = photoBrowseInfo ?: return
        val urls = info.photoUrls
        binding.photoViewpager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            // Each page's key object is its PhotoView itself, so a page matches only its own view.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = PhotoView(container.context)
                ImageLoadManager.loadImage(photoView, urls[position])
                photoView.setOnClickListener { finish() }
                container.addView(photoView)
                return photoView
            }

            // Pages the pager drops are taken out of the container, so only the pages it keeps
            // stay in memory.
            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        // One dot per URL, for example three dots for three pictures, and the dots are hidden when
        // there is only one.
        binding.dotIndicator.setDotViewNum(urls.size)
        binding.dotIndicator.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        binding.photoViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.dotIndicator.setCurrentSelection(position)
            }
        })
        // Set after the listener is attached, so a jump to a later page also moves the dot.
        binding.photoViewpager.currentItem = info.currentPhotoPosition
        // Called directly as well, because selecting the page the pager already shows, such as 0,
        // fires no onPageSelected.
        binding.dotIndicator.setCurrentSelection(info.currentPhotoPosition)
    }
}
