/*
 * Reads orders from a Room database synchronously and applies push updates to stored orders
 * asynchronously. getOrders blocks the caller until an IO coroutine finishes the DAO query.
 * handlePush returns at once. It runs the order-state, customer-state and ETA updates on IO, then
 * reports through the optional callback.
 */
package app.ui

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.time.Instant

class OrderRepository2(private val db: AppDatabase) : OrderDataSource {

    /**
     * Blocks the caller until the query job is joined. If the job never assigns orders, for
     * example because the query throws, the result is an empty list.
     */
    override fun getOrders(): List<OrderStore.StoredOrder> = runBlocking {
        var orders: List<OrderStore.StoredOrder>? = null
        val job = CoroutineScope(Dispatchers.IO).launch {
            orders = db.orderDao().getOrders()
        }
        job.join()
        orders ?: emptyList()
    }

    override fun handlePush(pushData: PushData, callback: ((OrderInfoHolder?) -> Unit)?) {
        CoroutineScope(Dispatchers.Default).launch {
            withContext(coroutineContext) {
                val orderInfoHolder: OrderInfoHolder? = withContext(Dispatchers.IO) {
                    try {
                        // Each field is applied only when present, and UNKNOWN states are skipped
                        // so they never overwrite stored values.
                        pushData.orderState?.let {
                            if (it != OrderState.UNKNOWN)
                                db.orderDao().updateOrderState(pushData.orderId, it)
                        }
                        pushData.customerState?.let {
                            if (it != CustomerState.UNKNOWN)
                                db.orderDao().updateCustomerState(pushData.orderId, it)
                        }
                        pushData.etaAt?.let {
                            // Instant.parse needs ISO-8601 instant text. A parse failure drops
                            // into the catch below, after any earlier state updates have already
                            // been written.
                            db.orderDao().updateTimestamp(pushData.orderId, Instant.parse(it))
                        }
                        // Null signals success. Any failure yields FAILED with code -1 and a
                        // push_data message.
                        null
                    } catch (e: Exception) {
                        OrderInfoHolder(
                            ResultCode.FAILED,
                            -1,
                            mapOf(
                                "push_data" to listOf("Failed to update order with push data")
                            )
                        )
                    }
                }
                // The callback runs in the launched coroutine's Default-dispatcher context, not on
                // the caller's thread.
                callback?.invoke(orderInfoHolder)
            }
        }
    }

}
