// Replacement for JetpackMvvm (me.hgj.jetpackmvvm, not served): written from the app's callers,
// only the members they use.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Runs block in the view model's scope and posts its outcome to resultState (on the main
 * thread): Loading(loadingMessage) first when isShowDialog, then Success(data) when the answer
 * reports success, else Error with the answer's code and message, or with the failure of the call.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        val response = block()
        if (response.isSucces()) {
            ResultState.Success(response.getResponseData())
        } else {
            ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(toAppException(e))
    }
}

/**
 * Runs block in the view model's scope and calls success with the answer's data when it reports
 * success, else error with its code and message, or with the failure of the call (main thread).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(toAppException(e))
        return@launch
    }
    if (response.isSucces()) {
        success(response.getResponseData())
    } else {
        error(AppException(response.getResponseCode(), response.getResponseMsg()))
    }
}

/**
 * Handles one state posted by request(): Loading shows the activity's loading dialog; Success
 * and Error close it and call onSuccess with the data or onError with the exception.
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/** The message a screen shows for a call that failed before the server answered. */
private fun toAppException(e: Throwable): AppException = when (e) {
    is AppException -> e
    is HttpException -> AppException(e.code(), "网络请求错误(${e.code()})", e)
    is SocketTimeoutException -> AppException(-1, "网络连接超时", e)
    is ConnectException, is UnknownHostException -> AppException(-1, "网络连接失败", e)
    is SSLException -> AppException(-1, "证书出错", e)
    is JsonParseException -> AppException(-1, "解析错误", e)
    else -> AppException(-1, "未知错误", e)
}
