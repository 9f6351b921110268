/*
 * Builds a screen around a shared toolbar. beforeBinding installs a base layout, caches its
 * toolbar views, and sets the back button, colours and status bar from three overridable
 * properties. setContentView adds content into a ViewFlipper inside that layout instead of
 * replacing the layout, and the same flipper is the fragment container. The addingContent flag,
 * shared by setContentView and the flipper's hierarchy listener, keeps content adds from becoming
 * the displayed child. beforeBinding must run before setContentView and the set… methods, because
 * they dereference the cached views with !!.
 */
package com.calridex.microkernel.financial.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.R
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.StatusBarUtils

abstract class BaseSettingToolbarActivity<T : ViewBinding> : BasePermissionActivity<T>() {
    private var imToolbarBack: ImageView? = null
    private var tvToolbarTitle: TextView? = null
    private var tvToolbarRightText: TextView? = null
    private var ivToolbarRightImage: ImageView? = null
    private var toolbar: Toolbar? = null
    private var contentContainer: ViewFlipper? = null
    /**
     * This is true only while setContentView is inside addView. The hierarchy listener fires
     * synchronously during that call and reads this flag.
     */
    private var addingContent = false

    override fun beforeBinding() {
        // This calls the superclass setContentView, not the override below, because the override
        // adds into contentContainer, which is still null here and would fail at the !!.
        super.setContentView(R.layout.activity_base_tool_bar)
        imToolbarBack = findViewById(R.id.im_toolbar_back)
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title)
        tvToolbarRightText = findViewById(R.id.tv_toolbar_right_text)
        ivToolbarRightImage = findViewById(R.id.iv_toolbar_right_image)
        toolbar = findViewById(R.id.toolbar)
        contentContainer = findViewById(R.id.layout_container)
        // the flipper shows the step that addFragment puts in it last (once the flipper has hidden the new child, as it
        // does); when that step goes, the flipper shows the one before again. A view setContentView adds stays as the
        // flipper puts it: the screen's first content shows
        contentContainer!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // Posting waits until the add has finished. The index check skips a child that was
            // removed again before the posted block ran.
            override fun onChildViewAdded(parent: View, child: View) {
                if (addingContent) return
                parent.post {
                    val index = contentContainer!!.indexOfChild(child)
                    if (index >= 0) contentContainer!!.displayedChild = index
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        imToolbarBack!!.setOnClickListener { finish() }
        toolbar!!.setBackgroundColor(resources.getColor(toolbarBackgroundColor))
        StatusBarUtils.setStatusBarColor(this, resources.getColor(statusBarColor), isLightStatusBar)
        // A dark status bar switches the back icon to ic_back and the title to white. The right
        // text and image keep their layout colours.
        if (!isLightStatusBar) {
            imToolbarBack!!.setImageResource(R.drawable.ic_back)
            tvToolbarTitle!!.setTextColor(resources.getColor(R.color.white))
        }
    }

    /** addFragment puts its fragments under the toolbar, in the flipper that holds the screen's own content. */
    override val fragmentContainerId: Int
        get() = R.id.layout_container

    @get:ColorRes
    protected open val toolbarBackgroundColor: Int
        get() = R.color.white

    /**
     * showLoading called on the resource, as the screens call it.
     */
    @JvmName("showLoadingOf")
    protected fun <T> Resource<T>.showLoading() = this@BaseSettingToolbarActivity.showLoading(this)

    @get:ColorRes
    protected open val statusBarColor: Int
        get() = R.color.white

    /**
     * This is passed to StatusBarUtils along with statusBarColor, and false also recolours the
     * back icon and title.
     */
    protected open val isLightStatusBar: Boolean
        get() = true

    override fun finish() {
        super.finish()
        hideInputKeyboard()
    }

    fun hideDivider() {
        findViewById<View>(R.id.toolbar_divider)!!.visibility = View.GONE
    }

    fun showDivider() {
        findViewById<View>(R.id.toolbar_divider)!!.visibility = View.VISIBLE
    }

    fun hideToolbar() {
        toolbar?.visibility = View.GONE
    }

    /**
     * This replaces the finish() listener set in beforeBinding. With null, tapping the back image
     * does nothing.
     */
    fun setLeftImageOnClickListener(listener: View.OnClickListener?) {
        imToolbarBack!!.setOnClickListener(listener)
    }

    fun setLeftImageRes(@DrawableRes imageRes: Int) {
        imToolbarBack!!.setImageResource(imageRes)
    }

    fun setTitleText(@StringRes titleResId: Int) {
        tvToolbarTitle!!.setText(titleResId)
    }

    fun setTitleText(s: String?) {
        tvToolbarTitle!!.text = s
    }

    val leftImage: ImageView?
        get() = imToolbarBack
    /**
     * Reading this shows the image as a side effect. GONE becomes VISIBLE, but INVISIBLE is left
     * alone, so hideRightImage lasts only until the next read.
     */
    val rightImage: ImageView?
        get() {
            if (ivToolbarRightImage != null && ivToolbarRightImage!!.visibility == View.GONE) {
                ivToolbarRightImage!!.visibility = View.VISIBLE
            }
            return ivToolbarRightImage
        }
    val titleText: TextView?
        get() = tvToolbarTitle

    fun hideRightText() {
        tvToolbarRightText?.visibility = View.GONE
    }

    fun hideRightImage() {
        ivToolbarRightImage?.visibility = View.GONE
    }

    /**
     * This follows the same show-on-read rule as rightImage.
     */
    val rightText: TextView?
        get() {
            if (tvToolbarRightText != null && tvToolbarRightText!!.visibility == View.GONE) {
                tvToolbarRightText!!.visibility = View.VISIBLE
            }
            return tvToolbarRightText
        }

    override fun setContentView(layoutResID: Int) {
        // The view is inflated with no parent, so the layout root's own size attributes are
        // dropped and setContentView(View) sets match_parent instead.
        val view = LayoutInflater.from(this).inflate(layoutResID, null)
        setContentView(view)
    }

    /**
     * The view goes inside the flipper under the toolbar rather than replacing the window content,
     * so the toolbar stays on screen.
     */
    override fun setContentView(view: View) {
        val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        addingContent = true
        contentContainer!!.addView(view, params)
        addingContent = false
    }

    fun getToolbar(): Toolbar? {
        return toolbar
    }
}
