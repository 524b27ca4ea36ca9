// Stand-in for the bundled HTTP client's URL type (OkHttp's HttpUrl): an http or https URL with its
// path split into segments; relative links resolve against it.
package app.ui;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HttpUrl {
    private final URI uri;
    public final List<String> pathSegments;

    private HttpUrl(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.pathSegments = Collections.unmodifiableList(Arrays.asList(path.substring(1).split("/", -1)));
    }

    /** The URL, or IllegalArgumentException when it is not a well-formed http or https URL. */
    public static HttpUrl get(String url) {
        try {
            URI uri = new URI(url);
            if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + uri.getScheme() + "'");
            }
            return new HttpUrl(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + url, e);
        }
    }

    /** link resolved against this URL, or null when it is not a valid http(s) URL. */
    public HttpUrl resolve(String link) {
        try {
            return get(uri.resolve(link).toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public URL url() {
        try {
            return uri.toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && ((HttpUrl) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
