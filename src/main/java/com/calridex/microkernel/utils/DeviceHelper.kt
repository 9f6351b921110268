/*
 * Reads device and app facts on demand from Build and PackageManager: manufacturer, OS release,
 * model, 64-bit support, the app's label and the installed app stores. The object holds no state,
 * so each call queries the system again.
 */
package com.calridex.microkernel.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.calridex.microkernel.BuildConfig

object DeviceHelper {

    /**
     * 系统类型 厂商
     */
    fun getSystem(): String = Build.MANUFACTURER

    /**
     * 系统版本
     */
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /**
     * 操作系统是否为64位
     */
    fun is64BitImpl() = kotlin.runCatching {
        // Android 5.0 之前不区分32位和64位，
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before API 21 the device is always reported as not 64-bit.
            return@runCatching false
        } else {
            // Only the arm64-v8a ABI counts, so a device whose only 64-bit ABI is x86_64 returns
            // false.
            return@runCatching Build.SUPPORTED_64_BIT_ABIS.contains("arm64-v8a")
        }
    }.getOrElse {
        // Any exception from the check yields false. The stack trace is printed only when the
        // debug-log flag is on.
        if (BuildConfig.MICROKERNEL_DEBUG_LOG) {
            it.printStackTrace()
        }
        return@getOrElse false
    }

    /**
     * 型号
     */
    fun getModel(): String? = Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""

    /**
     * 厂商
     */
    fun getManufacturer(): String? = Build.MANUFACTURER

    /**
     * 获取当前应用名称
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(context: Context): String {
        var packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The label is read through its resource id, so it follows the current locale. An unknown
        // package raises the declared NameNotFoundException.
        return context.resources.getString(packageInfo.applicationInfo!!.labelRes)
    }


    /**
     * 获取市场包名列表
     */
    fun getMarketPkgList(context: Context): MutableList<String> {
        val list = mutableListOf<String>()
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        // The app-market category limits results to app store entry activities.
        intent.addCategory(Intent.CATEGORY_APP_MARKET)
        // MATCH_DEFAULT_ONLY keeps only activities that also accept the default category.
        val infos = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (infos.isEmpty()) {
            // When no store is installed the result is an empty, still mutable list.
            return list
        }

        for (info in infos) {
            val activityInfo = info.activityInfo
            val packageName = activityInfo.packageName
            // Packages are not deduplicated, so a store with several matching activities appears
            // more than once.
            list.add(packageName)
        }
        return list
    }

}
