package com.calridex.microkernel.ui.activity.ad

import com.calridex.microkernel.databinding.ActivityNovelAdBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity

/**
 * The discovery tab's novel entry: a page whose content (clContent) is filled by an ad network's
 * content unit. No ad network is in the app, so the page stays empty.
 */
class NovelADActivity : ViewBindingActivity<ActivityNovelAdBinding>()
