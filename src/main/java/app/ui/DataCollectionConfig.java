/*
 * Combines two unrelated roles. The static fromJson builds a CachedImage from a JSON item and
 * loads its image through a reflectively resolved read(Context, String) method. The instance part
 * works out a data-collection flag: the constructor picks a storage context, opens a per-key
 * SharedPreferences file and seeds dataCollectionEnabled once from isDataCollectionEnabled. That
 * flag is taken from the stored preference first, then from the application's manifest meta-data,
 * and defaults to true.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataCollectionConfig {
    /**
     * Seeded once in the constructor; the shown code does not reread the preference or the
     * manifest after that.
     */
    public AtomicBoolean dataCollectionEnabled;
    private SharedPreferences prefs;
    private Context context;

    public DataCollectionConfig() {
    }

    /**
     * Copies several string fields into a new CachedImage and, when imageUrl is present, loads the
     * image from baseUrl plus imageUrl. Many other keys are read but their values are dropped.
     * jsonItem must be non-null, because priceList and styles are read with direct calls on it.
     * Any throwable that escapes is rethrown unchanged through sneakyThrow.
     */
    public static CachedImage fromJson(JSONObject jsonItem, Context context, String baseUrl) {
        try {
            CachedImage item = new CachedImage();
            item.itemType = JsonValues.getString(jsonItem, "itemType");
            item.code = JsonValues.getString(jsonItem, "code");
            item.expirationDays = JsonValues.getString(jsonItem, "expirationDays");
            item.label = JsonValues.getString(jsonItem, "label");
            item.description = JsonValues.getString(jsonItem, "description");
            if (JsonValues.getString(jsonItem, "imageUrl") != null) {
                try {
                    // String concatenation never gives null, so this is always non-null; a null
                    // baseUrl simply becomes the text "null" in front of imageUrl.
                    String baseImageUrl = baseUrl + JsonValues.getString(jsonItem, "imageUrl");
                    Bitmap bitmap;
                    if (baseImageUrl != null) {
                        try {
                            // The image loader class is resolved reflectively.
                            bitmap = (Bitmap) ((Class<?>) ReflectionLoader.load(
                                    (char) (32618 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 52,
                                    Long.signum(android.os.Process.getElapsedCpuTime()) + 4))
                                    .getMethod("read", Context.class, String.class).invoke(null, context, baseImageUrl);
                        } catch (Throwable e) {
                            // A reflective invoke wraps the target's exception in
                            // InvocationTargetException, so its cause is unwrapped to let an
                            // IOException or MalformedURLException from read reach the catches
                            // below.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        bitmap = null;
                    }
                    // Set only when the read succeeds; an I/O failure is printed and leaves image
                    // null.
                    item.image = bitmap;
                } catch (MalformedURLException mue) {
                    mue.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Performs a second reflective read with the same URL, and its return value is not
            // kept.
            if (JsonValues.getString(jsonItem, "imageUrl") != null) {
                try {
                    JsonValues.getString(jsonItem, "imageUrl");
                    String baseImageUrl = baseUrl + JsonValues.getString(jsonItem, "imageUrl");
                    if (baseImageUrl != null) {
                        try {
                            ((Class<?>) ReflectionLoader.load(
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 32618),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 53,
                                    Color.red(0) + 5))
                                    .getMethod("read", Context.class, String.class).invoke(null, context, baseImageUrl);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (MalformedURLException mue) {
                    mue.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            item.price = JsonValues.getString(jsonItem, "price");

            // Holds null when the key is absent and its boolean otherwise; the value is not stored
            // on item.
            Boolean customerEnabledHolder = (jsonItem == null || jsonItem.opt("customerPriceEnabled") == null) ? null : jsonItem.optBoolean("customerPriceEnabled");
            if (customerEnabledHolder != null) {
                if (jsonItem != null && jsonItem.opt("customerPriceEnabled") != null) {
                    jsonItem.optBoolean("customerPriceEnabled");
                }

            }

            JsonValues.getString(jsonItem, "priceRangeLow");
            JsonValues.getString(jsonItem, "priceRangeHigh");
            JsonValues.getString(jsonItem, "initialPrice");

            // optJSONArray returns null for a missing or non-array value, so an absent priceList
            // leaves parsedPriceList empty.
            JSONArray jsonPriceList = jsonItem.optJSONArray("priceList");
            List<String> parsedPriceList = new ArrayList<>();

            if (jsonPriceList != null && jsonPriceList.length() > 0) {
                for (int i = 0; i < jsonPriceList.length(); i++) {
                    parsedPriceList.add(jsonPriceList.optString(i));

                }
            }
            JSONArray jsonStyle = jsonItem.optJSONArray("styles");
            List<EmptySnapshot> parsedStyles = new ArrayList<>();
            if (jsonStyle != null && jsonStyle.length() > 0) {
                for (int i = 0; i < jsonStyle.length(); i++) {
                    // An element that is not a JSON object gives null here, and that null is what
                    // gets passed to getString.
                    JSONObject jsonS = jsonStyle.optJSONObject(i);
                    // Each style adds one snapshot with no fields set, so a styles array of 3
                    // entries gives 3 snapshots.
                    EmptySnapshot s = new EmptySnapshot();
                    JsonValues.getString(jsonS, "code");
                    JsonValues.getString(jsonS, "description");
                    JsonValues.getString(jsonS, "imageUrl");
                    JsonValues.getString(jsonS, "label");
                    JsonValues.getString(jsonS, "thumbnailImageUrl");
                    parsedStyles.add(s);
                }
            }
            JsonValues.getString(jsonItem, "onCardRewardWalletCode");

            JsonValues.getString(jsonItem, "onCardRewardAmount");


            Boolean onCardRewardGiftableHolder = (jsonItem != null && jsonItem.opt("onCardRewardGiftable") != null) ? jsonItem.optBoolean("onCardRewardGiftable") : null;
            if (onCardRewardGiftableHolder != null) {
                if (jsonItem != null && jsonItem.opt("onCardRewardGiftable") != null) {
                    jsonItem.optBoolean("onCardRewardGiftable");
                }


            }
            return item;
        } catch (Throwable t) {
            // Passes the original throwable on unchecked, so a checked cause rethrown above leaves
            // fromJson without being declared.
            throw sneakyThrow(t);
        }
    }


    public DataCollectionConfig(Context context, String persistenceKey) {
        Context storageContext = context;
        // On API 24 and later, while the user is still locked, credential-protected storage cannot
        // be read, so preferences come from device-protected storage instead.
        if (Build.VERSION.SDK_INT >= 24 && !StorageCompat.isUserUnlocked(context)) {
            storageContext = StorageCompat.createDeviceProtectedStorageContext(context);
        }

        this.context = storageContext;
        // Mode 0 is MODE_PRIVATE. The file name is a fixed prefix plus persistenceKey, so each key
        // gets its own preferences file.
        this.prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.dataCollectionEnabled = new AtomicBoolean(this.isDataCollectionEnabled());
    }

    /**
     * Resolution order is the stored preference, then the manifest meta-data key, then true; a
     * NameNotFoundException is swallowed and also falls back to true.
     */
    private boolean isDataCollectionEnabled() {
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            // The default of true never applies here, because contains has already confirmed the
            // key exists.
            return this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
                    // filled in.
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            return true;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so this cast checks nothing and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

}
