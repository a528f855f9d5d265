/*
 * Builds one Retrofit instance on first access. Its OkHttp client runs the request interceptors in
 * the order they are added: auth headers first, then an optional host redirect, then logging.
 */
package com.work.mizhi.newkt.http

import com.hjq.gson.factory.GsonFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *
 * 描述: Retrofit的创建和配置
 * 1.OkHttpClient
 * 2.Retrofit
 */
object HttpClient {
    val universalRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.sample-app.example")
            .client(OKHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .build()
    }

    /**
     * This is a getter, so every read builds a new client with new interceptors. Here it is read
     * only once, inside the lazy block above.
     */
    internal val OKHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            val logging = HttpLoggingInterceptor()
            // With level NONE the logging interceptor passes requests through without writing
            // anything.
            logging.level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(ParamsInterceptor())
            // If the system property holds a URL, each request keeps its path and query but takes
            // that scheme, host and port. This runs after ParamsInterceptor, so the host check
            // there still sees the original host. A value that cannot be parsed makes toHttpUrl
            // throw when the client is built.
            System.getProperty("mizhi.server")?.toHttpUrl()?.let { s -> builder.addInterceptor { c -> c.proceed(c.request().newBuilder().url(c.request().url.newBuilder().scheme(s.scheme).host(s.host).port(s.port).build()).build()) } }
            builder.addInterceptor(logging)
            return builder.build()
        }
}
