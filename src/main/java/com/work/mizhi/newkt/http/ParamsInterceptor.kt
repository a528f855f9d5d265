/*
 * Adds a device-type header and the stored user token to GET and POST requests sent to the API
 * host, and leaves all other requests as they are. For form-encoded POSTs it also replaces the
 * body with a copy built by signFormBody. The class keeps no state between requests, so each
 * request is handled on its own.
 */
package com.work.mizhi.newkt.http

import com.work.mizhi.newkt.constants.HttpConstant
import com.work.mizhi.utils.SPUtils
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 *
 * 描述: Retrofit参数拦截器， 统一添加API请求的设备类型和token请求头
 */
class ParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // This is a substring test on the base URL string. The host "api.sample-app.example"
        // matches, and so does any other host that appears inside that string.
        if ("https://api.sample-app.example".contains(request.url.host)) { //只处理验证

            // The when has no else branch, so methods such as PUT or DELETE fall through and are
            // sent unchanged at the bottom.
            when {
                request.method.equals("GET", ignoreCase = true) -> {
                    //get请求设置设备类型和token
                    val builder: Request.Builder = request.newBuilder()
                    // header() replaces any value already set under the same name instead of
                    // adding a second header.
                    builder.header("XX-Device-Type", "android")
                    builder.header("XX-Token", SPUtils.getUserToken())
                    return chain.proceed(builder.build())
                }
                // Form bodies come from @FormUrlEncoded service methods. The body is copied first
                // and then set back with post(), keeping the POST method.
                request.method.equals("POST", ignoreCase = true) && request.body is FormBody -> {
                    //post请求设置设备类型和token
                    val formBody = request.body as FormBody

                    val signFormBody = signFormBody(formBody)
                    //增加token
                    val builder = request.newBuilder()
                    builder.header("XX-Device-Type", "android")
                    builder.header("XX-Token", SPUtils.getUserToken())
                    builder.post(signFormBody)

                    return chain.proceed(builder.build())
                }
                // Covers POSTs whose body is not a form, such as getFriendsFunList, which declares
                // no fields. These get the headers only, and their body is left as it is.
                request.method.equals("POST", ignoreCase = true) && request.body !is FormBody -> {
                    val builder: Request.Builder = request.newBuilder()
                    builder.header("XX-Device-Type", "android")
                    builder.header("XX-Token", SPUtils.getUserToken())
                    return chain.proceed(builder.build())
                }
            }
        }
        // Reached for other hosts and for methods not matched above; the request continues exactly
        // as it arrived.
        return chain.proceed(request)
    }

    /**
     * GET请求的URL参数处理
     *
     * @param url
     */
    private fun signHttpUrl(url: HttpUrl): HttpUrl {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val newUrl = url.newBuilder()
        newUrl.addQueryParameter("appid", "LANBB00M")
        newUrl.addQueryParameter("os", HttpConstant.OS)
        newUrl.addQueryParameter("version", "1.0.1")
        newUrl.addQueryParameter("timestamp", timestamp) //s,当前时间时间戳
        //参数集合
        val paramsMap: MutableMap<String, String> = HashMap()

        val urlPar = newUrl.build()
        val size = newUrl.build().querySize
        if (size > 0) {
            for (i in 0 until size) {
                val key = urlPar.queryParameterName(i)
                var value = urlPar.queryParameterValue(i)
                if (value == null) {
                    value = ""
                }
                paramsMap[key] = value
            }
        }

        return newUrl.build()
    }

    /**
     * POST请求的URL参数处理
     *
     * @param url
     */
    private fun signPostHttpUrl(url: HttpUrl, formBody: FormBody): HttpUrl {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val newUrl = url.newBuilder()
        newUrl.addQueryParameter("appid", "LANBB00M")
        newUrl.addQueryParameter("os", HttpConstant.OS)
        newUrl.addQueryParameter("version", "1.0.1")
        newUrl.addQueryParameter("timestamp", timestamp) //s,当前时间时间戳
        //参数集合
        val paramsMap: MutableMap<String, String> = HashMap()

        val urlPar = newUrl.build()
        val size = newUrl.build().querySize
        if (size > 0) {
            for (i in 0 until size) {
                val key = urlPar.queryParameterName(i)
                var value = urlPar.queryParameterValue(i)
                if (value == null) {
                    value = ""
                }
                paramsMap[key] = value
            }
        }

        val size1 = formBody.size
        if (size1 > 0) {
            for (i in 0 until size1) {
                val key = formBody.name(i)
                var value = formBody.value(i)
                paramsMap[key] = key
                if (value == null) {
                    value = ""
                }
                paramsMap[key] = value
            }
        }

        return newUrl.build()
    }

    /**
     * 复制POST请求的body,
     *
     * @return 返回新的FormBody
     */
    private fun signFormBody(formBody: FormBody): FormBody {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val newFormBody = FormBody.Builder()
        //参数集合
        val paramsMap: MutableMap<String, String> = HashMap()
        // Copies the fields one by one in their original order, keeping duplicate names, so the
        // new body carries the same pairs. An empty form gives an empty body. value() returns the
        // decoded text and add() encodes it again, so the encoded form stays the same.
        var size = formBody.size
        if (size > 0) {
            for (i in 0 until size) {
                val key = formBody.name(i)
                val value = formBody.value(i)
                paramsMap[key] = value
                newFormBody.add(key, value)
            }
        }
        return newFormBody.build()
    }

    private fun addFormBodyAndTreeMap(
        key: String,
        value: String,
        formBody: FormBody.Builder,
        treeMap: HashMap<String, String>
    ) {
        formBody.add(key, value)
        treeMap[key] = value
    }
}
