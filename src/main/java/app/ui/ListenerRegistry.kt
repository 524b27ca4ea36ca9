package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The dispatchers the SDK's repositories run their database work and callbacks on. */
fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

fun mainDispatcher(): CoroutineDispatcher =
    java.util.concurrent.Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

/** ListenerRegistry.execute under the name and parameter names CustomerRepository calls it by. */
fun <T, R> execute(
    context: Context,
    networkCall: () -> Response<T>,
    transform: (T) -> R,
    saveTransformedResult: (Response<T>) -> Unit,
    callback: ((R?, OrderInfoHolder?) -> Unit)?
) = ListenerRegistry.execute(context, networkCall, transform, saveTransformedResult, callback)

/**
 * Runs the curbside SDK's calls to the back end off the main thread.
 */
object ListenerRegistry {

    /**
     * Makes the call, hands every response to onDataSynced (which stores what it needs), then gives
     * the callback, on the main thread, the success's body turned by onOrder, or the error. A
     * failure with no answer (code -1) is NO_CONNECTION; any other failure, or an exception, is
     * FAILED.
     */
    fun <T, R> execute(
        context: Context,
        query: () -> Response<T>,
        onOrder: (T) -> R,
        onDataSynced: (Response<T>) -> Unit,
        callback: ((R?, OrderInfoHolder?) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val outcome: Pair<R?, OrderInfoHolder?> = try {
                val response = query()
                onDataSynced(response)
                when (response) {
                    is SuccessResponse -> Pair(onOrder(response.body), null)
                    is FailureResponse -> Pair(null, OrderInfoHolder(
                        if (response.code == -1) ResultCode.NO_CONNECTION else ResultCode.FAILED,
                        response.code,
                        response.errors
                    ))
                    else -> Pair(null, null)
                }
            } catch (e: Exception) {
                Pair(null, OrderInfoHolder(ResultCode.FAILED, -1, mapOf("unknown" to listOf(e.message ?: "Unknown Error"))))
            }
            withContext(mainDispatcher()) { callback?.invoke(outcome.first, outcome.second) }
        }
    }
}
