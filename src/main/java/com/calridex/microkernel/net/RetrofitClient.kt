/*
 * Builds the app's Retrofit service factory on an OkHttpClient that presents a client certificate
 * from the app's assets and speaks HTTP/1.1 only. Each call passes through the application
 * interceptors in the order they are added: stored cookies and User-Agent first, then Set-Cookie
 * capture, then signing and token headers, then host rewriting, then optional body logging. Host
 * rewriting runs after signing, so the signature headers are computed before the URL changes.
 * Signing mode, cookies, the backup-host flag and the debug host choice are all read from
 * SPManager, so they persist between launches.
 */
package com.calridex.microkernel.net

import android.content.Context
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.calridex.microkernel.BuildConfig
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.utils.DeviceHelper
import com.calridex.microkernel.utils.SDKUtils
import com.calridex.microkernel.utils.log.SLog
import okhttp3.internal.immutableListOf
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Construction builds the whole OkHttpClient and Retrofit at once, and it throws a
 * RuntimeException if the certificate store cannot be loaded.
 */
class RetrofitClient(
    context: Context,
    private val baseUrl: String,
    private val apiKey: String,
    private val backupUrl: String,
    private val devUrl: String,
    serializeNulls: Boolean
) {
    /**
     * Declared before the init block, so it is already set when getSSLOkHttpClient runs from that
     * block.
     */
    private val mContext = context
    private val mRetrofit: Retrofit
    /**
     * Sent in place of any User-Agent the caller sets; the version suffix matches the appversion
     * header.
     */
    private val userAgent =
        DeviceHelper.getManufacturer() + " " + DeviceHelper.getModel() + " v5.1.1"

    companion object {
        private const val TAG = "Client"
    }

    /**
     * Adds the device, version, signature and token headers, then reads the whole response body so
     * it can be logged.
     */
    internal inner class MicroTokenHeaderInterceptor(context: Context?) : Interceptor {

        /**
         * The tokens are read again on every request, so a token change takes effect without
         * rebuilding the client.
         */
        private val mMicroUserCache: MicroUserCache = MicroUserCache(context)

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val accessToken = mMicroUserCache.accessToken

            val liveToken = mMicroUserCache.getLiveToken()

            val requestBuilder: Request.Builder = chain.request().newBuilder()
            // Stale signature headers are dropped first, so the freshly computed ones are not sent
            // twice.
            requestBuilder.removeHeader("timestamp")
            requestBuilder.removeHeader("nonce")
            requestBuilder.removeHeader("signature")
            // The device header is added only when SDKUtils returns a non-empty id.
            val device = SDKUtils.getSmDeviceId()
            if (!device.isNullOrEmpty()) {
                requestBuilder.addHeader("skdeviceId", device)
            }
            requestBuilder.addHeader("appversion", "5.1.1")
            val clientType = "android"
            requestBuilder.addHeader("clientType", clientType)

            // GET and POST are the only methods that get signature headers; other methods carry
            // only the common headers and tokens.
            if (chain.request().method == "GET") {
                // An API key of 96 characters selects the JNI helpers; otherwise the plain
                // EncryptUtil helpers are used (see isNormalEncrypt).
                val encryptHeaderMap = if (isNormalEncrypt()) {
                    EncryptUtil.getEncryptHeaderMap(null)
                } else {
                    EncryptUtil.getEncryptHeaderMapJni(null, apiKey)
                }
                for (key in encryptHeaderMap.keys) {
                    requestBuilder.addHeader(key, encryptHeaderMap[key]!!)
                }
            } else if (chain.request().method == "POST") {
                val timestamp = EncryptUtil.getTimeStamp()
                val nonce = EncryptUtil.getNonce()
                val toStringData: String?
                val sign: String
                // For form posts, every name and value goes into a map, and getData builds the
                // signed text from it. A repeated name keeps only its last value.
                if (chain.request().body is FormBody) {
                    val parameters: MutableMap<String, String?> = HashMap()
                    val body = chain.request().body as FormBody?
                    if (body != null) {
                        for (i in 0 until body.size) {
                            parameters[body.name(i)] = body.value(i)
                        }
                    }
                    toStringData = EncryptUtil.getData(parameters)
                    sign = if (isNormalEncrypt()) {
                        EncryptUtil.getEncryptSignature(timestamp, nonce, toStringData)
                    } else {
                        EncryptUtil.getEncryptSignatureJni(timestamp, nonce, apiKey, toStringData)
                    }
                    requestBuilder.addHeader("signature", sign)
                } else {
                    // Non-form bodies are signed over getData(null), so the body content is not
                    // passed into the signature.
                    toStringData = EncryptUtil.getData(null)
                    sign = if (isNormalEncrypt()) {
                        EncryptUtil.getEncryptSignature(timestamp, nonce, toStringData)
                    } else {
                        EncryptUtil.getEncryptSignatureJni(timestamp, nonce, apiKey, toStringData)
                    }
                    requestBuilder.addHeader("signature", sign)
                }

                // The timestamp and nonce sent here are the same values that were used to compute
                // the signature.
                requestBuilder.addHeader("timestamp", timestamp)
                requestBuilder.addHeader("nonce", nonce)
            }
            // The bearer header uses the live token and is skipped when that token is null or
            // empty.
            if (!TextUtils.isEmpty(liveToken)) {
                requestBuilder.addHeader("Authorization", "Bearer $liveToken")
            }

            // 只有在service的api method 没有添加AppTokenHeader的时候，给请求添加app_access_token
            if (!TextUtils.isEmpty(accessToken)) {
                // A header that the service method already set wins over the cached token.
                if (TextUtils.isEmpty(chain.request().header("app_access_token"))) {
                    requestBuilder.addHeader("app_access_token", accessToken)
                }
            }

            val request = requestBuilder.build()
            val startTime = System.currentTimeMillis()
            // The timing covers only the interceptors and the network below this one.
            val response = chain.proceed(request)
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime
            val mediaType = response.body!!.contentType()
            // Reading string() consumes the body, so the response is rebuilt below from the
            // buffered text.
            val content = response.body!!.string()
            SLog.d(TAG, "\n")
            SLog.d(TAG, "----------MicroResult: Start----------------")
            SLog.d(TAG, "| MicroResult ${request.method} ${request.url}")
            // Request parameters are logged only for form posts, using their URL-encoded names and
            // values.
            if (request.method == "POST") {
                val sb = StringBuilder()
                if (request.body is FormBody) {
                    val body = request.body as FormBody?
                    if (body != null) {
                        for (i in 0 until body.size) {
                            sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",")
                        }
                        sb.delete(sb.length, sb.length)
                        SLog.d(TAG, "| MicroResult RequestParams:{$sb}")
                    }
                }
            }
            SLog.d(TAG, "| MicroResult Response:$content")
            SLog.d(TAG, "----------MicroResult: End:${duration}毫秒----------")
            // The original content type is reused, so callers can still read and parse the body
            // after this interceptor has read it.
            return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build()
        }
    }

    /**
     * app传cookie
     */
    inner class AddHeaderInterceptor(private val mContext: Context) :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder: Request.Builder = chain.request().newBuilder()
            // Each saved cookie string is sent as a separate Cookie header, exactly as it was
            // stored.
            val cookies = SPManager.getInstance(mContext)
                .decodeStringSet("cookie_set", null)
            if (cookies != null) {
                for (cookie in cookies) {
                    builder.addHeader("Cookie", cookie)
                }
            }
            // Removing the header first ensures exactly one User-Agent, whatever the caller set.
            builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent)
            return chain.proceed(builder.build())
        }
    }

    /**
     * 从响应头获取cookie信息
     */
    inner class ReceivedCookiesInterceptor(private val mContext: Context) :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse: Response = chain.proceed(chain.request())
            // Only responses that carry Set-Cookie change storage; the new set replaces the whole
            // stored set rather than merging with it.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                val cookies: MutableSet<String> =
                    HashSet(originalResponse.headers("Set-Cookie"))
                //cookie存本地
                SPManager.getInstance(mContext).encode("cookie_set", cookies)
            }
            return originalResponse
        }
    }


    internal inner class BackupUrlInterceptor(context: Context) :
        Interceptor {
        private val mContext: Context
        /**
         * The value is loaded from storage once, and onChangeUrl keeps it and the stored copy in
         * step.
         */
        var shouUseBackupUrl: Boolean

        init {
            mContext = context
            shouUseBackupUrl =
                SPManager.getInstance(mContext).decodeBool("should_use_backup_url", false)
        }

        /**
         * Null, empty or unparsable text counts as not JSON, which triggers a switch of host.
         */
        private fun isJsonString(json: String?): Boolean {
            if (json.isNullOrEmpty()) return false
            try {
                JsonParser.parseString(json)
            } catch (e: JsonSyntaxException) {
                return false
            }
            return true
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var response: Response
            //所有请求的 url 都需要更改为相同的 BackupUrl
            val secondRequest: Request = chain.request().newBuilder()
                .url(
                    if (shouUseBackupUrl) chain.request().url.toString()
                        .replace(baseUrl, backupUrl, false) else chain.request()
                        .url.toString()
                )
                .build()
            // The first attempt uses the current host. If baseUrl does not appear in the URL,
            // replace leaves the URL unchanged.
            try {
                response = chain.proceed(secondRequest)
                val result = response.peekBody(Long.MAX_VALUE).string()
                // Example: with the flag false, a 500 status or an HTML body from baseUrl flips
                // the flag to true and retries once on backupUrl. Later requests then start on
                // backupUrl.
                if (!response.isSuccessful || !isJsonString(result)) {
                    response.close()
                    response = chain.proceed(onChangeUrl(chain.request()))
                }
            } catch (e: IOException) {
                // A network failure also switches the host once. An IOException from the retry
                // itself reaches the caller.
                response = chain.proceed(onChangeUrl(chain.request()))
            }
            return response
        }

        private fun onChangeUrl(request: Request): Request {
            // Each call flips the host for this request and for all later ones, and the choice
            // survives restarts through SPManager.
            shouUseBackupUrl = !shouUseBackupUrl

            SPManager.getInstance(mContext).encode("should_use_backup_url", shouUseBackupUrl)

            return request.newBuilder()
                .url(
                    if (shouUseBackupUrl) request.url.toString().replace(
                        baseUrl, backupUrl, false
                    ) else request.url.toString()
                )
                .build()
        }
    }

    internal inner class DebugUrlInterceptor(context: Context) :
        Interceptor {
        private val mContext: Context

        init {
            mContext = context
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val spManager: SPManager =
                SPManager.getInstance(mContext)
            // The stored index picks the target host: 0 keeps baseUrl, 1 uses backupUrl and 2 uses
            // devUrl. In debug builds, 2 is the default when nothing is stored.
            val index = spManager.decodeInt(
                "debug_url_int",
                if (BuildConfig.MICROKERNEL_IS_DEBUG) 2 else 0
            )
            var url = ""
            when (index) {
                0 -> {
                    //基础api
                    url = baseUrl
                }
                1 -> {
                    //备用api
                    url = backupUrl
                }
                2 -> {
                    //开发api
                    url = devUrl
                }
            }
            // Only the baseUrl part of the URL is swapped; the path and query stay as they are.
            val secondRequest: Request = chain.request().newBuilder()
                .url(
                    chain.request().url.toString()
                        .replace(baseUrl, url, false)
                )
                .build()
            return chain.proceed(secondRequest)
        }
    }

    /**
     * 构建带客户端证书的 OkHttpClient
     */
    private fun getSSLOkHttpClient(): OkHttpClient {
        try {
            // The PKCS12 store supplies the client key and certificate that the server can ask for
            // during the handshake.
            val keyStore = KeyStore.getInstance("PKCS12")
            val inputStream = mContext.assets.open("gxyzcwlapp.com.pfx")
            keyStore.load(inputStream, "<KEYSTORE_PASSWORD>".toCharArray())
            val keyManagerFactory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, "<KEYSTORE_PASSWORD>".toCharArray())

            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted roots for
            // checking the server.
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()

            val sc = SSLContext.getInstance("TLS")
            sc.init(
                keyManagerFactory.keyManagers,
                arrayOf(trustManager),
                SecureRandom()
            )
            val sslSocketFactory = sc.socketFactory

            // 连接/写入/读取超时设置
            val client = OkHttpClient.Builder()
            // Application interceptors run in the order they are added, which produces the header,
            // cookie, signing, host and logging sequence.
            client.addInterceptor(
                AddHeaderInterceptor(
                    mContext
                )
            )
                .addInterceptor(
                    ReceivedCookiesInterceptor(
                        mContext
                    )
                )
                .addInterceptor(
                    MicroTokenHeaderInterceptor(
                        mContext
                    )
                )
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)

            // Debug builds pick the host manually, while release builds use automatic switching to
            // the backup host.
            if (BuildConfig.MICROKERNEL_IS_DEBUG) {
                client.addInterceptor(DebugUrlInterceptor(mContext))
            } else {
                client.addInterceptor(BackupUrlInterceptor(mContext))
            }

            if (BuildConfig.MICROKERNEL_DEBUG_LOG) {
                val loggingInterceptor =
                    HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                client.addInterceptor(loggingInterceptor)
            }

            // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
            val MICROKERNEL = immutableListOf(Protocol.HTTP_1_1)
            return client.sslSocketFactory(sslSocketFactory, trustManager)
                .protocols(MICROKERNEL)
                .build()
        } catch (e: Exception) {
            // Any failure while loading the key or setting up TLS is wrapped, which makes the
            // RetrofitClient constructor throw.
            throw RuntimeException(e)
        }
    }

    /**
     * 初始化服务
     */
    init {

        val newBaseUrl =
            if (!TextUtils.isEmpty(baseUrl) && baseUrl.lastIndexOf("/") != baseUrl.length - 1) "$baseUrl/" else baseUrl
        val gsonBuilder = GsonBuilder().registerTypeAdapter(
            Date::class.java, GsonDateTypeAdapter()
        )

        // With this option, null fields are written into request JSON instead of being left out.
        if (serializeNulls) {
            gsonBuilder.serializeNulls()
        }

        // Calls that return LiveData are adapted by LiveDataCallAdapterFactory, and Date fields go
        // through GsonDateTypeAdapter.
        mRetrofit = Retrofit.Builder()
            .client(getSSLOkHttpClient())
            .baseUrl(newBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

    /**
     * The plain helpers are used when the key is empty or is not 96 characters long. In debug
     * builds, they are also used when the stored host index is 2, which is the default. Example: a
     * 96-character key in a release build returns false, so the JNI signing path is used.
     */
    private fun isNormalEncrypt(): Boolean =
        apiKey.isEmpty() || apiKey.length != 96 || if (BuildConfig.MICROKERNEL_IS_DEBUG) {
            val spManager = SPManager.getInstance(mContext)
            spManager.decodeInt(
                "debug_url_int",
                if (BuildConfig.MICROKERNEL_IS_DEBUG) 2 else 0
            ) == 2
        } else {
            false
        }


    /**
     * Each call asks Retrofit for a proxy of the given interface, and all proxies share one client
     * and its interceptors.
     */
    fun <T> createService(clazz: Class<T>?): T {
        return mRetrofit.create(clazz)
    }
}
