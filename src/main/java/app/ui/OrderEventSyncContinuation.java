/*
 * Coroutine body that reports one location-and-beacon update for every stored order. For each
 * order it maps the update's beacons to API beacons and builds a location-update event with the
 * update's coordinates, accuracy and speed. It sends that event through PxApi and, when the reply
 * is a failure with status 410, marks the order GONE in the local database. create copies the
 * captured service, orders and update into a new instance, and invoke builds and runs one at once;
 * the body never returns the suspended marker.
 */
package app.ui;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

final class OrderEventSyncContinuation extends SuspendLambda
        implements Callback3 {
    private BeaconScanService scanService;
    private List orders;
    private LocationBeaconUpdate update;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resumption carrying a failure rethrows its exception before any work is done.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            AppDatabase.Companion companion = AppDatabase.Companion;
            List cast = orders;
            Context applicationContext = scanService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            AppDatabase instance = companion.getInstance(applicationContext);
            // With no orders, nothing is sent and the result is still Unit.
            if (cast != null) {
                for (OrderStore.StoredOrder order : (List<OrderStore.StoredOrder>) cast) {
                    LocationBeaconUpdate locationBeaconUpdate = update;
                    int i = order.id;
                    Intrinsics.checkNotNullParameter(locationBeaconUpdate, "$this$toApiOrderEvent");

                    Iterable<BeaconEntry> beacons = (Iterable) locationBeaconUpdate.beacons;
                    Intrinsics.checkNotNullParameter(beacons, "$this$collectionSizeOrDefault");
                    // Capacity matches the beacon count when the beacons form a Collection,
                    // otherwise it defaults to 10.
                    Collection apiBeacons = new ArrayList<>(beacons instanceof Collection ? ((Collection) beacons).size() : 10);
                    for (BeaconEntry beacon : beacons) {
                        Intrinsics.checkNotNullParameter(beacon, "$this$toApiBeacon");
                        apiBeacons.add(new Constants(beacon));
                    }

                    OrderEventRequest2 request =
                            new OrderEventRequest2(i, OrderEventType.locationUpdate,
                                    locationBeaconUpdate.longitude,
                                    locationBeaconUpdate.latitude,
                                    locationBeaconUpdate.accuracy,
                                    locationBeaconUpdate.speed,
                                    (List) apiBeacons);

                    // Orders are sent one after another; an exception here ends the loop and
                    // leaves later orders unsent.
                    objectRef.element = PxApi.sendOrderEvent(request);
                    if ((Response) objectRef.element instanceof FailureResponse) {
                        Response response2 = (Response) objectRef.element;
                        Number statusCode = response2 == null ? null : response2.getCode();
                        // Only status 410 changes the stored order; other failures, or a failure
                        // without a code, leave it as it was.
                        if (statusCode != null && statusCode.intValue() == 410) {
                            instance.orderDao().updateOrderState(order.id, OrderState.GONE);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    OrderEventSyncContinuation(BeaconScanService scanService, List orders, LocationBeaconUpdate update, Continuation continuation) {
        super(continuation);
        this.scanService = scanService;
        this.orders = orders;
        this.update = update;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The first argument is not used; each invoke runs a fresh copy with Unit as its input.
        return ((OrderEventSyncContinuation) (java.lang.Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new OrderEventSyncContinuation(this.scanService, this.orders, this.update, continuation);
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable exception) throws T {
        throw (T) exception;
    }
}
