/*
 * Runs a suspend request that returns an HttpResponse inside viewModelScope and routes the outcome
 * in one of two ways: into a ViewStatus holder (LiveData or SharedFlow), or straight to caller
 * callbacks. The processResult helpers then turn a stored ViewStatus back into callbacks. Each
 * launcher compares response.code with its own successCode. Any other code is treated as a
 * business failure, and any thrown Exception as an error. With the default flags on, failures go
 * to handleErrorCode and exceptions to handleException, which log and toast through the app
 * context.
 */
package com.work.mizhi.newkt.ext

import android.text.TextUtils
import android.util.MalformedJsonException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.tools.ToastUtils
import com.orhanobut.logger.Logger
import com.work.mizhi.activity.BaseActivity
import com.work.mizhi.application.MiZhiApp
import com.work.mizhi.fragment.BaseFragment
import com.work.mizhi.newkt.data.ViewStatus
import com.work.mizhi.newkt.entity.HttpResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * description:简单的接口请求 可以单独使用此方法 如验证码等请求
 * @param complete 当返回的code为 successCode 时调用
 * @param executeBlock 请求
 *
 */
fun <T> ViewModel.executeSaveToLiveData(
    saveData: MutableLiveData<ViewStatus<T>>,
    defaultHandleException: Boolean = true,
    defaultHandleErrorCode: Boolean = true,
    successCode: Int = 1,
    error: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    nodata: (() -> Unit)? = null,
    executeBlock: suspend () -> HttpResponse<T>
): Job = viewModelScope.launch {
    // viewModelScope runs on the main dispatcher, so assigning value directly here is done on the
    // main thread.
    try {
        saveData.value = ViewStatus.Loading
        val response = executeBlock()
        // Only an exact match counts as success. With the default successCode of 1, a response
        // whose code is 200 goes to the Fail branch.
        if (response.code == successCode) {
            // complete runs before the status is posted, and only on the success code. It is not
            // called on a failure code or on an exception.
            complete?.invoke()
            // A success code with no data becomes NullData rather than Success, so observers can
            // tell an empty result apart.
            if (response.data == null) {
                nodata?.invoke()
                saveData.value = ViewStatus.NullData
            } else {
                saveData.value = ViewStatus.Success(response.data)
            }
        } else {
            error?.invoke()
            saveData.value = ViewStatus.Fail(response)
            if (defaultHandleErrorCode) {
                handleErrorCode(response)
            }
        }
    } catch (e: Exception) {
        // A cancelled coroutine also lands here, because the kotlinx CancellationException is the
        // java.util.concurrent one. It is posted as Error, and handleException shows no toast for
        // it.
        error?.invoke()
        saveData.value = ViewStatus.Error(e)
        if (defaultHandleException) {
            handleException(e)
        }
    }
}

/**
 * Follows the same path as the LiveData version, with a default success code of 200. It has no
 * NullData branch, so a success with null data is emitted as Success carrying that null. It also
 * has no callbacks and returns no Job.
 */
fun <T> ViewModel.executeSaveToLiveData(
    saveData: MutableSharedFlow<ViewStatus<T>>,
    defaultHandleException: Boolean = true,
    defaultHandleErrorCode: Boolean = true,
    successCode: Int = 200,
    executeBlock: suspend () -> HttpResponse<T>
) {
    viewModelScope.launch {
        try {
            saveData.emit(ViewStatus.Loading)
            val response = executeBlock()
            if (response.code == successCode) {
                saveData.emit(ViewStatus.Success(response.data))
            } else {
                saveData.emit(ViewStatus.Fail(response))
                if (defaultHandleErrorCode) {
                    handleErrorCode(response)
                }
            }
        } catch (e: Exception) {
            saveData.emit(ViewStatus.Error(e))
            if (defaultHandleException) {
                handleException(e)
            }
        }
    }
}

/**
 * description:简单的接口请求 可以单独使用此方法 如验证码等请求
 * @param defaultHandleException 统一处理异常,默认自动吐司异常信息
 * @param defaultHandleErrorCode 统一处理状态码信息 默认自动吐司提示返回信息
 * @param errorCodeBlock 根据接口返回的code自定义处理，默认会调用接口统一处理，一般调用默认即可
 * @param complete 请求结束 不管成功还是失败 都会调用
 * @param success 当返回的code为 successCode 时会回调，不建议在这里显示关闭对话框，有需要关闭加载的建议放到complete
 * @param successCode 成功状态码，默认为2000
 * @param executeBlock 请求
 *
 */
fun <T> ViewModel.executeReq(
    executeBlock: suspend () -> HttpResponse<T>,//网络请求
    defaultHandleException: Boolean = true,//默认异常统一处理
    exceptionBlock: ((Exception) -> Unit)? = null,//自定义异常处理
    defaultHandleErrorCode: Boolean = true,//统一处理错误状态码
    errorCodeBlock: ((code: Int, msg: String) -> Unit)? = null,//自定义错误状态码处理
    start: (() -> Unit)? = null,//开始请求
    complete: (() -> Unit)? = null,//请求完成
    successCode: Int = 2000,
    success: (data: HttpResponse<T>) -> Unit
) {
    // Nothing is stored here: the outcome goes only to the callbacks. The Job is not returned, so
    // the caller cannot cancel this request on its own.
    viewModelScope.launch {
        try {
            start?.invoke()
            val response = executeBlock()
            if (response.code == successCode) {
                // success is inside the try, so an exception it throws is treated like a failed
                // request: exceptionBlock runs and, by default, the generic toast is shown.
                success(response)
            } else {
                // The custom handler runs first, and the default toast still follows unless
                // defaultHandleErrorCode is false. Example: code 400 with msg "x" calls
                // errorCodeBlock(400, "x") and then toasts "x".
                errorCodeBlock?.invoke(response.code, response.msg)
                if (defaultHandleErrorCode) {
                    handleErrorCode(response)
                }
            }
        } catch (e: Exception) {
            exceptionBlock?.invoke(e)
            if (defaultHandleException) {
                handleException(e)
            }
        } finally {
            // complete runs on success, on a failure code, on an exception and on cancellation
            // alike, which is why closing a loading dialog belongs here.
            complete?.invoke()
        }
    }
}

/**
 * description:不带外壳的请求
 * @param defaultHandleException 统一处理异常,默认自动吐司异常信息
 * @param defaultHandleErrorCode 统一处理状态码信息 默认自动吐司提示返回信息
 * @param errorCodeBlock 根据接口返回的code自定义处理，默认会调用接口统一处理，一般调用默认即可
 * @param complete 请求结束 不管成功还是失败 都会调用
 * @param success 当返回的code为 successCode 时会回调，不建议在这里显示关闭对话框，有需要关闭加载的建议放到complete
 * @param successCode 成功状态码，默认为200
 * @param executeBlock 请求
 *
 */
fun <T> ViewModel.executeReqNoShell(
    executeBlock: suspend () -> HttpResponse<T>,//网络请求
    defaultHandleException: Boolean = true,//默认异常统一处理
    exceptionBlock: ((Exception) -> Unit)? = null,//自定义异常处理
    defaultHandleErrorCode: Boolean = true,//统一处理错误状态码
    errorCodeBlock: ((code: Int) -> Unit)? = null,//自定义错误状态码处理
    start: (() -> Unit)? = null,//开始请求
    complete: (() -> Unit)? = null,//请求完成
    successCode: Int = 200,
    success: (data: T) -> Unit
) {
    viewModelScope.launch {
        try {
            start?.invoke()
            val response = executeBlock()
            if (response.code == successCode) {
                // Only the payload is passed on, and there is no null check, unlike the LiveData
                // version.
                success(response.data)
            } else {
                errorCodeBlock?.invoke(response.code)
                if (defaultHandleErrorCode) {
                    handleErrorCode(response)
                }
            }
        } catch (e: Exception) {
            exceptionBlock?.invoke(e)
            if (defaultHandleException) {
                handleException(e)
            }
        } finally {
            complete?.invoke()
        }
    }
}

/**
 * description:处理错误状态码
 */
private fun handleErrorCode(response: HttpResponse<*>) {
    // A code reaches here whenever it differs from the caller's successCode. For example, a caller
    // using 2000 that receives 200 falls to the else branch and toasts its msg.
    when (response.code) {
        400 -> {
            // TextUtils.isEmpty also covers a null msg, so code 400 with no message shows the
            // fixed text rather than a blank toast.
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.s(MiZhiApp.getAppContext(), response.msg)
            } else {
                ToastUtils.s(MiZhiApp.getAppContext(), "返回数据异常！")
            }
        }
        403 -> {
            ToastUtils.s(MiZhiApp.getAppContext(), "登录失效,请重新登录")
        }
        // Codes 300 and 501 show nothing here. The caller still learns of them through Fail or
        // errorCodeBlock.
        300 -> {
            // 不提示
        }
        500 -> {
            ToastUtils.s(MiZhiApp.getAppContext(), "服务器内部错误")
        }
        501 -> {
            // 不提示
        }
        else -> {
            ToastUtils.s(MiZhiApp.getAppContext(), response.msg)
        }
    }
}

/**
 * description:处理数据异常
 */
private fun handleException(e: Exception) {
    Logger.d(e.toString() + " " + e.stackTrace)
    // Builds one line per stack frame with class, file, method and line number, logged as a single
    // error entry. A missing file name prints as null.
    val sb = StringBuilder()
    for (t in e.stackTrace) {
        sb.append(
            "className: " + t.className.toString() + "," +
                    "fileName: " + t.fileName.toString() + "," +
                    "methodName: " + t.methodName.toString() + "," +
                    "lineNumber: " + t.lineNumber.toString() + " \n"
        )
    }
    Logger.e("vTag $sb")
    // Only the first matching branch runs. UnknownHostException and cancellation are logged above
    // but get no toast. Any other exception, including one thrown from a success callback, shows
    // the generic message.
    when (e) {
        is HttpException -> {
            //  网络请求异常
            ToastUtils.s(MiZhiApp.getAppContext(), "网络请求异常")
        }
        is ConnectException -> {
            //  连接异常
            ToastUtils.s(MiZhiApp.getAppContext(), "网络链接异常")
        }
        is SocketTimeoutException -> {
            //  网络超时
            ToastUtils.s(MiZhiApp.getAppContext(), "网络请求超时")
        }
        is JSONException, is MalformedJsonException -> {
            //  数据解析异常
            ToastUtils.s(MiZhiApp.getAppContext(), "数据解析异常")
        }
        is UnknownHostException -> {
            //网络未链接 忽略
        }
        is CancellationException -> {
            //取消请求 忽略
        }
        else -> {
            ToastUtils.s(
                MiZhiApp.getAppContext(),
                "数据异常"
            )
        }
    }
}


/**
 * 简单的状态处理
 */
inline fun <T> ViewStatus<T>.processResult(
    noinline start: (() -> Unit)? = null,
    noinline fail: ((HttpResponse<*>) -> Unit)? = null,
    noinline error: ((Exception) -> Unit)? = null,
    noinline nodata: (() -> Unit)? = null,
    noinline complete: (() -> Unit)? = null,
    success: ((T) -> Unit)
) {
    // Here complete runs before the result callback, the reverse of processResultAutoLoading.
    // Loading calls only start, never complete.
    when (val data = this) {
        is ViewStatus.Loading -> {
            start?.invoke()
        }
        is ViewStatus.Success -> {
            complete?.invoke()
            success(data.result)
        }
        is ViewStatus.Error -> {
            complete?.invoke()
            // An Error whose e is null has already run complete but skips error.
            data.e?.let {
                error?.invoke(it)
            }
        }
        is ViewStatus.Fail -> {
            complete?.invoke()
            fail?.invoke(data.result)
        }
        is ViewStatus.NullData -> {
            complete?.invoke()
            nodata?.invoke()
        }
    }
}

/**
 * activity 加载使用
 */
inline fun <T> BaseActivity.processResultAutoLoading(
    data: ViewStatus<T>,
    noinline start: (() -> Unit)? = null,
    noinline fail: ((HttpResponse<*>) -> Unit)? = null,
    noinline error: ((Exception) -> Unit)? = null,
    noinline complete: (() -> Unit)? = null,
    noinline nullData: (() -> Unit)? = null,
    success: ((T) -> Unit)
) {
    // Each terminal status runs its own callback first and complete last. Because success is
    // inlined, a non-local return inside success also skips complete.
    when (data) {
        is ViewStatus.Loading -> {
            start?.invoke()
        }
        is ViewStatus.Success -> {
            success(data.result)
            complete?.invoke()
        }
        is ViewStatus.Error -> {
            data.e?.let { error?.invoke(it) }
            complete?.invoke()
        }
        is ViewStatus.Fail -> {
            fail?.invoke(data.result)
            complete?.invoke()
        }
        is ViewStatus.NullData -> {
            nullData?.invoke()
            complete?.invoke()
        }
    }
}

/**
 * fragment 加载使用
 */
inline fun <T> BaseFragment.processResultAutoLoading(
    data: ViewStatus<T>,
    noinline start: (() -> Unit)? = null,
    noinline fail: ((HttpResponse<*>) -> Unit)? = null,
    noinline error: ((Exception) -> Unit)? = null,
    noinline complete: (() -> Unit)? = null,
    success: ((T) -> Unit)
) {
    // NullData has no callback of its own here, so a NullData status runs only complete.
    when (data) {
        is ViewStatus.Loading -> {
            start?.invoke()
        }
        is ViewStatus.Success -> {
            success(data.result)
            complete?.invoke()
        }
        is ViewStatus.Error -> {
            data.e?.let { error?.invoke(it) }
            complete?.invoke()
        }
        is ViewStatus.Fail -> {
            fail?.invoke(data.result)
            complete?.invoke()
        }
        is ViewStatus.NullData -> {
            complete?.invoke()
        }
    }
}
