package app.ui;

/**
 * The curbside API's calls, relative to ApiClient's base URL. Each returns a call that ApiClient
 * executes; the bodies are written and the answers read as JSON.
 */
public interface ApiService {
    @Retrofit.POST("customers/sign_up")
    RetrofitCall<CustomerResponse> signUp(@Retrofit.Body SignUpCustomerRequest request);

    @Retrofit.POST("customers")
    RetrofitCall<CustomerResponse> createCustomer(@Retrofit.Body CreateCustomerRequest request);

    @Retrofit.GET("customer")
    RetrofitCall<CustomerResponse> getCustomer();

    @Retrofit.PUT("customer")
    RetrofitCall<CustomerResponse> updateCustomer(@Retrofit.Body UpdateCustomerRequest request);

    @Retrofit.GET("sites")
    RetrofitCall<GetSitesResponse> getSites();

    /** One page of the sites whose name or place matches the query (all sites when it is null). */
    @Retrofit.GET("sites")
    RetrofitCall<GetSitesResponse> getSites(@Retrofit.Query("query") String query, @Retrofit.Query("page") Integer page);

    @Retrofit.GET("sites/pages")
    RetrofitCall<Pages> getPages();

    @Retrofit.GET("orders")
    RetrofitCall<GetOrdersResponse> getOrders();

    @Retrofit.POST("orders")
    RetrofitCall<OrderResponse> createOrder(@Retrofit.Body CreateOrderRequest request);

    @Retrofit.PUT("orders/{id}")
    RetrofitCall<OrderResponse> updateOrder(@Retrofit.Path("id") String orderId, @Retrofit.Body UpdateOrderRequest request);

    @Retrofit.POST("events")
    RetrofitCall<Void> sendOrderEvent(@Retrofit.Body OrderEventRequest request);

    @Retrofit.GET("scratch_codes/{key}")
    RetrofitCall<Object> getScratchCodes(@Retrofit.Path("key") String key, @Retrofit.Query("limit") Integer limit, @Retrofit.Query("offset") Integer offset);
}
