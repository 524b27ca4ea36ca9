/*
 * Holds one process-wide Volley request queue and image loader, created from the application
 * context on the first getInstance call. Requests added through addToRequestQueue get a tag,
 * defaulting to the class's simple name, and can have caching turned off. The image loader shares
 * the same queue and uses BitmapMemoryCache as its cache.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {


    private static String TAG = VolleySingleton.class.getSimpleName();
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static VolleySingleton instance;
    /**
     * The constructor writes the passed context here; later getInstance calls ignore their
     * argument.
     */
    private static Context context;

    private VolleySingleton(Context context) {
        // This writes the static context field through the instance.
        this.context = context;
        if (requestQueue == null) {
            // requestQueue is always null in a fresh instance, so this branch always runs.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        this.requestQueue = requestQueue;
        // getImageLoader sees imageLoader still null and builds it on the queue just created.
        imageLoader = getImageLoader();
    }

    public static VolleySingleton getInstance(Context context) {
        // Locking the class keeps the null check and creation together, so concurrent first
        // callers get the same instance.
        synchronized (VolleySingleton.class) {
            if (instance == null) {
                instance = new VolleySingleton(context);
            }
            return instance;
        }
    }

    public final ImageLoader getImageLoader() {
        if (imageLoader == null) {
            BitmapMemoryCache cache = BitmapMemoryCache.getInstance(null);
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            imageLoader = new ImageLoader(requestQueue, cache);
        }
        return imageLoader;
    }


    public final <T> void addToRequestQueue(Request<T> request, String tag, boolean disableCache) {
        // A null or empty tag falls back to TAG, so every request carries a tag that
        // RequestQueue.cancelAll can match.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        if (disableCache) {
            // Caching is only ever turned off here; passing false keeps the request's own setting.
            request.setShouldCache(false);
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** Starts the queue's workers, as the screens do before their first request. */
    public final void start() {
        // RequestQueue.start stops any running dispatchers before starting new ones, so calling it
        // on an already started queue restarts its workers.
        requestQueue.start();
    }

    /** Readies the queue for the screen's first requests: the queue is started. */
    public final void initialize() {
        start();
    }

}
