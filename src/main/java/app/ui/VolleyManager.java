package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {
    /**
     * Log or request TAG
     */
    private static String TAG = VolleyManager.class.getSimpleName();
    /**
     * Global request queue for Volley
     */
    private RequestQueue requestQueue;
    /**
     * Image Loader instance use for load image using Volley
     */
    private ImageLoader imageLoader;
    private static VolleyManager volleyInstance = null;
    private static Context context;

    private VolleyManager(Context context){
        this.context = context;
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        if (imageLoader == null) {
            // A null fragment source gives this loader its own cache, sized at a quarter of max
            // heap and not shared with fragment-held caches.
            MemoryBitmapCache imageCache = MemoryBitmapCache.getInstance(null);
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            imageLoader = new ImageLoader(requestQueue, imageCache);
        }
    }
    public static VolleyManager getInstance(Context contexts) {

        // The lock on the class ensures only one instance is built. Later calls ignore their
        // context argument.
        synchronized (VolleyManager.class) {
            if(volleyInstance == null){
                volleyInstance =  new VolleyManager(contexts);
            }
            return volleyInstance;
        }
    }

    /**
     * Function to adds request to requestQueue
     * Note: This method requires a TAG, if null or empty then the TAG will be assign as "VolleyManager"
     * @param request     Instance of {@link Request}
     * @param tag         TAG for requests
     * @param shouldCache when true, caching is disabled for this request
     */
    public <T> void addToRequestQueue(Request<T> request, String tag, boolean shouldCache) {
        // A null or empty tag falls back to the simple class name, so untagged requests still
        // share one tag that Volley's cancelAll can target.
        tag = TextUtils.isEmpty(tag) ? TAG : tag;
        request.setTag(tag);
        if (shouldCache) {
            /** Disable cache **/
            request.setShouldCache(false);
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }
}
