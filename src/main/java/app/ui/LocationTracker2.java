/*
 * Sets up geofences around records fetched from a PaymentGateway. start checks the Android version
 * and background permission, then setup reads a card number, builds the LocationRequest and
 * launches FetchTask. FetchTask fetches entries off the main thread, then, on the main thread,
 * stores the records and token. When connectAfterFetch is set, it builds geofences and connects a
 * GoogleApiHelper client whose callbacks, LocationTracker2$3 and LocationTracker2$4, finish
 * registration. Static helpers build the GeofencingRequest and the broadcast PendingIntent that
 * carries the token and card number to AppBroadcastReceiver.
 */
package app.ui;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationTracker2 implements LocationChangeListener {
    private static final String TAG = LocationTracker2.class.getSimpleName();
    /**
     * Built and connected in onPostExecute only when connectAfterFetch is true; otherwise an
     * existing client is disconnected there.
     */
    GoogleApiHelper apiClient;
    /**
     * Records from the last fetch; buildGeofences iterates them, so they must be set before it
     * runs.
     */
    private List<AccountRecord> accounts;
    /**
     * Token from the fetched result, put into the broadcast intent as the accessToken extra.
     */
    private String accessToken;
    private boolean connectAfterFetch = false;
    /**
     * Created per instance; onPostExecute still checks it for null before registering it.
     */
    GoogleApiHelper.ConnectionCallbacks connectionCallbacks = new LocationTracker2$3(this);
    Context context;
    /**
     * Created empty in setup; buildGeofences appends to it, and LocationTracker2$3 registers it
     * only when non-empty.
     */
    ArrayList<Geofence> geofences;
    GeofencingClientImpl geofencingClient;
    FusedLocationClient locationClient;
    LocationRequest locationRequest;
    /**
     * createPendingIntent returns this when it is non-null; otherwise it builds a new intent.
     */
    private PendingIntent pendingIntent;
    GoogleApiHelper.OnConnectionFailedListener connectionFailedListener = new LocationTracker2$4();
    /**
     * Read in setup from the gateway's session; it stays null if that lookup threw.
     */
    private String printedCardNumber;
    /**
     * Written by the last-location listener and by LocationTracker2$3$5; null until one of them
     * supplies a fix.
     */
    Location lastLocation = null;


    @Override
    public final void onLocationChanged(Location location) {

    }

    /**
     * Static setter used by FetchTask; returns the token it stored.
     */
    static String setAccessToken(LocationTracker2 locationTracker, String token) {
        locationTracker.accessToken = token;
        return token;
    }

    /**
     * connectAfterFetch decides whether a successful fetch leads to connecting the API client.
     * Both clients are made from the given context.
     */
    public LocationTracker2(Context context, boolean connectAfterFetch) {
        this.context = context;
        this.connectAfterFetch = connectAfterFetch;
        this.locationClient = new FusedLocationClient(context);
        this.geofencingClient = new GeofencingClientImpl(context);
    }

    public final void start() {
        try {
            // Below API 29, setup runs directly. From 29 on, it also needs
            // ACCESS_BACKGROUND_LOCATION, and a nonzero check result means nothing happens at all.
            if (Build.VERSION.SDK_INT < 29) {
                setup();
            } else if (PermissionUtils.check(this.context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == 0) {
                setup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setup() {
        try {
            // Loads a class through ReflectionLoader, reads its static field as a PaymentGateway
            // and takes the card number from its session. Any failure, including a null field, is
            // printed and setup continues.
            this.printedCardNumber = ((PaymentGateway) ((Class) ReflectionLoader.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21902), (ViewConfiguration.getTouchSlop() >> 8) + 47, MotionEvent.axisFromString("") + 6)).getField("setHideOnContentScrollEnabled").get(null)).getSession().getCardNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is created before the fetch, so buildGeofences has a list to append to.
        this.geofences = new ArrayList<>();

        // The derived value is overwritten. The interval is set to 1000, and while the flag is false
        // the fastest interval becomes 1000 / 6.0 = 166. Then the flag is set true and the value
        // is replaced with 1000.
        LocationRequest request = new LocationRequest().setPriority(100);
        LocationRequest.checkInterval(1000L);
        request.interval = 1000L;
        if (!request.explicitFastestInterval) {
            request.fastestInterval = (long) (request.interval / 6.0d);
        }
        LocationRequest.checkInterval(1000L);
        request.explicitFastestInterval = true;
        request.fastestInterval = 1000L;
        this.locationRequest = request;
        // The fetch runs off the main thread; geofences and the connection follow in
        // onPostExecute.
        new FetchTask().execute(new Void[0]);
    }

    /**
     * AsyncTask pairing a background fetch with main-thread handling of the TitledEntries it
     * returns.
     */
    public final class FetchTask extends AsyncTask<Void, Void, Object> {
        private TitledEntries entries;
        private LocationTracker2 tracker;

        public FetchTask() {
            tracker = LocationTracker2.this;
        }

        private Object fetch() {
            try {
                try {
                    char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 21902);
                    int keyIndex = TextUtils.indexOf("", '0', 0) + 48;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The same reflective gateway lookup as in setup, but it calls fetchEntries
                    // with the tracker's context.
                    entries = ((PaymentGateway) ((Class) ReflectionLoader.loadClass(keyChar, keyIndex, (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 5)).getField("setHideOnContentScrollEnabled").get(null)).fetchEntries(tracker.context);
                } catch (IOException e) {
                    LocationTracker2.getTag();
                    e.getMessage();
                } catch (ValidationException e2) {
                    LocationTracker2.getTag();
                    e2.getMessage();
                } catch (ValidationException2 e3) {
                    LocationTracker2.getTag();
                    e3.getMessage();
                }

                return entries;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return fetch();
        }

        @Override
        protected final void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // A null result ends the flow: no records, no token and no connection.
            if (obj != null) {
                try {
                    TitledEntries result = (TitledEntries) obj;
                    // Records are stored before the null check, so a result with null entries
                    // replaces the previous list and skips the rest.
                    tracker.accounts = result.entries;
                    if (tracker.accounts != null) {
                        LocationTracker2.setAccessToken(tracker, result.accessToken);
                        if (tracker.connectAfterFetch) {
                            tracker.buildGeofences();
                            // The builder gets the location API and both listeners before build. A
                            // null listener throws NullPointerException, which the catch below
                            // prints.
                            GoogleApiHelper.Builder builder = new GoogleApiHelper.Builder(tracker.context).addApi((Api) LocationApi.API);
                            GoogleApiHelper.ConnectionCallbacks callbacks = tracker.connectionCallbacks;
                            if (callbacks == null) {
                                throw new NullPointerException("Listener must not be null");
                            }
                            builder.connectionCallbacks.add(callbacks);
                            GoogleApiHelper.OnConnectionFailedListener failedListener = tracker.connectionFailedListener;
                            if (failedListener == null) {
                                throw new NullPointerException("Listener must not be null");
                            }
                            builder.connectionFailedListeners.add(failedListener);
                            tracker.apiClient = builder.build();
                            tracker.apiClient.connect();
                        } else if (tracker.apiClient != null) {
                            tracker.apiClient.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Adds one geofence per record with a non-zero radius and a non-empty id, using the record's
     * coordinates. For example, radius 150 becomes 150.0f, while radius 0 or an empty id skips the
     * record. Any exception, such as from null accounts, coordinates or radius, stops the loop and
     * is printed; geofences added before it stay in the list.
     */
    public final void buildGeofences() {
        try {
            for (AccountRecord account : this.accounts) {
                Coordinates coordinates = account.coordinates;
                float radius = (float) account.radius.longValue();
                if (radius != 0.0f && !TextUtils.isEmpty(account.id)) {
                    Geofence.Builder builder = new Geofence.Builder();
                    builder.id = account.id;
                    builder.type = 3;
                    double latitude = coordinates.latitude.doubleValue();
                    double longitude = coordinates.longitude.doubleValue();
                    builder.transition = 1;
                    builder.latitude = latitude;
                    builder.longitude = longitude;
                    builder.radius = radius;
                    builder.expiration = -1L;
                    Geofence geofence = builder.build();

                    this.geofences.add(geofence);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored intent when present. Otherwise it builds a broadcast to
     * AppBroadcastReceiver with request code 0, carrying the accessToken and printedCardNumber
     * values as they are at call time.
     */
    static PendingIntent createPendingIntent(LocationTracker2 locationTracker) {
        if (locationTracker.pendingIntent != null) {
            return locationTracker.pendingIntent;
        }
        Intent intent = new Intent(locationTracker.context, AppBroadcastReceiver.class);
        intent.putExtra("accessToken", locationTracker.accessToken);
        intent.putExtra("printedCardNumber", locationTracker.printedCardNumber);
        return PendingIntent.getBroadcast(locationTracker.context, 0, intent, 134217728);
    }

    /**
     * Passes the whole geofences list to the builder; LocationTracker2$3 calls this only after
     * checking that the list is non-empty.
     */
    static GeofencingRequest buildGeofencingRequest(LocationTracker2 locationTracker) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.initialTrigger = 1;
        builder.addGeofences(locationTracker.geofences);
        return builder.build();
    }

    /**
     * The callbacks call this in their error and status paths and discard the value.
     */
    static String getTag() {
        return TAG;
    }
}
