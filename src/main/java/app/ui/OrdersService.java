package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the curbside SDK does for the orders: keeps the push token, applies push messages to the
 * stored orders (pushHandler and orderStore are the same stored orders) and sends order events to
 * the back end.
 */
public final class OrdersService {
    public final TokenManager tokenManager;
    public final OrderDataSource pushHandler;
    public final OrderDataSource orderStore;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OrderDao orderDao;

    OrdersService(Context context) {
        this.orderDao = new OrderDao_Impl(AppDatabase.getInstance(context));
        this.tokenManager = new TokenManager(context);
        this.pushHandler = new OrderRepository2(AppDatabase.getInstance(context));
        this.orderStore = pushHandler;
    }

    /**
     * Sends the event off the main thread; the callback, when given, is called on the main thread
     * with no order and the error, null when the back end took the event.
     */
    public void sendOrderEvent(final OrderEventInfo info, final Callback3 callback) {
        final OrderEventRequest2 request = new OrderEventRequest2(info.orderId,
                OrderEventType.values()[info.eventType.ordinal()],
                info.longitude, info.latitude, info.accuracy, info.speed, info.etaSeconds,
                info.customerState == null ? null : info.customerState.name().toLowerCase(Locale.US),
                null,
                info.locationPermission == null ? null : LocationPermission.values()[info.locationPermission.ordinal()],
                info.state == null ? null : info.state.name().toLowerCase(Locale.US),
                info.customerRatingValue, info.customerRatingComments);
        sender.execute(() -> {
            Response<Void> response = PxApi.sendOrderEvent(request);
            final OrderInfoHolder error = response instanceof FailureResponse
                    ? new OrderInfoHolder(ResultCode.FAILED, response.getCode(), ((FailureResponse<Void>) response).errors)
                    : null;
            if (callback != null) {
                mainHandler.post(() -> callback.invoke(null, error));
            }
        });
    }

    /**
     * Creates the curbside order at the back end, off the main thread; the callback is called on the
     * main thread with the created order (its id and state; null on failure) and the error. The
     * created order is kept in the SDK database's orders table first.
     */
    public void createOrder(final CreateOrderInfo info, final Callback3 callback) {
        final CreateOrderRequestData request = new CreateOrderRequestData(info.siteID, info.name, PxApi.getAuthToken(),
                info.carType, info.carColor, info.licensePlate, info.phone, info.partnerIdentifier, info.pushToken,
                info.pickupWindow == null ? null : info.pickupWindow.toString(),
                info.orderState == null ? null : info.orderState.name().toLowerCase(Locale.US));
        sender.execute(() -> {
            Response<OrderResponse> response = PxApi.createOrder(request);
            Order3 created = response instanceof SuccessResponse ? ((SuccessResponse<OrderResponse>) response).body.order : null;
            final OrderResults.Order order = created == null ? null : new OrderResults.Order();
            if (order != null) {
                orderDao.insert(stored(created));
                order.id = created.id;
                order.state = created.orderState == null ? null : OrderState.valueOf(created.orderState.toUpperCase(Locale.US));
            }
            final OrderInfoHolder error = response instanceof FailureResponse
                    ? new OrderInfoHolder(ResultCode.FAILED, response.getCode(), ((FailureResponse<OrderResponse>) response).errors)
                    : null;
            mainHandler.post(() -> callback.invoke(order, error));
        });
    }

    /**
     * The SDK's entity of an order the back end sent: the order, its site and its customer. A state
     * that the back end leaves out is kept as the first one, created (the table takes no null state).
     */
    private static com.radiusnetworks.flybuy.sdk.data.room.database.Order stored(Order3 o) {
        return new com.radiusnetworks.flybuy.sdk.data.room.database.Order(o.id, o.type, time(o.createdAt), time(o.arrivedAt),
                time(o.updatedAt), time(o.redeemedAt), o.customerState == null ? CustomerState.CREATED : CustomerState.valueOf(o.customerState.toUpperCase(Locale.US)),
                o.orderState == null ? OrderState.CREATED : OrderState.valueOf(o.orderState.toUpperCase(Locale.US)), time(o.etaAt), o.displayName, o.displayDetail,
                o.partnerIdentifier, o.redemptionCode, o.customerId, null, o.pickupType,
                new com.radiusnetworks.flybuy.sdk.data.room.database.Site(o.siteId, o.siteName, o.sitePhone, o.siteStreetAddress,
                        o.siteFullAddress, o.siteLocality, o.siteRegion, o.siteCountry, o.sitePostalCode, o.siteLatitude,
                        o.siteLongitude, o.siteCoverPhotoUrl, o.projectLogoUrl, o.siteInstructions, o.siteDescription,
                        o.sitePartnerIdentifier),
                new com.radiusnetworks.flybuy.sdk.data.room.database.CustomerInfo(o.customerName, null, o.customerCarType,
                        o.customerCarColor, o.customerLicensePlate),
                o.customerRatingValue, o.customerRatingComments);
    }

    private static cjk time(String text) {
        return text == null ? null : cjk.read(text);
    }

    /**
     * Asks the back end for the customer's orders again, off the main thread; the callback, when
     * given, is called on the main thread with the orders (null on failure) and the error.
     */
    public void refresh(final Callback3 callback) {
        sender.execute(() -> {
            Response<GetOrdersResponse> response = PxApi.getOrders();
            final List<Order> orders = response instanceof SuccessResponse ? ((SuccessResponse<GetOrdersResponse>) response).body.data : null;
            final OrderInfoHolder error = response instanceof FailureResponse
                    ? new OrderInfoHolder(ResultCode.FAILED, response.getCode(), ((FailureResponse<GetOrdersResponse>) response).errors)
                    : null;
            if (callback != null) {
                mainHandler.post(() -> callback.invoke(orders, error));
            }
        });
    }
}
