/*
 * A request's state for a screen. Callers branch over the five cases, and `Nothing` lets every
 * non-success case fit any `ViewStatus<T>`.
 */
package com.work.mizhi.newkt.data

import com.work.mizhi.newkt.entity.HttpResponse

sealed class ViewStatus<out R> {//密封类
    data class Success<out T>(val result: T) : ViewStatus<T>()//成功
    data class Error(val e: Exception?) : ViewStatus<Nothing>()//异常
    object Loading : ViewStatus<Nothing>() //加载中
    data class Fail(val result: HttpResponse<*>) : ViewStatus<Nothing>()
    object  NullData:ViewStatus<Nothing>()//空
}
