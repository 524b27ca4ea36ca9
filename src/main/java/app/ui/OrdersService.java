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

    OrdersService(Context context) {
        this.tokenManager = new TokenManager(context);
        this.pushHandler = new OrderRepository2(AppDatabase.RemoteActionCompatParcelizer(context));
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
