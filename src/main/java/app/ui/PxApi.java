/*
 * Holds the client's configuration in static fields and offers one method per back-end call. Each
 * call null-checks its arguments, wraps them in a request object or lambda, and runs it through
 * ApiClient.execute, which returns the typed Response. Nothing is kept per instance, so every
 * caller shares the configuration set here.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PxApi {
    public static final PxApi INSTANCE = new PxApi();

    /**
     * appId, secret and appToken start non-null and their setters reject null. endpoint, token,
     * appVersion, customerId and registeredToken start null and their setters accept null.
     */
    private static String baseUrl = "https://flybuy.radiusnetworks.com/";
    private static String endpoint;
    private static String appId = "";
    private static String secret = "";
    private static String token;
    /**
     * Set by FlyBuySdk.configure: the app token sent as App-Token (empty until configured), the
     * app's version sent as App-Version, the stored customer's id and the last push token sent.
     */
    private static String appToken = "";
    private static String appVersion;
    private static String customerId;
    private static String registeredToken;

    private PxApi() {
    }

    /**
     * The endpoint, once one is set, is the back end the client calls; until then, baseUrl.
     */
    public static String getBaseUrl() {
        // Setting endpoint back to null makes calls fall back to baseUrl again.
        return endpoint != null ? endpoint : baseUrl;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    public static void setEndpoint(String value) {
        endpoint = value;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String value) {
        // checkNotNullParameter throws before the assignment, so a null argument leaves the
        // previous value in place.
        Intrinsics.checkNotNullParameter(value, "value");
        appId = value;
    }

    public static String getSecret() {
        return secret;
    }

    public static void setSecret(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        secret = value;
    }

    public static String getAuthToken() {
        return token;
    }

    /**
     * Overwrites the stored token with no check; passing null clears it, and getAuthToken then
     * returns null.
     */
    public static void saveToken(String value) {
        token = value;
    }

    public static String getAppToken() {
        return appToken;
    }

    public static void setAppToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        appToken = value;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String value) {
        appVersion = value;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void setCustomerId(String value) {
        customerId = value;
    }

    public static String getRegisteredToken() {
        return registeredToken;
    }

    public static void setRegisteredToken(String value) {
        registeredToken = value;
    }

    public static final Response<CustomerResponse> getCustomer() {
        // Calls without arguments use shared lambda singletons, while calls with arguments build a
        // new lambda each time that captures its request.
        return ApiClient.execute(ApiClient$GetCustomerLambda.INSTANCE);
    }

    public static final Response<CustomerResponse> createCustomer(CustomerData customerData) {
        Intrinsics.checkNotNullParameter(customerData, "customerData");
        // The data is wrapped in a CreateCustomerRequest before the lambda captures it.
        return ApiClient.execute(new ApiClient$CreateCustomerLambda(new CreateCustomerRequest(customerData)));
    }

    public static final Response<CustomerResponse> signUp(SignUpRequestData signUpRequestData) {
        Intrinsics.checkNotNullParameter(signUpRequestData, "signUpRequestData");
        return ApiClient.execute(new ApiClient$SignUpLambda(new SignUpCustomerRequest(signUpRequestData)));
    }

    public static final Response<CustomerResponse> updateCustomer(UpdateCustomerRequestData updateCustomerRequestData) {
        Intrinsics.checkNotNullParameter(updateCustomerRequestData, "updateCustomerRequestData");
        return ApiClient.execute(new ApiClient$UpdateCustomerLambda(new UpdateCustomerRequest(updateCustomerRequestData)));
    }

    /** One page of the curbside sites near a location (all of them when it is null). */
    public static final Response<GetSitesResponse> getSites(String location, Integer page) {
        // The service is created inside the lambda, so each execution builds it from the Retrofit
        // instance that ApiClient.getRetrofit() returns at that moment. location and page pass
        // through unchanged, including null.
        return ApiClient.execute(() -> ApiClient.getRetrofit().create(ApiService.class).getSites(location, page));
    }

    public static final Response<GetOrdersResponse> getOrders() {
        return ApiClient.execute(ApiClient$GetOrdersLambda.INSTANCE);
    }

    public static final Response<OrderResponse> createOrder(CreateOrderRequestData createOrderRequestData) {
        Intrinsics.checkNotNullParameter(createOrderRequestData, "createOrderRequestData");
        return ApiClient.execute(new ApiClient$CreateOrderLambda(createOrderRequestData));
    }

    public static final Response<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        // Both arguments are checked before any request object is built, so a null code fails at
        // once.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(updateOrderRequestData, "updateOrderRequestData");
        return ApiClient.execute(new ApiClient$UpdateOrderLambda(code, updateOrderRequestData));
    }

    public static final Response<Void> sendOrderEvent(OrderEventRequest2 orderEventRequestData) {
        Intrinsics.checkNotNullParameter(orderEventRequestData, "orderEventRequestData");
        return ApiClient.execute(new ApiClient$OrderEventLambda(orderEventRequestData));
    }

    public static Response getOrdersPage(String s, Integer integer) {
        // the third argument is always left unset
        return ApiClient.execute(new ApiClient$GetTokenLambda(s, integer, (Integer) null));
    }
}
