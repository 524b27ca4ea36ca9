/*
 * Implements the order event API by pairing each remote PxApi call with writes to the local Room
 * database. Each network method passes ListenerRegistry.call three blocks: one that builds and
 * sends the request, one that maps response data to models, and one that receives the response and
 * writes successful results through the order DAO. clearOrders instead runs its own loop on an IO
 * coroutine and reports nothing back. The local database is the shared state: created and fetched
 * orders are inserted there, and event responses update customer state or rating, or mark the
 * order GONE on a 410.
 */
package app.ui

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class OrderRepository3(applicationContext: Context) :
    OrderEventApi {
    private val context: Context = applicationContext

    override fun createOrder(
        orderInfo: CreateOrderInfo,
        callback: ((OrderModel?, OrderInfoHolder?) -> Unit)?
    ) {
        ListenerRegistry.call<OrderModel>(context,
            {
                // Optional fields pass through as null, with two exceptions: zip falls back to
                // PxApi.defaultZip(), and location is sent as one "latitude/longitude" string, so
                // 41.5 and -87.25 become "41.5/-87.25".
                val userInfo = CreateOrderRequestData(orderInfo.id,
                    orderInfo.name,
                    PxApi.platform(),
                    orderInfo.phone,
                    orderInfo.email,
                    orderInfo.address,
                    orderInfo.city,
                    orderInfo.state,
                    orderInfo.zip ?: PxApi.defaultZip(),
                    orderInfo.location?.let { loc -> "${loc.latitude}/${loc.longitude}" },
                    orderInfo.status?.let { state -> OrderStateMapping.toApi(state) })
                PxApi.createOrder(userInfo)
            },
            { it.order?.let { order -> OrderModel(order) } },
            {
                // Only a success that carries an order does local work. It records the current
                // location permission as a PERMISSION_UPDATE event keyed by the order's sequence,
                // saves that permission, stores the order and tells the permission manager an
                // order was created. Any other response leaves local state unchanged.
                if (it is SuccessResponse) {
                    val order = it.data.order

                    if (order != null) {
                        val orderModel = OrderModel(order)
                        val locationPermission = CoreManager.permissionManager.currentPermission()
                        val orderEventConfig = OrderEventInfo(orderModel.sequence,
                            OrderEventType2.PERMISSION_UPDATE,
                            locationPermission = locationPermission)
                        CoreManager.orders.get().updateOrderEvent(orderEventConfig, null)
                        CoreManager.saveLocationPermission(locationPermission)

                        val notificationDao =
                            AppDatabase.getInstance(context).orderDao()
                        notificationDao.insert(orderModel)
                        CoreManager.permissionManager.onOrderCreated()
                    }
                }
            },
            callback)
    }

    override fun getOrders(callback: ((List<OrderModel>?, OrderInfoHolder?) -> Unit)?) {
        ListenerRegistry.call<List<OrderModel>>(context,
            { PxApi.getOrders() },
            {
                // A response whose orders list is null throws here, because the list is forced
                // with !!.
                it.orders!!.map { order ->
                    OrderModel(order)
                }
            },
            {
                if (it is SuccessResponse) {
                    val orderDao = AppDatabase.getInstance(context)
                    // Each fetched order is stored as a model, and the spread passes the array as
                    // varargs so every row goes in through one insertAll call.
                    it.data.orders?.let { orders ->
                        val orderModels = orders.map { order ->
                            OrderModel(order)
                        }.toTypedArray()
                        orderDao.orderDao().insertAll(*orderModels)
                    }
                    // Items from all orders are flattened into one list, each tagged with its
                    // order's sequence, and orders whose items are null are dropped by mapNotNull.
                    // For example, one order with two items and one with null items yield two
                    // rows.
                    it.data.orders?.let { orders ->
                        val orderEvents = orders.mapNotNull { order ->
                            order.items?.map {
                                OrderItemRequest(it,
                                    order.sequence)
                            }
                        }.flatten()
                        orderDao.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
                            .insertAll(*orderEvents.toTypedArray())
                    }
                }
            },
            callback)
    }

    override fun clearOrders(token: String) {
        // The scope is created per call and not kept, so the method returns at once while the loop
        // runs on an IO thread that nothing cancels or awaits.
        CoroutineScope(Dispatchers.IO).launch {
            // Send the token once for every stored order
            for (order in CoreManager.orders.get().orderDao.getAll()) {
                val tokenRequest = TokenRequest(order.customer.id, token)
                val customerToken = order.customerToken
                // Orders without a customer token are skipped. Each request gets empty mapping and
                // response blocks and a null callback, so its outcome is not reported.
                if (customerToken != null) {
                    ListenerRegistry.call(context,
                        { PxApi.updateToken(customerToken, tokenRequest) },
                        { },
                        { },
                        null)
                }
            }
        }
    }

    override fun sendOrderEvent(
        orderEventInfo: OrderEventInfo,
        callback: ((OrderModel?, OrderInfoHolder?) -> Unit)?
    ) {
        ListenerRegistry.call(context,
            {
                // This when has no else branch, so adding an OrderEventType2 value stops the code
                // from compiling until that value is mapped here.
                val eventType = when (orderEventInfo.type) {
                    OrderEventType2.LOCATION_UPDATE -> ApiOrderEventType.locationUpdate
                    OrderEventType2.STATE_CHANGE -> ApiOrderEventType.stateChange
                    OrderEventType2.PERMISSION_UPDATE -> ApiOrderEventType.permissionUpdate
                    OrderEventType2.CUSTOMER_RATING -> ApiOrderEventType.customerRating
                }
                // Customer state is sent as a lowercase name taken from updatedAt. A null
                // updatedAt sends null, and any state not listed falls to the else branch.
                val customerState = orderEventInfo.updatedAt?.let { state ->
                    when (state) {
                        CustomerState.CREATED -> "created"
                        CustomerState.EN_ROUTE -> "en_route"
                        CustomerState.NEARBY -> "nearby"
                        CustomerState.ARRIVED -> "arrived"
                        CustomerState.WAITING -> "waiting"
                        CustomerState.COMPLETED -> "completed"
                        else -> ""
                    }
                }
                val locationPermission = orderEventInfo.locationPermission?.let { permission ->
                    when (permission) {
                        LocationPermission.AUTHORIZED_ALWAYS -> ApiLocationPermission.authorized_always
                        LocationPermission.AUTHORIZED_WHEN_IN_USE -> ApiLocationPermission.authorized_when_in_use
                        LocationPermission.DENIED -> ApiLocationPermission.denied
                    }
                }
                PxApi.createOrderEvent(ApiOrderEvent(orderEventInfo.id,
                    eventType,
                    orderEventInfo.latitude,
                    orderEventInfo.longitude,
                    orderEventInfo.accuracy,
                    orderEventInfo.speed,
                    orderEventInfo.etaSeconds,
                    customerState,
                    null,
                    locationPermission,
                    orderEventInfo.orderState?.let { state -> OrderStateMapping.toApi(state) },
                    orderEventInfo.sequence,
                    orderEventInfo.location))
            },
            { },
            {
                if (it is SuccessResponse || it is Response) {
                    val db = AppDatabase.getInstance(context)

                    // The local copy changes only for the fields the event carried: customer state
                    // when updatedAt is present, and rating plus location when sequence is
                    // present, with sequence converted to Int.
                    if (orderEventInfo.updatedAt != null) {
                        db.orderDao()
                            .updateCustomerState(orderEventInfo.id, orderEventInfo.updatedAt)
                    }
                    if (orderEventInfo.sequence != null) {
                        db.orderDao()
                            .updateCustomerRating(orderEventInfo.id,
                                orderEventInfo.sequence.toInt(),
                                orderEventInfo.location)
                    }
                }
            },
            { _, error ->
                // HTTP 410: mark the order as gone locally
                if (error?.statusCode == 410) {
                    // This block is awaited, so the lookup below reads the order after its state
                    // is set to GONE.
                    runBlocking(Dispatchers.IO) {
                        MarkOrderGoneCoroutine(context, orderEventInfo).run()
                    }
                }
                // runBlocking holds the calling thread until both the IO database read and the
                // callback finish, so the callback runs before this block returns and receives the
                // stored order together with the error.
                runBlocking {
                    launch {
                        val order = withContext(Dispatchers.IO) {
                            AppDatabase.getInstance(context).orderDao()
                                .getOrder(orderEventInfo.id)
                        }
                        callback?.invoke(order, error)
                    }
                }
            })
    }

}
