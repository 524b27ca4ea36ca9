/*
 * Process-wide holder of a Volley request queue and an ImageLoader backed by a BitmapMemoryCache2,
 * created once on first getInstance.
 */
package app.ui;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RequestManager {

    public static final String TAG = RequestManager.class.getSimpleName();
    public RequestQueue requestQueue;
    // Set to the context passed on first construction.
    public static Context appContext;
    private ImageLoader imageLoader;
    private static RequestManager instance;

    private RequestManager(Context context) {
        appContext = context;
        if (requestQueue == null) {
            // The queue is built from the application context, not the context passed in.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        if (imageLoader == null) {
            // With no fragment registry this creates a new, non-retained cache.
            BitmapMemoryCache2 bitmapCache = BitmapMemoryCache2.getInstance(null);
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
            }
            // The ImageLoader checks the memory cache before queuing a network request.
            imageLoader = new ImageLoader(requestQueue, bitmapCache);
        }
    }

    // Synchronized on the class so concurrent first calls create one instance; only the first
    // call's context is used and later ones are ignored.
    public static RequestManager getInstance(Context context) {
        synchronized (RequestManager.class) {
            if (instance == null) {
                instance = new RequestManager(context);
            }
            return instance;
        }
    }
}
