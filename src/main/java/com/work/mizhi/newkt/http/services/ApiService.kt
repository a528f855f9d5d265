/*
 * Declares the API endpoints as Retrofit suspend methods. Each absolute URL in an annotation takes
 * the place of the base URL, and the Gson converter parses the response JSON into the declared
 * HttpResponse type. A status outside 2xx makes the call throw HttpException instead of returning.
 * getFriendsFunList is a POST without @FormUrlEncoded, so its body is not a FormBody and
 * ParamsInterceptor only adds headers to it.
 */
package com.work.mizhi.newkt.http.services

import com.work.mizhi.newkt.entity.FriendsBean
import com.work.mizhi.newkt.entity.FriendsFunBean
import com.work.mizhi.newkt.entity.HttpResponse
import com.work.mizhi.newkt.entity.NoticeCenterBean
import com.work.mizhi.newkt.entity.RechargeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 * 描述: API接口
 */
interface ApiService {


    /**
     * VIP 会员购买记录
     */
    @GET("https://api.sample-app.example/api/index/vip/records")
    suspend fun getUserRechargeList(
        @Query("page") page: Int
    ): HttpResponse<List<RechargeBean>>

    @FormUrlEncoded
    @POST("https://api.sample-app.example/api/index/user/close_account")
    suspend fun postUserCloseAccount(
        @Field("pay_password") payPwd: String
    ): HttpResponse<Any>

    /*
    * 获取消息通知
    * */
    @GET("https://api.sample-app.example/api/index/notice/widget")
    suspend fun getNoticeCenter(
    ): HttpResponse<NoticeCenterBean>

    /*
* 获取附近人
* */
    @FormUrlEncoded
    @POST("https://api.sample-app.example/api/index/friend/lists")
    suspend fun getFriendsList(
        @Field("dept_ids") dept_ids: String,
        @Field("field_ids") field_ids: String
    ): HttpResponse<List<FriendsBean>>

    /*
* 获取名流顾问
* */
    @POST("https://api.sample-app.example/api/index/friend/count")
    suspend fun getFriendsFunList(): HttpResponse<FriendsFunBean>




}
