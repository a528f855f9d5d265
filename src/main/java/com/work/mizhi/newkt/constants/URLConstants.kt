/*
 * Endpoint addresses, each made by appending a path to BASE_URL at compile time. Changing BASE_URL
 * therefore moves every endpoint at once, since all of them are const strings.
 */
package com.work.mizhi.newkt.constants

object URLConstants {
    /**
     * APP服务地址
     */
    const val BASE_URL = "https://api.service.example"

    /**
     * 好友数量 不需要签名
     */
    const val FRIENDS_FUN = "${BASE_URL}/api/index/friend/count"

    /**
     *好友列表 不需要签名
     */
    const val FRIENDS_LIST = "${BASE_URL}/api/index/friend/lists"


    /**
     *用户充值记录
     */
    const val USER_RECHARGE = "${BASE_URL}/api/index/vip/records"

    /**
     *注销当前用户账号
     */
    const val USER_CLOSE_ACCOUNT = "${BASE_URL}/api/index/user/close_account"

    /**
     * 消息通知中心
     */
    const val NOTICE_CENTER = "${BASE_URL}/api/index/notice/widget"
}
