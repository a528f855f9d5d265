/*
 * Common base for responses. It holds a status code (default 1) and a message (default empty).
 */
package com.work.mizhi.newkt.entity

open class DataBase(
    val code:Int=1,//返回code
    val msg:String=""//返回信息
)
