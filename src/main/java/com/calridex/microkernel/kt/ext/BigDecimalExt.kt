/*
 * Formats a BigDecimal as price text. getPrice trims trailing fractional zeros from the plain
 * string. The other extensions build a new DecimalFormat on every call, which floors or rounds
 * half-up to two places, or rounds half-up to at most five. The last declarations return the same
 * texts under JVM names.
 */
package com.calridex.microkernel.kt.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

fun BigDecimal.getPrice(): String {
  var s = this.toPlainString()
  // The dot check keeps integer text such as "100" from losing its zeros.
  if (s.indexOf(".") > 0) {//正则表达
    // Because of the $ anchor, the lazy quantifier still removes the whole trailing run of zeros:
    // "12.500" becomes "12.5" and "3.000" becomes "3.", which the next line trims to "3".
    s = Pattern.compile("0+?$").matcher(s).replaceAll("")//去掉多余的0
    s = Pattern.compile("[.]$").matcher(s).replaceAll("") //如最后一位是.则去掉
  }
  return s
}

fun BigDecimal.getPrice2DecimalPlaces(): String {
  val priceformat = DecimalFormat("0.00")
  priceformat.maximumFractionDigits = 2//设置最大小数位
  priceformat.groupingSize = 0//不使用小数组的分隔符
  // FLOOR rounds toward negative infinity, so 1.239 gives "1.23" but -1.231 gives "-1.24".
  priceformat.roundingMode = RoundingMode.FLOOR//舍弃小数
  return priceformat.format(this)
}

fun BigDecimal.getPrice2DecimalPlacesNormal(): String {
  val priceformat = DecimalFormat("0.00")
  priceformat.maximumFractionDigits = 2//设置最大小数位
  priceformat.groupingSize = 0//不使用小数组的分隔符
  priceformat.roundingMode = RoundingMode.HALF_UP//四舍五入
  return priceformat.format(this)
}

fun BigDecimal.getPrice5DecimalPlacesNormal(): String {
  val priceformat = DecimalFormat()
  priceformat.maximumFractionDigits = 5//设置最大小数位
  priceformat.groupingSize = 0//不使用小数组的分隔符
  priceformat.roundingMode = RoundingMode.HALF_UP//四舍五入
  return priceformat.format(this)
}

/** The same texts as the extensions above, for callers that pass the value (Kotlin) or read `price`. */
@get:JvmName("priceText")
val BigDecimal.price: String
  get() = getPrice()

@JvmName("priceOf")
fun getPrice(value: BigDecimal): String = value.getPrice()

@JvmName("price2DecimalPlacesOf")
fun getPrice2DecimalPlaces(value: BigDecimal): String = value.getPrice2DecimalPlaces()

@JvmName("price2DecimalPlacesNormalOf")
fun getPrice2DecimalPlacesNormal(value: BigDecimal): String = value.getPrice2DecimalPlacesNormal()
