/*
 * Shared request constants: app and key identifiers, a version name, and an OS label built at
 * runtime from the device release and model.
 */
package com.work.mizhi.newkt.constants

import android.os.Build

object HttpConstant {
    const val APP_ID = "YOUR_APP_ID"//APP_ID
    const val HTTP_KEY = ""//HTTP签名KEY
    const val HTTP_PAY_KEY = "YOUR_PAY_KEY"//支付key
    val OS = "android-${Build.VERSION.RELEASE}-${Build.MODEL}"
    const val VERSION_NAME = "1.0.1"
}
