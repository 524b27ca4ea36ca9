// Stand-in for the bundled older REST client (Retrofit 1's RestAdapter) under the short name the code
// uses: a service proxy whose methods, annotated as for Retrofit, go to the endpoint through the
// client's HTTP client, decorated, with bodies converted by the converter factory.
package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class RestClient {
    final ServerEndpoints server;
    final ClientProvider clientProvider;
    final Executor callbackExecutor;
    final RequestDecorator decorator;
    final Retrofit.ConverterFactory converter;
    final FailureHandler errorHandler;
    final Log log;
    final LogLevel logLevel;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RestClient(ServerEndpoints server, ClientProvider clientProvider, Executor httpExecutor, Executor callbackExecutor,
                      RequestDecorator decorator, Retrofit.ConverterFactory converter, Profiler profiler,
                      FailureHandler errorHandler, Log log, LogLevel logLevel, byte unused) {
        this.server = server;
        this.clientProvider = clientProvider;
        this.callbackExecutor = callbackExecutor;
        this.decorator = decorator;
        this.converter = converter;
        this.errorHandler = errorHandler;
        this.log = log;
        this.logLevel = logLevel;
    }

    /** The service's calls, built once per service over the current endpoint. */
    public Object methodCacheFor(Class<?> service) {
        return services.computeIfAbsent(service, type -> {
            Call.Factory client = clientProvider.get();
            Call.Factory decorated = request -> {
                Request2.Builder builder = new Request2.Builder(request);
                decorator.decorate(builder);
                Request2 sent = builder.build();
                if (log != null && logLevel != LogLevel.NONE) {
                    log.log("---> HTTP " + sent.method + " " + sent.url);
                }
                return client.newCall(sent);
            };
            Retrofit retrofit = new Retrofit(decorated, HttpUrl.get(server.url()),
                    Arrays.asList(new BuiltInConverters(), converter),
                    new Retrofit.Platform().defaultCallAdapterFactories(callbackExecutor));
            return retrofit.create(type);
        });
    }

    /** Answers the proxy's calls from the service built by methodCacheFor; a failure goes through the error handler. */
    public final class MethodHandler implements InvocationHandler {
        private final Object service;

        public MethodHandler(Object service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(service, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? errorHandler.handleError((RuntimeException) cause) : cause;
            }
        }
    }

    public interface ClientProvider {
        Call.Factory get();
    }

    public interface Log {
        void log(String message);
    }

    public interface Profiler {
    }

    public enum LogLevel {
        NONE, BASIC, HEADERS, FULL
    }

    public static final class Builder {
        public ServerEndpoints baseUrl;
        public ClientProvider httpClient;
        public Executor httpExecutor;
        public Executor callbackExecutor;
        public RequestDecorator clientInfo;
        public Retrofit.ConverterFactory converterFactory;
        public Profiler profiler;
        public FailureHandler errorHandler;
        public Log log;
        public LogLevel logLevel = LogLevel.NONE;

        /** Always the same HTTP client. */
        public static final class FixedClientProvider implements ClientProvider {
            private final Call.Factory client;

            public FixedClientProvider(Call.Factory client) {
                this.client = client;
            }

            @Override
            public Call.Factory get() {
                return client;
            }
        }
    }
}
