/*
 * Forwards each suspend call to the ApiService proxy and returns its HttpResponse unchanged,
 * adding no caching or mapping. Any network, HTTP or parsing error thrown by Retrofit therefore
 * reaches the coroutine that made the call.
 */
package com.work.mizhi.newkt.http

import com.work.mizhi.newkt.entity.FriendsBean
import com.work.mizhi.newkt.entity.FriendsFunBean
import com.work.mizhi.newkt.entity.HttpResponse
import com.work.mizhi.newkt.entity.NoticeCenterBean
import com.work.mizhi.newkt.entity.RechargeBean
import com.work.mizhi.newkt.http.services.ApiService

/**
 *
 * 描述: HTTP数据请求
 */
class DataRepository {

    /**
     * The proxy is created on first use, and that first use also sets up the Retrofit and OkHttp
     * objects in HttpClient.
     */
    private val apiService by lazy {
        HttpClient.universalRetrofit.create(ApiService::class.java)
    }

    /**
     * VIP 会员购买记录
     */
    suspend fun getUserRechargeList(page: Int): HttpResponse<List<RechargeBean>> {
        val getUserRechargeListRequest = apiService.getUserRechargeList(page)
        return getUserRechargeListRequest
    }

    /*
    * 注销账号
    * */
    suspend fun postUserCloseAccount(payPassword: String): HttpResponse<Any> {

        // Sent as a form field, so ParamsInterceptor copies the body and adds the token headers
        // before it goes out.
        return apiService.postUserCloseAccount(payPassword)

    }

    /*
    * 获取消息通知
    * */
    suspend fun getNoticeCenter(): HttpResponse<NoticeCenterBean> {

        return apiService.getNoticeCenter()

    }

    /*
    * 获取附近人
    * */
    suspend fun getFriendsList(dept_ids: String, field_ids: String): HttpResponse<List<FriendsBean>> {
        // Both ids are sent as plain form-field strings; any joining of several ids into one
        // string is left to the caller.
        return apiService.getFriendsList(dept_ids, field_ids)
    }

    /*
    * 获取名流顾问列表
    * */
    suspend fun getFriendsFunList(): HttpResponse<FriendsFunBean> {
        return apiService.getFriendsFunList()
    }


}
