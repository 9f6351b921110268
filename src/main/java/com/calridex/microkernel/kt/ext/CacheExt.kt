/*
 * Saves objects as JSON in the SPManager store and reads them back through one shared Gson, which
 * writes and parses dates as "yyyy-MM-dd HH:mm:ss". cache serialises the receiver under a key.
 * loadCache reads the string stored under the receiver key and parses it into the reified type.
 */
package com.calridex.microkernel.kt.ext

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.microkernel.utils.SPManager
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

val gson: Gson = GsonBuilder()
    .setDateFormat("yyyy-MM-dd HH:mm:ss")
    .registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
        var df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
            try {
                // Date text that fails to parse gives a null Date instead of an error, but
                // json.asString still throws for elements that are not primitives.
                return df.parse(json.asString)
            } catch (e: ParseException) {
            }
            return null
        }
    })
    .create()

/**
 * 在实体类调用
 * 将obj转成json字符串，然后保存在sp中
 * @param context
 * @param key
 */
fun Any.cache(context: Context, key: String) {
    val json = gson.toJson(this)
    SPManager.getInstance(context).encode(key, json)
}

/**
 * 在String 调用
 * 从缓存中获取值
 * @param context
 */
inline fun   <reified T>String.loadCache(context: Context): T? {
    val json = SPManager.getInstance(context).decodeString(this)
    var mModel: T? = null
    try {
         // The anonymous TypeToken subclass keeps the full generic type, such as List<Item>, which
         // the inline reified T makes available. Malformed JSON is only logged and gives null.
         mModel = gson.fromJson(json, object : TypeToken<T>() {}.type)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
    }
    return mModel
}
