/*
 * Decides whether splash and interstitial ads may show and which ad type to use. Time checks
 * compare the clock with the last show time recorded by onSplashAdShow or onInterstitialAdShow.
 * Open flags, intervals, delay and weights come from SPManager only when
 * BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG is set, and from constants otherwise. The setters
 * only store values; getADTypeRandom uses new weights only after init(context) rebuilds the
 * running totals.
 */
package com.calridex.microkernel.common

import android.content.Context
import com.calridex.microkernel.BuildConfig
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.microkernel.utils.SPManager
import java.util.Random

object ADManager {
    private const val SPLASH_AD_LAST_SHOW_TIME_KEY = "splash_ad_last_show_time_key"

    /**
     * 开屏广告重复显示时间，毫秒
     */
    const val SPLASH_AD_SHOW_TIME_INTERVAL = 60L * 60 * 1000

    private const val INTERSTITIAL_AD_LAST_SHOW_TIME_KEY = "interstitial_ad_last_show_time_key"
    /**
     * One hour in milliseconds, the interstitial gap used when no stored interval applies.
     */
    private const val INTERSTITIAL_AD_SHOW_TIME_INTERVAL = 60 * 60 * 1000L
    /**
     * Ten seconds in milliseconds, the fallback for getInterstitialAdDelay.
     */
    private const val INTERSTITIAL_AD_SHOW_DELAY = 1000L * 10
    private const val SPLASH_AD_INTERVAL_KEY = "splash_ad_interval_key"
    private const val INTERSTITIAL_AD_INTERVAL_KEY = "interstitial_ad_interval_key"
    private const val INTERSTITIAL_AD_DELAY_KEY = "interstitial_ad_delay_key"
    private const val SPLASH_AD_IS_OPEN_KEY = "splash_ad_is_open_key"
    private const val INTERSTITIAL_AD_IS_OPEN_KEY = "interstitial_ad_is_open_key"
    /**
     * Values returned by getADTypeRandom, in the same index order as the weight arrays.
     */
    const val AD_TYPE_ZJ = 0
    const val AD_TYPE_MS = 1
    const val KEY_ON_BACKGROUND = "on_background"
    private const val ZJ_AD_WEIGHT_KEY = "zj_ad_weight_key"
    private const val MS_AD_WEIGHT_KEY = "ms_ad_weight_key"
    /**
     * With these defaults, every random pick is AD_TYPE_ZJ.
     */
    private const val DEFAULT_ZJ_AD_WEIGHT = 1
    private const val DEFAULT_MS_AD_WEIGHT = 0

    private val keySettings = arrayOf(
        AD_TYPE_ZJ,
        AD_TYPE_MS
    )
    private var weighSetting = arrayOf(
        DEFAULT_ZJ_AD_WEIGHT,
        DEFAULT_MS_AD_WEIGHT
    )
    private const val AD_COUNT = 2
    private val key = IntArray(AD_COUNT)
    /**
     * Running totals of weighSetting, so weigh[i] is the exclusive upper bound of the random range
     * that maps to key[i], and weighs is the grand total.
     */
    private val weigh = IntArray(AD_COUNT)
    private var weighs: Int = 0

    /**
     * Builds the totals from the defaults: weights 1 and 0 give weigh [1, 1] and weighs 1.
     */
    init {
        for (i in 0 until AD_COUNT) {
            key[i] = keySettings[i]
            weigh[i] = weighSetting[i]
            if (i != 0) {
                weigh[i] += weigh[i - 1]
            }
        }
        weighs = weigh[AD_COUNT - 1]
    }

    private fun getLastInterstitialAdShowTime(context: Context): Long {
        return SPManager.getInstance(context)
            .decodeLong(INTERSTITIAL_AD_LAST_SHOW_TIME_KEY)
    }

    private fun getLastSplashAdShowTime(context: Context): Long {
        return SPManager.getInstance(context)
            .decodeLong(SPLASH_AD_LAST_SHOW_TIME_KEY)
    }

    private fun getMsAdWeight(context: Context): Int {
        return if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(context)
            .decodeInt(MS_AD_WEIGHT_KEY, DEFAULT_MS_AD_WEIGHT) else DEFAULT_MS_AD_WEIGHT
    }

    private fun getZjAdWeight(context: Context): Int {
        return if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(context)
            .decodeInt(ZJ_AD_WEIGHT_KEY, DEFAULT_ZJ_AD_WEIGHT) else DEFAULT_ZJ_AD_WEIGHT
    }

    /**
     * True only when strictly more than the interval has passed since the last show; with the
     * one-hour default, a show 30 minutes ago gives 1,800,000 ms, which is not above 3,600,000, so
     * the result is false.
     */
    fun checkTimeInterstitialAd(context: Context): Boolean {
        return (System.currentTimeMillis() - getLastInterstitialAdShowTime(context)) >
                if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(context)
                    .decodeLong(INTERSTITIAL_AD_INTERVAL_KEY, INTERSTITIAL_AD_SHOW_TIME_INTERVAL) else INTERSTITIAL_AD_SHOW_TIME_INTERVAL
    }

    fun checkTimeSplashAd(context: Context): Boolean {
        return (System.currentTimeMillis() - getLastSplashAdShowTime(context)) >
                if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(context)
                    .decodeLong(SPLASH_AD_INTERVAL_KEY, SPLASH_AD_SHOW_TIME_INTERVAL) else SPLASH_AD_SHOW_TIME_INTERVAL
    }

    /**
     * Picks a type in proportion to its weight. With weights 3 and 2, weigh is [3, 5]: rand 0 to 2
     * returns AD_TYPE_ZJ, and 3 to 4 returns AD_TYPE_MS. Random.nextInt throws unless weighs is
     * positive, so at least one weight must be above zero.
     */
    fun getADTypeRandom(): Int {
        val rand = Random().nextInt(weighs)
        for (i in 0 until AD_COUNT) {
            if (rand < weigh[i]) {
                return key[i]
            }
        }
        return key[0]
    }

    fun getInterstitialAdDelay(context: Context): Long {
        return if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(
            context
        ).decodeLong(INTERSTITIAL_AD_DELAY_KEY, INTERSTITIAL_AD_SHOW_DELAY) else INTERSTITIAL_AD_SHOW_DELAY
    }

    /**
     * Repeats the prefix-sum step with the current weights; call it after the weights are stored,
     * because getADTypeRandom reads only these arrays.
     */
    fun init(context: Context) {
        weighSetting = arrayOf<Int>(
            getZjAdWeight(context),
            getMsAdWeight(context)
        )
        for (i in 0 until AD_COUNT) {
            key[i] = keySettings[i]
            weigh[i] = weighSetting[i]
            if (i != 0) {
                weigh[i] += weigh[i - 1]
            }
        }
        weighs = weigh[AD_COUNT - 1]
    }

    /**
     * An empty currentId from IMManager turns interstitial ads off whatever the setting.
     */
    fun isInterstitialAdOpen(context: Context): Boolean {
        if (IMManager.getInstance().currentId.isEmpty()) {
            return false
        }
        return if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(context)
            .decodeBool(INTERSTITIAL_AD_IS_OPEN_KEY, BuildConfig.MICROKERNEL_INTERSTITIAL_AD_IS_OPEN) else BuildConfig.MICROKERNEL_INTERSTITIAL_AD_IS_OPEN
    }

    /**
     * An empty currentId turns splash ads on whatever the setting.
     */
    fun isSplashAdOpen(context: Context): Boolean {
        if (IMManager.getInstance().currentId.isEmpty()) {
            return true
        }
        return if (BuildConfig.MICROKERNEL_AD_USE_SERVER_CONFIG) SPManager.getInstance(context)
            .decodeBool(SPLASH_AD_IS_OPEN_KEY, BuildConfig.MICROKERNEL_SPLASH_AD_IS_OPEN) else (BuildConfig.MICROKERNEL_SPLASH_AD_IS_OPEN)
    }

    /**
     * Stores now as the start of the next checkTimeInterstitialAd interval.
     */
    fun onInterstitialAdShow(context: Context) {
        SPManager.getInstance(context)
            .encode(INTERSTITIAL_AD_LAST_SHOW_TIME_KEY, System.currentTimeMillis())
    }

    fun onSplashAdShow(context: Context) {

        SPManager.getInstance(context).encode(SPLASH_AD_LAST_SHOW_TIME_KEY, System.currentTimeMillis())
    }

    /**
     * Stored values are read back only when MICROKERNEL_AD_USE_SERVER_CONFIG is set.
     */
    fun setInterstitialAdDelay(context: Context, interstitialAdDelay: Long) {
        SPManager.getInstance(context).encode(INTERSTITIAL_AD_DELAY_KEY, interstitialAdDelay)
    }

    fun setInterstitialAdInterval(context: Context, interstitialAdInterval: Long) {
        SPManager.getInstance(context).encode(INTERSTITIAL_AD_INTERVAL_KEY, interstitialAdInterval)
    }

    fun setInterstitialAdOpen(context: Context, isOpen: Boolean) {
        SPManager.getInstance(context).encode(INTERSTITIAL_AD_IS_OPEN_KEY, isOpen)
    }

    /**
     * The new weight takes effect only after a later init call.
     */
    fun setMsAdWeight(context: Context, msAdWeight: Int) {
        SPManager.getInstance(context).encode(MS_AD_WEIGHT_KEY, msAdWeight)
    }

    fun setSplashAdInterval(context: Context, splashAdInterval: Long) {
        SPManager.getInstance(context).encode(SPLASH_AD_INTERVAL_KEY, splashAdInterval)
    }

    fun setSplashAdOpen(context: Context, isOpen: Boolean) {
        SPManager.getInstance(context).encode(SPLASH_AD_IS_OPEN_KEY, isOpen)
    }

    fun setZjAdWeight(context: Context, zjAdWeight: Int) {
        SPManager.getInstance(context).encode(ZJ_AD_WEIGHT_KEY, zjAdWeight)
    }
}
