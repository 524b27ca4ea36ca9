package app.ui;

/**
 * The bundled image loader's disk-cache strategy, under the short name the app's shrinker gave it:
 * which of a loaded image's forms are kept on disk. The strategy named write keeps neither.
 */
public final class HttpHeaderParser {
    /** Keeps nothing on disk. */
    public static final HttpHeaderParser write = new HttpHeaderParser();

    private HttpHeaderParser() {
    }
}
