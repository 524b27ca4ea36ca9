/*
 * Holds the SDK's process-wide state in static fields and sets it up once through configure.
 * configure stores the app token, server endpoint, app version and customer id in PxApi, and
 * builds the managers that the getters hand out. The getters throw until configure has run.
 * registerToken and handlePushMessage refuse to run while no app token is stored. Device tokens
 * and push payloads are routed to the service of the orders manager, so configure must be called
 * before either of them.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.JsonNull;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlyBuySdk {
    /**
     * Single shared instance; getInstance and instance both return it, while all the real state
     * lives in the static fields.
     */
    public static final FlyBuySdk INSTANCE = new FlyBuySdk();
    /**
     * Set at the start of configure, so every later call to configure returns without doing
     * anything.
     */
    private static boolean initialized;
    private static ImageEnvironment customer;
    private static OrdersManager ordersProvider;
    private static SitesLoader sitesLoader;
    private static LocationTracker locationTracker;
    private static String appVersion;
    /**
     * configure does not set this; it stays null until setAuthorizationStatus is called.
     */
    private static AuthorizationStatus authorizationStatus;

    public final SdkComponents components = new SdkComponents();

    private FlyBuySdk() {
    }

    public static FlyBuySdk getInstance() {
        return INSTANCE;
    }

    public static FlyBuySdk instance() {
        return INSTANCE;
    }

    /** A subscription to the SDK's trip events, made with request and subscribe. */
    public TripEvents.Request builder() {
        return new TripEvents.Request();
    }

    /** Asks the SDK for a trip's current state. */
    public void fetch(String tripId) {
        TripEvents.fetch(tripId);
    }

    /**
     * Throws the uninitialized-property exception instead of returning null when configure has not
     * yet created the value; the other three getters below behave the same way.
     */
    public static ImageEnvironment getCustomer() {
        ImageEnvironment imageEnvironment = customer;
        if (imageEnvironment != null) {
            return imageEnvironment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customer");
        throw null;
    }

    public static OrdersManager getOrdersProvider() {
        OrdersManager provider = ordersProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orders");
        throw null;
    }

    public static SitesLoader getSitesLoader() {
        SitesLoader sitesLoader2 = sitesLoader;
        if (sitesLoader2 != null) {
            return sitesLoader2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sites");
        throw null;
    }

    public static LocationTracker getLocationTracker() {
        LocationTracker locationTracker2 = locationTracker;
        if (locationTracker2 != null) {
            return locationTracker2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("location");
        throw null;
    }

    public static AuthorizationStatus getAuthorizationStatus() {
        return authorizationStatus;
    }

    public static void setAuthorizationStatus(AuthorizationStatus authorizationStatus2) {
        authorizationStatus = authorizationStatus2;
    }

    public static final void configure(Context context, String appTokenKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appTokenKey, "appTokenKey");
        if (initialized) {
            return;
        }
        initialized = true;
        PxApi pxApi = PxApi.INSTANCE;
        PxApi.setAppToken(appTokenKey);
        // The endpoint is read from the default shared preferences under the key server_key, and
        // it is null when that key was never written.
        PxApi.setEndpoint(android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("server_key", null));
        String version = "";
        // The version is the installed package's versionName; a missing package or a missing name
        // both leave it empty.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // A null versionName is treated as the empty version.
            String str = packageInfo.versionName != null ? packageInfo.versionName : "";
            Intrinsics.checkNotNullExpressionValue(str, "context.packageManager.g…ckageName, 0).versionName");
            version = str;
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: keep the empty version
        }

        appVersion = version;

        PxApi pxApi2 = PxApi.INSTANCE;
        String str2 = appVersion;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appVersion");
        }
        PxApi.setAppVersion(str2);

        // The created loader is not kept in any field.
        new Loaders.DependencyLoader(context);
        // These four fields back the getters above; until this point those getters throw.
        customer = new ImageEnvironment(context);
        ordersProvider = new OrdersManager(context);
        sitesLoader = new SitesLoader(context);
        locationTracker = new LocationTracker(context);

        PxApi pxApi3 = PxApi.INSTANCE;
        ImageEnvironment imageEnvironment = customer;
        String str3 = "";
        if (imageEnvironment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customer");
        }
        ApiFactory apiFactory = ApiFactory.INSTANCE;
        // The customer id sent to the server is the id of the first stored customer, turned into
        // text with String.valueOf; when there is no customer it stays the empty string.
        Customer customerInfo = new CustomerLookup(ApiFactory.createOrderRepository(imageEnvironment.context)).firstCustomer();
        if (customerInfo != null) {
            String customerId = String.valueOf(customerInfo.id);
            if (customerId != null) {
                str3 = customerId;
            }
        }
        PxApi.setCustomerId(str3);
    }

    public static final void registerToken(String str) {
        PxApi pxApi = PxApi.INSTANCE;
        // An empty app token is taken to mean configure has not run, since configure stores that
        // token early.
        if (TextHelper.isEmpty(PxApi.getAppToken())) {
            throw new IllegalStateException("FlyBuy SDK has not been initialized. Make sure to call FlyBuy.configure() before using the SDK.");
        }
        // A null token is ignored, and a token equal to the one already registered is not passed
        // to the client again. Only a new value is stored and sent.
        if (str != null) {
            PxApi pxApi2 = PxApi.INSTANCE;
            if (!Intrinsics.areEqual(str, PxApi.getRegisteredToken())) {
                PxApi pxApi3 = PxApi.INSTANCE;
                PxApi.setRegisteredToken(str);
                OrdersManager provider = ordersProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orders");
                }
                OrdersService service = provider.getService();
                TokenManager tokenManager = service.tokenManager;
                tokenManager.client.registerToken(str);
            }
        }
    }

    public static final void handlePushMessage(Map<String, String> data, Callback2<? super OrderInfoHolder, Unit> callback2) {
        Intrinsics.checkNotNullParameter(data, "data");
        PxApi pxApi = PxApi.INSTANCE;
        if (TextHelper.isEmpty(PxApi.getAppToken())) {
            throw new IllegalStateException("FlyBuy SDK has not been initialized. Make sure to call FlyBuy.configure() before using the SDK.");
        }
        try {
            // Both order_id and message_source must be present, or the map is ignored without
            // error; for example {order_id=12} yields no push data.
            boolean containsKey = data.containsKey("order_id") & data.containsKey("message_source");
            PushData pushData = null;
            OrderData orderData;
            if (containsKey) {
                // Convert the map to JSON and parse it into the payload model
                Gson gson = new Gson();
                // The string map is serialized to JSON and then parsed back into the fields of
                // OrderData.
                orderData = gson.fromJson(data == null
                        ? gson.toJson(JsonNull.INSTANCE)
                        : gson.toJson(data, data.getClass()), OrderData.class);
            } else {
                orderData = null;
            }
            // Only payloads whose message source is exactly flybuy are handled; any other source
            // passes through silently.
            if (orderData != null && Intrinsics.areEqual(orderData.messageSource, "flybuy")) {
                String messageSource = orderData.messageSource;
                int orderId = orderData.orderId;
                String typeValue = orderData.orderState;
                // Order and customer states are parsed only when present, and are otherwise left
                // null in PushData.
                OrderState type = typeValue != null ? PushValueParser.parseOrderState(typeValue) : null;
                String stateValue = orderData.customerState;
                CustomerState state = stateValue != null ? PushValueParser.parseCustomerState(stateValue) : null;
                String message = orderData.etaAt;
                pushData = new PushData(messageSource, orderId, type, state, message);
            }
            if (pushData != null) {
                OrdersManager provider = ordersProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orders");
                }
                OrdersService service = provider.getService();
                service.pushHandler.handlePush(pushData, callback2);
                return;
            }
        } catch (Exception e) {
            ErrorReporter.report((Throwable) e);
        }
    }
}
