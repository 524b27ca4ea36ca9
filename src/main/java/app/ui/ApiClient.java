package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Holds one Retrofit instance, built once in the static initializer. Every call lambda creates its
 * ApiService from it.
 */
public final class ApiClient {
    private static final Retrofit retrofit;
    public static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static final Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Runs the call built by function0 synchronously. An IOException becomes a FailureResponse
     * keyed "unknown" that holds the exception message, or "Unknown Error" when the message is
     * null. Other exceptions propagate.
     */
    public static <T> Response<T> execute(Function0<? extends RetrofitCall<T>> function0) {
        try {
            HttpResponse<T> execute = function0.invoke().execute();
            return Response.Companion.fromResponse(execute);
        } catch (IOException e) {
            String message = e.getMessage();
            List<String> errors = new ArrayList<>(Arrays.asList(message == null ? "Unknown Error" : message));
            return new FailureResponse<>(Collections.singletonMap("unknown", errors));
        }
    }

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        String baseUrl = ApiSpec.getBaseUrl();
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        builder.baseUrl = httpUrl;
        GsonConverterFactory converterFactory = new GsonConverterFactory(new Gson());
        builder.converterFactories.add(Utils.checkNotNull(converterFactory, "factory == null"));

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect and read both time out after 30000 ms, which is 30 seconds.
        clientBuilder.connectTimeout = Util.checkDuration("timeout", 30000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout = Util.checkDuration("timeout", 30000L, TimeUnit.MILLISECONDS);
        clientBuilder.retryOnConnectionFailure = true;
        // Interceptors run in the order added: app token, authorization, app version, platform.
        clientBuilder.interceptors.add(new AppTokenInterceptor());
        clientBuilder.interceptors.add(new AuthorizationInterceptor());
        clientBuilder.interceptors.add(new AppVersionInterceptor());
        clientBuilder.interceptors.add(new PlatformHeaderInterceptor());
        builder.callFactory = Utils.checkNotNull(Utils.checkNotNull(new OkHttpClient(clientBuilder), "client == null"), "factory == null");

        if (builder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Call.Factory configuredFactory = builder.callFactory;
        Call.Factory callFactory = configuredFactory == null ? new OkHttpClient() : configuredFactory;
        Executor configuredExecutor = builder.callbackExecutor;
        // With no executor configured, callbacks go to the platform default executor.
        Executor callbackExecutor = configuredExecutor == null ? builder.platform.defaultCallbackExecutor() : configuredExecutor;

        // Configured call adapter factories come before the platform defaults, so they are tried
        // first.
        List callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        callAdapterFactories.addAll(builder.platform.defaultCallAdapterFactories(callbackExecutor));

        // Built-in converters first, then the configured ones, then the platform defaults.
        List converterFactories = new ArrayList<>(builder.converterFactories.size() + 1
                + builder.platform.defaultConverterFactoriesSize());
        converterFactories.add(new BuiltInConverters());
        converterFactories.addAll(builder.converterFactories);
        converterFactories.addAll(builder.platform.defaultConverterFactories());

        HttpUrl configuredUrl = builder.baseUrl;
        List unmodifiableConverters = Collections.unmodifiableList(converterFactories);
        retrofit = new Retrofit(callFactory, configuredUrl, unmodifiableConverters, Collections.unmodifiableList(callAdapterFactories));
    }
}
