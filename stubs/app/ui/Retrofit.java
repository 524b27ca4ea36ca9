// Stand-in for the bundled REST client (Retrofit) under the short name the code uses: create(service)
// gives a proxy whose annotated methods each build a call to baseUrl + path, with a body written and
// an answer read by the converter factories in order, sent through the call factory.
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class Retrofit {
    public final Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List<ConverterFactory> converterFactories;
    public final List<CallAdapterFactory> callAdapterFactories;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public Retrofit(Call.Factory callFactory, HttpUrl baseUrl, List<ConverterFactory> converterFactories, List<CallAdapterFactory> callAdapterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            ServiceMethod serviceMethod = serviceMethods.computeIfAbsent(method, ServiceMethod::new);
            return serviceMethod.adapt(new OkHttpCall<>(serviceMethod, args == null ? new Object[0] : args));
        });
    }

    /** One annotated method of a service interface: its HTTP method, path and parameter roles. */
    private final class ServiceMethod {
        final Method method;
        final String httpMethod;
        final String path;
        final Annotation[] roles;
        final Type responseType;
        final BodyConverter<ResponseBody, ?> responseConverter;
        final BodyConverter<Object, RequestBody>[] bodyConverters;

        @SuppressWarnings("unchecked")
        ServiceMethod(Method method) {
            this.method = method;
            String verb = null;
            String relative = null;
            if (method.isAnnotationPresent(GET.class)) {
                verb = "GET";
                relative = method.getAnnotation(GET.class).value();
            } else if (method.isAnnotationPresent(POST.class)) {
                verb = "POST";
                relative = method.getAnnotation(POST.class).value();
            } else if (method.isAnnotationPresent(PUT.class)) {
                verb = "PUT";
                relative = method.getAnnotation(PUT.class).value();
            } else if (method.isAnnotationPresent(DELETE.class)) {
                verb = "DELETE";
                relative = method.getAnnotation(DELETE.class).value();
            }
            if (verb == null) {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
            }
            this.httpMethod = verb;
            this.path = relative;
            Annotation[][] annotations = method.getParameterAnnotations();
            Type[] types = method.getGenericParameterTypes();
            this.roles = new Annotation[types.length];
            this.bodyConverters = new BodyConverter[types.length];
            for (int i = 0; i < types.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Body || annotation instanceof Path || annotation instanceof Query || annotation instanceof Header) {
                        roles[i] = annotation;
                    }
                }
                if (roles[i] == null) {
                    throw new IllegalArgumentException("No Retrofit annotation found. (parameter #" + (i + 1) + ") for method " + method.getName());
                }
                if (roles[i] instanceof Body) {
                    bodyConverters[i] = (BodyConverter<Object, RequestBody>) requestBodyConverter(types[i]);
                }
            }
            Type returnType = method.getGenericReturnType();
            this.responseType = returnType instanceof ParameterizedType ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : Object.class;
            this.responseConverter = responseBodyConverter(responseType);
        }

        Request2 toRequest(Object[] args) throws IOException {
            String relative = path;
            StringBuilder query = new StringBuilder();
            Request2.Builder builder = new Request2.Builder();
            RequestBody body = null;
            for (int i = 0; i < args.length; i++) {
                Annotation role = roles[i];
                if (role instanceof Path) {
                    if (args[i] == null) {
                        throw new IllegalArgumentException("Path parameter \"" + ((Path) role).value() + "\" value must not be null.");
                    }
                    relative = relative.replace("{" + ((Path) role).value() + "}", encode(String.valueOf(args[i])));
                } else if (role instanceof Query) {
                    if (args[i] != null) {
                        query.append(query.length() == 0 ? '?' : '&').append(encode(((Query) role).value())).append('=').append(encode(String.valueOf(args[i])));
                    }
                } else if (role instanceof Header) {
                    if (args[i] != null) {
                        builder.header(((Header) role).value(), String.valueOf(args[i]));
                    }
                } else if (role instanceof Body) {
                    if (args[i] == null) {
                        throw new IllegalArgumentException("Body parameter value must not be null.");
                    }
                    body = bodyConverters[i].convert(args[i]);
                }
            }
            HttpUrl url = baseUrl.resolve(relative + query);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relative);
            }
            if (body == null && !httpMethod.equals("GET") && !httpMethod.equals("DELETE")) {
                body = new RequestBody(null, new byte[0]);
            }
            return builder.url(url).method(httpMethod, body).build();
        }

        Object adapt(RetrofitCall<?> call) {
            for (CallAdapterFactory factory : callAdapterFactories) {
                Object adapted = factory.adapt(method.getGenericReturnType(), call);
                if (adapted != null) {
                    return adapted;
                }
            }
            throw new IllegalArgumentException("Could not locate call adapter for " + method.getGenericReturnType());
        }
    }

    private BodyConverter<ResponseBody, ?> responseBodyConverter(Type type) {
        for (ConverterFactory factory : converterFactories) {
            BodyConverter<ResponseBody, ?> converter = factory.responseBodyConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    private BodyConverter<?, RequestBody> requestBodyConverter(Type type) {
        for (ConverterFactory factory : converterFactories) {
            BodyConverter<?, RequestBody> converter = factory.requestBodyConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** A service call sent through the call factory; a 2xx answer is converted, any other kept as the error body. */
    private final class OkHttpCall<T> implements RetrofitCall<T> {
        private final ServiceMethod serviceMethod;
        private final Object[] args;
        private Call rawCall;

        OkHttpCall(ServiceMethod serviceMethod, Object[] args) {
            this.serviceMethod = serviceMethod;
            this.args = args;
        }

        @Override
        @SuppressWarnings("unchecked")
        public HttpResponse<T> execute() throws IOException {
            Call call;
            synchronized (this) {
                if (rawCall != null) {
                    throw new IllegalStateException("Already executed.");
                }
                rawCall = call = callFactory.newCall(serviceMethod.toRequest(args));
            }
            Response2 raw = call.execute();
            if (raw.code < 200 || raw.code >= 300) {
                return new HttpResponse<>(raw, null, raw.body);
            }
            if (raw.code == 204 || raw.code == 205) {
                return new HttpResponse<>(raw, null, null);
            }
            return new HttpResponse<>(raw, (T) serviceMethod.responseConverter.convert(raw.body), null);
        }
    }

    /** Converts one value: a request object to a body, or an answer's body to an object. */
    public interface BodyConverter<F, T> {
        T convert(F value) throws IOException;
    }

    /** Gives converters for the types it handles, null for the others. */
    public abstract static class ConverterFactory {
        public BodyConverter<ResponseBody, ?> responseBodyConverter(Type type) {
            return null;
        }

        public BodyConverter<?, RequestBody> requestBodyConverter(Type type) {
            return null;
        }
    }

    /** Turns a call into what the service method returns, or null when it does not handle that type. */
    public interface CallAdapterFactory {
        Object adapt(Type returnType, RetrofitCall<?> call);
    }

    /** What the platform adds when the builder leaves it out: callbacks on the main looper, calls returned as they are. */
    public static final class Platform {
        public Executor defaultCallbackExecutor() {
            Handler handler = new Handler(Looper.getMainLooper());
            return handler::post;
        }

        public List<CallAdapterFactory> defaultCallAdapterFactories(Executor callbackExecutor) {
            CallAdapterFactory direct = (returnType, call) -> {
                Type raw = returnType instanceof ParameterizedType ? ((ParameterizedType) returnType).getRawType() : returnType;
                return raw == RetrofitCall.class ? call : null;
            };
            return Collections.singletonList(direct);
        }

        public int defaultConverterFactoriesSize() {
            return 0;
        }

        public List<ConverterFactory> defaultConverterFactories() {
            return Collections.emptyList();
        }
    }

    public static final class Builder {
        public final Platform platform = new Platform();
        public Call.Factory callFactory;
        public HttpUrl baseUrl;
        public final List<ConverterFactory> converterFactories = new ArrayList<>();
        public final List<CallAdapterFactory> callAdapterFactories = new ArrayList<>();
        public Executor callbackExecutor;
    }

    @Documented
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface GET {
        String value() default "";
    }

    @Documented
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface POST {
        String value() default "";
    }

    @Documented
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface PUT {
        String value() default "";
    }

    @Documented
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DELETE {
        String value() default "";
    }

    @Documented
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Body {
    }

    @Documented
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Path {
        String value();
    }

    @Documented
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Query {
        String value();
    }

    @Documented
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Header {
        String value();
    }
}
