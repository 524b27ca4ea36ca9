/*
 * Application entry point that runs DexInstaller once the base context is attached, then in
 * onCreate sets up its libraries in a fixed order: the curbside SDK when its resource flag is on,
 * AppInitializer, Firebase, the arrive SDK when its flag is on, a signing-certificate check, and
 * finally PXManager. Analytics trackers are created lazily per TrackerType and cached under this
 * object's lock. Several configuration strings are kept Base64-encoded and restored by decode,
 * which XORs each byte with a fixed key and reverses their order.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.FirebaseApp;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.evreren.msdk.ManagerReadyCallback;
import com.evreren.msdk.NewHeadersCallback;
import com.evreren.msdk.PXManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public class ShopApplication extends BaseApplication {

    public static boolean isSignatureValid;
    private static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        DexInstaller.install(this);
    }

    /**
     * Returns null until onCreate has run, since that is where appContext is assigned.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public enum TrackerType {APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER}

    /**
     * One Tracker per TrackerType, filled by getTracker and read or written only while holding
     * this object's lock.
     */
    HashMap<TrackerType, Tracker> trackers = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because the Firebase step below reads the context back through
        // getAppContext.
        appContext = this;
        String yy = decode("").intern();
        boolean enableCurbsideTracking = getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable);
        if (enableCurbsideTracking) {
            FlyBuySdk.configure(this,
                    yy
            );
        }
        AppInitializer.init(getApplicationContext());

        Context context = ShopApplication.getAppContext();
        AppOptions.Builder builder = new AppOptions.Builder();
        String appId = getApplicationContext().getString(R.string.google_app_id);
        // An empty google_app_id stops startup with an exception instead of initializing Firebase
        // without an id.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("ApplicationId must be set.");
        }
        builder.applicationId = appId;
        getApplicationContext();
        // The sender id is stored encoded and restored through decode before it is handed to
        // Firebase.
        String decode = decode("VFVRU15UUlZeUV9R").intern();

        builder.gcmSenderId = decode;
        // Only applicationId and gcmSenderId are set on the builder here; the other option fields
        // are passed as the builder holds them.
        FirebaseApp.initializeApp(context, new AppOptions(builder.applicationId, builder.apiKey, builder.databaseUrl, builder.gaTrackingId, builder.gcmSenderId, builder.storageBucket, builder.projectId));

        boolean enableCurbsideTracking2 = getResources().getBoolean(R.bool.olo_arrive_sdk_curbside_tracking_enable);
        if (enableCurbsideTracking2) {
            BeaconScanner.init();
            // The arrive SDK is started with a token from string resources, after
            // BeaconScanner.init has run.
            CurbsideConfig.ApiToken apiToken = new CurbsideConfig.ApiToken(
                    getString(R.string.olo_curbside_usage_token)
            );
            ServiceStarter.start(this, apiToken);
        }

        // Sets isSignatureValid when any signing certificate's hashCode equals the expected
        // constant; nothing here sets it back to false, and a NameNotFoundException leaves it
        // unchanged.
        try {
            PackageInfo info = getPackageManager().
                    getPackageInfo(this.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            for (int i = 0; i < info.signatures.length; i++) {
                int signature = info.signatures[i].hashCode();
                if ( signature == 0x00F6D5F3 ) {
                    // if signature is valid set it to true
                    isSignatureValid = true;
                }

            }

        } catch (PackageManager.NameNotFoundException e) {
        }

        NewHeadersCallback newHeadersCallback = new NewHeadersLogger();
        ManagerReadyCallback managerReadyCallback = new ManagerReadyLogger();
        // Both logging callbacks are registered on the manager before start is called.
        PXManager.getInstance()
                .setNewHeadersCallback(newHeadersCallback)
                .setManagerReadyCallback(managerReadyCallback)
                .start(this, "PX_APP_ID_PLACEHOLDER");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Before touching the cache, compares the first ResourceCache entry's actual and expected
     * values; a mismatch throws LookupFailure and no tracker is returned.
     */
    public Tracker getTracker(ShopApplication.TrackerType trackerId) {

        LabeledRange labeledRange = ResourceCache.get(0);
        int expected = labeledRange.expected();
        if (labeledRange.actual() != expected) {
            new ArrayList<>().add(labeledRange.label());
            throw new LookupFailure("-2118246376");
        }
        // Holding the lock makes check, create and store one step, so concurrent callers asking
        // for the same type receive the same Tracker.
        synchronized (this) {
            if (!trackers.containsKey(trackerId)) {
                TrackerFactory trackerFactory = AppComponents.from(this).trackerFactory();
                Tracker t;
                // APP_TRACKER is created from a decoded id; every other type is created from the
                // same literal, yet each type still gets its own cached instance.
                if (trackerId == TrackerType.APP_TRACKER) {
                    String a = decode("V0tQUlVQVVRVU1dLJzM=").intern();
                    t = trackerFactory.newTracker(a);
                } else {
                    t = trackerFactory.newTracker("");
                }
                trackers.put(trackerId, t);
            }
            return trackers.get(trackerId);
        }
    }


    /**
     * XOR key applied to every byte by ToInteger; XOR with a fixed key is its own inverse.
     */
    private static byte key = 0x66;

    /**
     * Base64-decodes, unscrambles with ToInteger and reads the result as UTF-8; malformed Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    private String decode(String encodedString){
        byte[] rawData = Base64.decode( encodedString,    Base64.DEFAULT);
        return new String(ToInteger(rawData), StandardCharsets.UTF_8);
    }

    // reverses the bytes and XORs each one with the key
    private byte[] ToInteger(byte[] rawData){
        byte[] arrayList = new byte[rawData.length];
        int index = 0;
        for (byte be : rawData){
            byte n = (byte) (be ^ key);
            // Mirror position: for three bytes, indices 0, 1 and 2 are written to slots 2, 1 and
            // 0.
            int lengthBy = arrayList.length - index - 1;
            arrayList[lengthBy] = n;
            index++;
        }
        return arrayList;
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
