/*
 * Marks one stored order as GONE, found by the event's order id, through the app database's order
 * DAO once run is awaited.
 */
package app.ui

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

internal class MarkOrderGoneCoroutine(
    private val context: Context,
    private val orderEventInfo: OrderEventInfo
) {
    suspend fun run() {
        val db = AppDatabase.getInstance(context)
        db.orderDao().updateOrderState(orderEventInfo.orderId, OrderState.GONE)
    }
}
