/*
 * Wraps a payload of any type T in a single data field, built on DataBase.
 */
package com.work.mizhi.newkt.entity

data class HttpResponse<T>(val data: T) : DataBase()
