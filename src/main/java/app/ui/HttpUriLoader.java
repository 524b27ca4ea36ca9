/*
 * Adapts a URL loader to Uri models: it accepts only http and https Uris and forwards each request
 * by wrapping the Uri's string form in a UrlModel. The Factory gets the wrapped
 * UrlModel-to-InputStream loader from the factory passed to it.
 */
package app.ui;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements JsonRequest {
    private static final Set<java.lang.String> SCHEMES;
    private final JsonRequest<UrlModel, Data> urlLoader;

    @Override
    public final JsonRequest.LoadData<Data> buildLoadData(Object model, int width, int height, LoadOptions options) {
        return this.urlLoader.buildLoadData(new UrlModel(((Uri) model).toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        // A Uri with no scheme gives null, which the set does not contain, so that Uri is
        // rejected.
        return SCHEMES.contains(((Uri) model).getScheme());
    }

    static {
        java.lang.String[] schemes = new java.lang.String[2];
        schemes[0] = "http";
        schemes[1] = "https";
        // Made read-only so the shared set cannot change after the class loads.
        SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(schemes)));
    }

    public HttpUriLoader(JsonRequest<UrlModel, Data> jsonRequest) {
        this.urlLoader = jsonRequest;
    }

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        @Override
        public final JsonRequest<Uri, InputStream> build(JsonObjectRequest multiModelLoaderFactory) {
            return new HttpUriLoader(multiModelLoaderFactory.buildLoader(UrlModel.class, InputStream.class));
        }
    }
}
