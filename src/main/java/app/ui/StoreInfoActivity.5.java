package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, KeyValueWriter {
    public Object serviceInstance;
    TextView statusText;
    PreferenceStore preferences;
    String pendingQuery;
    public ProductRecord product;
    public boolean isStoreLoaded;
    public boolean hasMultipleVendors;

    public JSONArray restaurantsArray;
    public boolean useFallback;

	enum Weekday {
		Mon, Tue, Wed, Thu, Fri, Sat, Sun
	}

    /**
     * The label range read from the cache must report as many entries as it expects. Otherwise a
     * LookupFailure is thrown before the basket preference is read.
     */
    private void checkBasket(String vendorId) {
        LabeledRange labelRange = ResourceCache.read(0);
        int read = labelRange.expected();
        if (labelRange.actual() != read) {
            new ArrayList<>().add(labelRange.label());
            throw new LookupFailure("1552340359");
        } else if (!preferences.write.getBoolean("IsShowBasketScreen", false)) {
            continueWithQuery(pendingQuery);
        } else {
            reportVendor(vendorId);
        }
    }

    /**
     * Sets the provider to OlO, then passes the stored "BasketID" (empty if none) and {"vendorid":
     * vendorId} to serviceInstance. The Boolean result is ignored.
     */
    private void reportVendor(String vendorId) {
        try {
		    JSONObject dataObj = new JSONObject();
		    try {
			    dataObj.put("vendorid", vendorId);
		    } catch (JSONException e1) {
			    e1.printStackTrace();
		    }
            try {
                ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
                ActivityState.ApiProvider act = ActivityState.ApiProvider.OlO;
                Class<?>[] types = {ActivityState.ApiProvider.class};
                ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", types).invoke(null, act);
                String basketId = preferences.write.getString("BasketID", "");
                ((Boolean) ((Class<?>) ReflectionLoader.read('\u9b0c', 22, 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, JSONObject.class).invoke(serviceInstance, basketId, dataObj)).booleanValue();
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // its cause is rethrown. Lookup failures have no cause and are rethrown as they
                // are.
                Throwable th = e.getCause();
                throw th != null ? th : e;
            }
        } catch (Throwable thrown) {
            // The inner blocks rethrow Throwable, but the method declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

	/**
	 * Handles a store response.
	 * @param response - store response JSON
	 */
	private void handleResponse(String response, boolean isDataFromCache) {
        try {
            boolean bam = false;
            try {
                Class<?> cls = (Class<?>) ReflectionLoader.read('\0', 42, 5);
                Class<?>[] types = {Context.class};
                Object data = cls.getMethod("MediaBrowserCompat$MediaItem", types).invoke(null, this);
                bam = (Boolean) data;
            } catch (Throwable e) {
                Throwable th = e.getCause();
                throw th != null ? th : e;
            }
            // The Context check must pass before any response is handled. If it fails, only the
            // no-internet toast is shown.
            if (bam) {
			    if (isDataFromCache) {
				    Object oConfig;
				    try {
					    oConfig = ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("write", null).invoke(null, null);
				    } catch (Throwable e) {
					    Throwable th = e.getCause();
					    throw th != null ? th : e;
				    }
				    // Cached data from OlO with several vendors switches the provider to MM and
				    // requests again with product.read. This skips finishStoreLoad until that
				    // answer arrives.
				    if (oConfig == ActivityState.ApiProvider.OlO
						    && hasMultipleVendors) {
					    prepareProviderRequest();
					    try {
						    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
						    ActivityState.ApiProvider act = ActivityState.ApiProvider.MM;
						    Class<?>[] types = {ActivityState.ApiProvider.class};
						    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", types).invoke(null, act);
						    Object sessionToken = ((Class<?>) ReflectionLoader.read('\ufedc', 12, 5)).getField("MediaSessionCompat$Token").get(null);
						    String vendorId = product.read;
						    ((Boolean) ((Class<?>) ReflectionLoader.read('\u9b0c', 22, 5)).getMethod("MediaMetadataCompat", String.class, String.class).invoke(serviceInstance, sessionToken, vendorId)).booleanValue();
					    } catch (Throwable e) {
						    Throwable th = e.getCause();
						    throw th != null ? th : e;
					    }
				    } else {
					    finishStoreLoad();
				    }
			    } else if (!TextUtils.isEmpty(response)) {
				    try {
					    JSONObject responseObj = new JSONObject(response);
					    JSONArray restaurantArray = responseObj.optJSONArray("restaurants");
					    // A single-vendor store that is already loaded is refreshed in place.
					    // restaurantsArray and the shared batches are left unchanged.
					    if (isStoreLoaded && !hasMultipleVendors) {
						    applyStoreInfo(responseObj, new Ledger());
						    refreshStoreViews();
						    return;
					    }
					    // Wrap a single store object in a "restaurants" array.
					    JSONObject orderAheadApiResp = new JSONObject();
					    // The object is wrapped only when it has no "restaurants" array and at
					    // least one key. An empty response leaves orderAheadApiResp as {}.
					    if (restaurantArray == null && responseObj.length() > 0) {
						    JSONArray restaurantList = new JSONArray();
						    restaurantList.put(responseObj);
						    orderAheadApiResp.put("restaurants", restaurantList);
					    }
					    boolean isOrderAheadError = false;
					    try {
						    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
						    Object result = ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("write", null).invoke(null, null);
						    isOrderAheadError = (result == (ActivityState.ApiProvider.OlO));
					    } catch (Throwable e) {
						    Throwable th = e.getCause();
						    throw th != null ? th : e;
					    }
					    // Each provider keeps a fixed index in restaurantsArray: OlO at 0 and MM
					    // at 1.
					    if (isOrderAheadError) {
						    responseObj.put("apiProviderType", "" + ActivityState.ApiProvider.OlO);
						    restaurantsArray.put(0, responseObj);
						    useFallback = false;
					    } else if (responseObj.optBoolean("status") == true) {
						    orderAheadApiResp.put("apiProviderType", "" + ActivityState.ApiProvider.MM);
						    restaurantsArray.put(1, orderAheadApiResp);
					    }
					    if (hasMultipleVendors) {
						    boolean isFallbackError = false;
						    try {
							    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
							    Object result = ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("write", null).invoke(null, null);
							    isFallbackError = (result == ActivityState.ApiProvider.OlO);
						    } catch (Throwable e) {
							    Throwable th = e.getCause();
							    throw th != null ? th : e;
						    }
						    // The provider is still OlO, so it is switched to MM and requested
						    // again. The return defers finishStoreLoad and the batch until the MM
						    // response comes back.
						    if (isFallbackError) {
							    ActivityState.ApiProvider act = ActivityState.ApiProvider.MM;
							    try {
								    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("read", null).invoke(null, null);
								    Class<?>[] types = {ActivityState.ApiProvider.class};
								    ((Class<?>) ReflectionLoader.read('\0', 17, 5)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", types).invoke(null, act);
								    Object sessionToken = ((Class<?>) ReflectionLoader.read('\ufedc', 12, 5)).getField("MediaSessionCompat$Token").get(null);
								    String vendorId = product.read;
								    ((Boolean) ((Class<?>) ReflectionLoader.read('\u9b0c', 22, 5)).getMethod("MediaMetadataCompat", String.class, String.class).invoke(serviceInstance, sessionToken, vendorId)).booleanValue();
							    } catch (Throwable e) {
								    Throwable th = e.getCause();
								    throw th != null ? th : e;
							    }
							    return;
						    }
					    }
					    finishStoreLoad();
					    // Each completed load appends one more batch to the shared static list and
					    // also replaces storeBatch.
					    NewOrderActivity.storeBatch = new ParsedBatch(product.storeCode, useFallback, restaurantsArray);
					    NewOrderActivity.storeBatches.add(NewOrderActivity.storeBatch);
				    } catch (Exception e) {
					    e.printStackTrace();
				    }
			    }
		    } else {
			    Toast.makeText(this,
                        getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
		    }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
	}
}
