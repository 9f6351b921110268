/*
 * Runs a prize-wheel screen whose state comes from LotteryViewModel observers. initViewModel
 * registers those observers and then requests the remaining count, rules, winner list and prize
 * list. Tapping start disables the button and asks the view model to draw. A successful draw
 * refreshes the count and spins the wheel image to the prize slot, while an error shows its
 * message and re-enables the button. A Timer rotates winner announcements every three seconds
 * until onDestroy cancels it, and mItemCount, set from the prize list, decides the slice angle
 * used by the spin.
 */
package com.calridex.microkernel.financial.feature.financial

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityLotteryBinding
import com.calridex.microkernel.financial.feature.financial.viewmodel.LotteryViewModel
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.LotteryPrize
import com.calridex.microkernel.microkernel.model.api.activies.LotteryTakePrizeResult
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.StatusBarUtils
import java.util.ArrayList
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * 描述：抽奖页面
 */
class LotteryActivity : ViewBindingActivity<ActivityLotteryBinding>() {

    private val vm: LotteryViewModel by viewModels()

    // 旋转的动画
    lateinit var mStartAnimation: Animation
    /**
     * Built fresh by startAnimation for each draw, so it is only valid after the first successful
     * takePrize result.
     */
    private lateinit var mEndAnimation: Animation

    /**
     * Cleared when the spin ends and checked by stopAnimation before it cancels anything.
     */
    private var isRunning: Boolean = false

    /**
     * Created on the first winner-list result and cancelled and nulled in onDestroy so the task
     * stops touching the binding.
     */
    var timer: Timer? = null
    /**
     * Incremented on the timer thread each tick and used modulo the winner count, so with 3
     * winners the ticks show entries 1, 2, 0, 1 and so on.
     */
    var num = 0

    // 摇奖项数
    private var mItemCount = 6
    /**
     * Replaced wholesale on each prize-list result; its size becomes mItemCount.
     */
    private var data: MutableList<LotteryPrize> =
        ArrayList<LotteryPrize>()

    /**
     * Refilled from each winner-list result and read on the UI thread by the timer task.
     */
    val winnerList =
        mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentShowNavigation(window)
        // The accelerating pre-spin animation; startAnimation cancels it once the decelerating
        // result spin begins.
        mStartAnimation = AnimationUtils.loadAnimation(
            this,
            com.calridex.microkernel.R.anim.rotary_anim
        )
        val interpolator = AccelerateInterpolator()
        mStartAnimation.interpolator = interpolator
        binding.tvStart.clickWithDebounce {
            // Disabled until either the error branch or the end of the spin re-enables it, so only
            // one draw request is in flight.
            binding.tvStart.isEnabled = false
            vm.takePrize()
        }
        // Supplies the single-line, ellipsized views that the winner switcher alternates between.
        binding.tvWinnerList.setFactory {
            TextView(this).apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                textSize = 14f
                setTextColor(Color.parseColor("#BF3000"))
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
        binding.ivBack.clickWithDebounce {
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.takeCountResult.observe(this) { resource ->
            resource.doSuccess {
                ImageLoadManager.loadImage(binding.ivLottery, it.prizeUri)
                binding.tvTakeCount.text = "剩余次数：${it.takeCount}次"
            }
        }

        vm.ruleResult.observe(this) { resource ->
            resource.doSuccess {
                it.ruleItem.forEach {
                    binding.tvRule.append(it)
                    binding.tvRule.append("\n")
                }
            }
        }

        vm.winnerListResult.observe(this) { resource ->
            resource.doSuccess {
                winnerList.clear()
                it.forEach {
                    winnerList.add(it.winner)
                }
                // Reuses an existing Timer, but a new 3-second task is scheduled on every
                // winner-list emission.
                if (timer == null) {
                    timer = Timer()
                }
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        num++
                        this@LotteryActivity.runOnUiThread {
                            // Avoids a modulo by zero when the winner list comes back empty.
                            if (winnerList.size > 0){
                                binding.tvWinnerList.setText("中奖公告：${winnerList[num % winnerList.size]}")
                            }
                        }
                    }
                }, 0, 3000)
            }
        }

        vm.prizeListResult.observe(this) { resource ->
            resource.doSuccess {
                data.clear()
                data.addAll(it)
                // The wheel is assumed to be divided into as many equal slices as there are
                // prizes.
                mItemCount = data.size
            }
        }

        vm.takePrizeResult.observe(this) { resource ->
            if (resource.isError) {
                CommonDialog.Builder()
                        .setTitleText("友情提示")
                        .setContentGravity(Gravity.LEFT)
                        .setIsOnlyConfirm(true)
                        .setButtonText(com.calridex.microkernel.R.string.dialog_confirm_btn_text_i_konw, com.calridex.microkernel.R.string.dialog_confirm_btn_text_i_konw)
                        .setContentTextColor(Color.parseColor("#999999"))
                        .setContentMessage(resource.message)
                        .build()
                        .show(supportFragmentManager, "")
                // Lets the user retry after a failed draw, since no spin will run to re-enable the
                // button.
                binding.tvStart.isEnabled = true
            } else if (resource.isSuccess) {
                vm.getTakeCount()   // 抽奖后刷新剩余次数
                // A success result is expected to carry data; the non-null assertion throws
                // otherwise.
                startAnimation(resource.data!!)
            }
        }

        // Initial loads run only after every observer above is registered, so no result is missed.
        vm.getTakeCount()
        vm.getRule()
        vm.getWinnerList()
        vm.getPrizeList()
    }

    /**
     * 开始抽奖
     */
    private fun startAnimation(lotteryTakePrizeResult: LotteryTakePrizeResult) {

        // 每项角度 = 360 / 项数, 需要顺时针旋转到指定位置, 因此要用360 - index * 每项角度才是指定位置
        val itemAngle = 360 / mItemCount
        // The prize index is treated as 1-based; with 6 prizes itemAngle is 60, and index 2 gives
        // 360 - 60 = 300, so the spin ends at 1800 + 300 = 2100 degrees.
        val targetAngle = 360 - (lotteryTakePrizeResult.lotteryIndex - 1) * itemAngle
        Random().nextInt(itemAngle)
        // 360 ＊ 5 产生5次转盘旋转
        mEndAnimation = RotateAnimation(
            0f,
            (360 * 5 + targetAngle).toFloat(),
            Animation.RESTART,
            0.5f,
            Animation.RESTART,
            0.5f
        )
        // Five turns plus the offset take 5 seconds, with the decelerate interpolator slowing
        // toward the target.
        mEndAnimation.duration = 5000
        mEndAnimation.repeatCount = 0
        // Keeps the wheel resting on the prize slot after the animation finishes instead of
        // snapping back to 0 degrees.
        mEndAnimation.fillAfter = true
        // 先快后减速
        mEndAnimation.interpolator = DecelerateInterpolator()
        mEndAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // Only here is the start button re-enabled after a successful draw, and the prize name
            // is shown from the result captured when the spin began.
            override fun onAnimationEnd(animation: Animation?) {
                isRunning = false
                binding.tvStart.isEnabled = true
                CommonDialog.Builder()
                    .setTitleText("友情提示")
                    .setContentGravity(Gravity.LEFT)
                    .setIsOnlyConfirm(true)
                    .setButtonText(com.calridex.microkernel.R.string.dialog_confirm_btn_text_i_konw, com.calridex.microkernel.R.string.dialog_confirm_btn_text_i_konw)
                    .setContentTextColor(Color.parseColor("#999999"))
                    .setContentMessage("恭喜抽中了" + lotteryTakePrizeResult.prizeName)
                    .build()
                    .show(
                        supportFragmentManager, ""
                    )
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding.ivLottery.startAnimation(mEndAnimation)
        // Stops the pre-spin animation after the result spin is attached to the wheel image.
        mStartAnimation.cancel()
    }

    /**
     * Does nothing unless isRunning is true; otherwise it cancels the pre-spin and clears the
     * wheel's animation.
     */
    fun stopAnimation() {
        if (isRunning) {
            mStartAnimation.cancel()
            binding.ivLottery.clearAnimation()
            isRunning = false
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy prevents further timer ticks from posting UI updates
        // to a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
