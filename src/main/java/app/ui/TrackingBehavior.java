/*
 * Keeps the client side of trip tracking. It restores the tracking id, the open-trips flag and the
 * phone number from private shared preferences, and sends start, complete, cancel, idle and
 * unregister requests through ApiClient, each with its own callback object. Every outcome, whether
 * a local validation failure or a trip update, is posted to EventBus.channel as a TripResult.
 * updateTrips is the entry point for fresh trip lists: it records whether any trip is active,
 * starts or stops the foreground service on Android O and later, and passes the snapshot to
 * updateTokens, which works out approach and arrival notices. dispatchEvent forwards
 * TrackingEvents to listeners and advances trackingState.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constructor is package-private, so objects are built only from within app.ui; the static
 * isLocationEnabled and getAppContext reach the current object through the static instance field.
 */
public final class TrackingBehavior extends BaseTrackingManager {
    /**
     * Application Context to use for tracking specific services
     */
    private Context appContext;

    /**
     * Sent as the first field of the TrackingRequest built by each request method here.
     */
    public String packageName;

    /**
     * Private store named "prefs" holding the tracking id, app version, open-trips flag and phone
     * number; the constructor also hands it to TrackingConfig.Registration, so both use the same
     * store.
     */
    final SharedPreferences prefs;
    /**
     * In-memory tracking id; when it is null or empty, getTrackingId falls back to the copy
     * persisted by saveState.
     */
    private String trackingId;
    private int appVersion;

    private String phoneNumber;
    private List<StateObservers.TrackingEventHandler> eventQueue;
    /**
     * Each listener receives every event passed to dispatchEvent.
     */
    private List<TrackingListener> listeners;
    /**
     * Starts at Unknown and changes only through trackingState.next in dispatchEvent.
     */
    private TrackingState trackingState = TrackingState.Unknown;

    /**
     * Built lazily by getSessionInfo; updatePhone sets it back to null when the number changes, so
     * the next request builds it again.
     */
    private TrackingSession.SessionInfo cachedSessionInfo = null;
    /**
     * startTrip refuses to run until this is true, and registerTrackingId sets it before checking
     * the id, so a rejected id also sets it.
     */
    boolean registered; //Set on every tracking id registration attempt

    /**
     * True when the last snapshot had at least one active trip; it is persisted under
     * has_open_trips, so it survives a restart.
     */
    private boolean hasOpenTrips;
    TripsSnapshot tripsSnapshot = null;
    /**
     * Stays null when a snapshot or its trips list is null, so readers must check for null;
     * trackedTokens, by contrast, is never null after the first updateTokens call.
     */
    private Set<SiteTokens.TrackingToken> activeTokens = null;
    private Set<SiteTokens.TrackingToken> trackedTokens = null;
    /**
     * Ids of the tokens last announced as approaching and arrived; each announcement is posted
     * once per token until a snapshot without that status clears the id.
     */
    private String approachingTokenId = null;
    private String arrivedTokenId = null;

    /**
     * Null until the first fix; onLocationChanged uses the step from null to non-null to fire
     * GotFirstLocationLock.
     */
    Location lastLocation;

    Notification notification;


    /**
     * Restores the persisted state before anything reads it. The registration id is first set from
     * prefs and then replaced by the value taken from the cached Firebase token at the end.
     */
    TrackingBehavior(Context context, TrackingCallbacks tabListener) {
        super(context, tabListener);
        appContext = context.getApplicationContext();
        String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); // AID
        prefs = appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        TrackingConfig.Registration.prefs = prefs;
        String registrationId = prefs.getString("registration_id", null); // registration id
        TrackingConfig.Registration.setRegistrationId(registrationId);
        // Defaults to 0 when nothing is stored; saveState writes it back unchanged.
        appVersion = prefs.getInt("app_version", 0);
        eventQueue = new ArrayList<>();
        listeners = new ArrayList<>();
        hasOpenTrips = prefs.getBoolean("has_open_trips", false);

        packageName = appContext.getPackageName();

        // Use the cached Firebase token; ask for a refresh when it is missing, expired or from another app version
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        // Reads the token cached for the app's sender id and the scope "*" without starting a
        // sync; a null result means nothing is cached.
        CachedToken cachedToken = FirebaseInstanceId.getTokenWithoutTriggeringSync(TokenMetadata.senderId(firebaseInstanceId.firebaseApp), "*");
        boolean needsRefresh = true;
        if (cachedToken != null) {
            String currentVersion = firebaseInstanceId.firebaseInstallations.read();
            // The token counts as fresh only while the current time is within refreshPeriodMillis
            // of its timestamp and it was issued under the current version string. An older token,
            // or one from another version, leaves needsRefresh true.
            if (System.currentTimeMillis() <= cachedToken.timestamp + CachedToken.refreshPeriodMillis
                    && currentVersion.equals(cachedToken.appVersion)) {
                needsRefresh = false;
            }
        }
        if (needsRefresh) {
            // The syncScheduledOrRunning check is made under the instance's lock, so no second
            // sync is scheduled while one is pending or running; a delay of 0 asks for it at once.
            synchronized (firebaseInstanceId) {
                if (!firebaseInstanceId.syncScheduledOrRunning) {
                    firebaseInstanceId.syncWithDelaySecondsInternal(0L);
                }
            }
        }
        // aid now holds the value taken from the cached entry rather than the ANDROID_ID read
        // earlier; this happens whether or not a refresh was requested above.
        aid = CachedToken.tokenOf(cachedToken);

        try {
            // versionCode of the installed package; it is left unset if the package lookup fails.
            TrackingConfig.Registration.versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }

        // Overrides the registration id that was loaded from prefs earlier in the constructor.
        TrackingConfig.Registration.setRegistrationId(aid);
    }

    /**
     * On KitKat and later, reads LOCATION_MODE and treats any mode other than off as enabled,
     * returning false when the setting is absent. On older releases, location counts as enabled
     * when the allowed-providers string is non-empty. It requires a non-null instance, because the
     * content resolver comes from its appContext.
     */
    private static boolean isLocationEnabled() {
        int locationMode;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt((instance != null ? instance.appContext : null).getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString((instance != null ? instance.appContext : null).getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Clears the tracking id and the phone number
     */
    final void resetTrip() {
        // The field is cleared before saveState, which writes null under the tracking id key and
        // removes the stored copy, so getTrackingId cannot fall back to the old id.
        trackingId = null;
        saveState();

        phoneNumber = null;
        // Writing null removes the sms_phone_no entry.
        prefs.edit().putString("sms_phone_no", phoneNumber).apply();
        // Pending trip notifications are cleared only while TrackingConfig reports that it is
        // active.
        if (TrackingConfig.isActive()) {
            TripNotifier.getInstance().clear();
        }
    }

    /**
     * Check for updated token sites
     */
    private void updateTokens(TripsSnapshot snapshot) {
        // actives stays null unless snapshot.trips is present; it is both stored in activeTokens
        // and posted with UPDATED_TRACKED_SITES, so listeners may receive null.
        HashSet<SiteTokens.TrackingToken> actives = null;
        HashSet<SiteTokens.TrackingToken> approaching = new HashSet<>();
        HashSet<SiteTokens.TrackingToken> arrived = new HashSet<>();
        HashSet<SiteTokens.TrackingToken> tracked = new HashSet<>();
        // Indexes the snapshot entries by tokenId so that each token can pick up its status; a
        // later entry with the same tokenId replaces an earlier one.
        Map<String, TripEntry> entries = new HashMap<>();
        if (snapshot != null && snapshot.entries != null) {
            for (TripEntry entry : snapshot.entries) {
                entries.put(entry.tokenId, entry);
            }
        }
        if (snapshot != null && snapshot.trips != null) {
            HashSet<SiteTokens.TrackingToken> tokens = new HashSet<>();
            for (TripRecord record : snapshot.trips) {
                // Inactive trips are skipped entirely: they are not added as active, tracked,
                // approaching or arrived.
                if (record.active) {
                    SiteTokens.TrackingToken token = new SiteTokens.TrackingToken(record.tokenData);
                    // A token without an id, or with no matching entry, keeps the status its
                    // constructor gave it.
                    TripEntry entry = token.id == null ? null : entries.get(token.id);
                    if (entry != null) token.status = entry.getStatus();
                    tokens.add(token);
                    if (record.tracked) {
                        tracked.add(token);
                    }
                    if (token.status == TripStatus.APPROACHING) {
                        approaching.add(token);
                    }
                    if (token.status == TripStatus.ARRIVED) {
                        arrived.add(token);
                    }
                }
            }
            actives = tokens;
        }
        // Extra trips are never counted as active or approaching, but they can still be tracked or
        // arrived.
        if (snapshot != null && snapshot.extraTrips != null) {
            for (TripRecord record : snapshot.extraTrips) {
                SiteTokens.TrackingToken token = new SiteTokens.TrackingToken(record.tokenData, (byte) 0);
                TripEntry entry = token.id == null ? null : entries.get(token.id);
                if (entry != null) token.status = entry.getStatus();
                if (record.tracked) {
                    tracked.add(token);
                }
                if (token.status == TripStatus.ARRIVED) {
                    arrived.add(token);
                }
            }
        }

        // Only active tokens from trips land here; extra trips are left out.
        activeTokens = actives;
        trackedTokens = tracked;

        boolean notifiedApproaching = false;
        // Posts APPROACHING_SITE only when a token's id differs from the id last announced, then
        // remembers that id. For example, token A on two snapshots in a row posts once, while A
        // followed by B posts twice. With several approaching tokens, the last one iterated is the
        // one remembered.
        if (approaching.size() > 0) {
            for (SiteTokens.TrackingToken token : approaching) {
                if (!(approachingTokenId == null ? token.id == null : approachingTokenId.equals(token.id))) {
                    approachingTokenId = token.id;
                    EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.APPROACHING_SITE, ResultStatus.TRUE, token));
                }
                notifiedApproaching = true;
            }
        }
        boolean notifiedArrived = false;
        // Arrival follows the same rule as approach, using arrivedTokenId and ARRIVED_AT_SITE.
        if (arrived.size() > 0) {
            for (SiteTokens.TrackingToken token : arrived) {
                if (!(arrivedTokenId == null ? token.id == null : arrivedTokenId.equals(token.id))) {
                    arrivedTokenId = token.id;
                    EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.ARRIVED_AT_SITE, ResultStatus.TRUE, token));
                }
                notifiedArrived = true;
            }
        }
        // Posts CAN_NOTIFY_MONITORING_USER_AT_SITE on every snapshot for each tracked token whose
        // id differs from arrivedTokenId as it stands after the arrival loop; nothing is
        // remembered here.
        if (tracked.size() > 0) {
            for (SiteTokens.TrackingToken token : tracked) {
                if (!(arrivedTokenId == null ? token.id == null : arrivedTokenId.equals(token.id))) {
                    EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.CAN_NOTIFY_MONITORING_USER_AT_SITE, ResultStatus.TRUE, token));
                }
            }
        }
        // When no token had the status, the remembered id is cleared, so the same token is
        // announced again if it later returns to that status.
        if (!notifiedApproaching) {
            approachingTokenId = null;
        }
        if (!notifiedArrived) {
            arrivedTokenId = null;
        }
        EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.UPDATED_TRACKED_SITES, ResultStatus.SUCCESS, actives));
    }




    /**
     * Completes the trip for the given token
     *
     * @param tokenId
     */

    @Override
    public final void completeTrip(String tokenId) {

        // A null or empty id fails at once with INVALID_SITE_INSTANCE, and no request is sent.
        if (tokenId == null || tokenId.isEmpty()) {
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.COMPLETE_TRIP, ResultStatus.FAILURE, TripError.INVALID_SITE_INSTANCE));
            return;
        }

        List<TripRequestItem> requests = new ArrayList<>();
        requests.add(new TripRequestItem((byte) 0));

        // The current notification entries are sent with the request; an empty list is sent as
        // null.
        List<NotificationStore.Entry> notifiers = TripNotifier.getInstance().getNotifications();

        TrackingRequest setup = new TrackingRequest(packageName, getTrackingId(), getSessionInfo(),
                new ArrayList<TripRequestItem>(), notifiers.size() == 0 ? null : notifiers, null);

        // ApiClient.instance is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.init();
        }
        // Sent at HIGH priority; CompleteTripCallback receives this object and the token id.
        ApiClient.instance.send(RequestPriority.HIGH.value, setup, new CompleteTripCallback(this, tokenId));

    }

    @Override
    public final void cancelTrip(String tokenId) {

        // It has the same validation and request shape as completeTrip; only the action and the
        // callback differ.
        if (tokenId == null || tokenId.isEmpty()) {
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.CANCEL_TRIP, ResultStatus.FAILURE, TripError.INVALID_SITE_INSTANCE));
            return;
        }

        List<TripRequestItem> requests = new ArrayList<>();
        requests.add(new TripRequestItem((byte) 0));

        List<NotificationStore.Entry> notifiers = TripNotifier.getInstance().getNotifications();

        TrackingRequest setup = new TrackingRequest(packageName, getTrackingId(), getSessionInfo(), new ArrayList<TripRequestItem>(), notifiers.size() == 0 ? null : notifiers, null);

        if (ApiClient.instance == null) {
            ApiClient.init();
        }
        ApiClient.instance.send(RequestPriority.HIGH.value, setup, new CancelTripCallback(this, tokenId));
    }

    /**
     * Get tracked token ids
     */
    @Override
    public final Set<String> getTrackedTokenIds() {
        // Returns an empty set while activeTokens is null or empty, even if trackedTokens holds
        // items. Otherwise it returns the ids of the tracked tokens, which may include tokens from
        // extra trips and null ids.
        Set<String> ids = new HashSet<>();
        if (activeTokens != null && activeTokens.size() > 0)
            for (SiteTokens.TrackingToken token : trackedTokens) {
                ids.add(token.id);
            }
        return ids;
    }

    /**
     * Posts exactly one TripResult: one carrying the TripError mapped from errorResponse when
     * TrackingConfig.errorFrom succeeds, or one without an error when the mapping throws.
     */
    public final void notifyResult(ErrorResponse3 errorResponse, ResultSource user, TripAction action, ResultStatus result) {
        TripResult tripResult = new TripResult<>(user, action, result);

        try {
            TripError locationResult = TrackingConfig.errorFrom(errorResponse);
            tripResult = new TripResult<>(user, action, result, locationResult);
        } catch (Exception e) {
            EventBus.channel.post(new TripResult<>(user, action, result));
            return;
        }

        EventBus.channel.post(tripResult);
    }



    public final void sendIdleEvent() {

        String trackingId = getTrackingId();
        if (trackingId == null || trackingId.isEmpty()) {
            // The placeholder lets an idle request go out even when no tracking id is known.
            trackingId = "_no_tid";
        }

        List<IdleRequestItem> requests = new ArrayList<>();
        requests.add(new IdleRequestItem((byte) 0));

        // Carries only the package name and tracking id, with no session or notifications, and is
        // sent at LOW priority.
        TrackingRequest setup = new TrackingRequest(packageName, trackingId, null, null, null, null);

        if (ApiClient.instance == null) {
            ApiClient.init();
        }
        ApiClient.instance.send(RequestPriority.LOW.value, setup, new IdleCallback());
    }

    public final void dispatchEvent(TrackingEvent event) {
        // Each listener still gets the event if an earlier one throws, because exceptions are
        // caught per listener.
        for (TrackingListener listener : listeners) {
            try {
                listener.onEvent(event);
            } catch (Exception e) {
            }
        }

        // The state is replaced only when next returns a different value.
        TrackingState state = trackingState.next(event);
        if (state != trackingState) {
            trackingState = state;
            for (StateObservers.TrackingEventHandler e : eventQueue) {
            }
        }
    }



    /**
     * Register Tracking Id
     *
     * @param trackingId
     */
    @Override
    public final void registerTrackingId(String trackingId) {

        // registered is set and ValidateSuccess is dispatched before the id is checked, so both
        // happen even for an invalid id.
        registered = true;

        dispatchEvent(TrackingEvent.ValidateSuccess);

        if (trackingId == null || trackingId.isEmpty()) {
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.REGISTER_TRACKING_ID, ResultStatus.FAILURE, TripError.TRACKING_IDENTIFIER_INVALID));
            return;
        }

        //check tracking length is more than allowed length
        if (trackingId.length() > 36) {
            String.format("Cannot Register Tracking Id as length of tracking id: %d which is greater than allowed max length: %d", trackingId.length(), 36);
            // Ids longer than 36 characters are rejected; an id of exactly 36 characters passes.
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.REGISTER_TRACKING_ID, ResultStatus.FAILURE, TripError.TRACKING_IDENTIFIER_INVALID));
            return;
        }

        // The steps run in this order: the id is stored and persisted, RegisterSuccess and the
        // success result follow, the id is sent as SET_TID, and the notifier is refreshed last.
        this.trackingId = trackingId;
        saveState();

        dispatchEvent(TrackingEvent.RegisterSuccess);

        EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.REGISTER_TRACKING_ID, ResultStatus.SUCCESS));

        sendCommand(TrackingCommand.SET_TID, trackingId, null, null);

        TripNotifier.getInstance();
        TripNotifier.refresh();
    }



    /** Update Trips
     * @param snapshot
     */
    public final void updateTrips(TripsSnapshot snapshot) {
        boolean hasOpenTrips = false;
        if (snapshot != null && snapshot.trips != null && snapshot.trips.size() != 0) {
            // Counts inactive records; open trips exist when at least one record is active. For
            // example, 3 records with 2 inactive gives 2 != 3, which is true. A null or empty list
            // means no open trips.
            int ignoredRecords = 0;
            for (TripRecord record : snapshot.trips) {
                if (!record.active) ignoredRecords++;
            }
            hasOpenTrips = ignoredRecords != snapshot.trips.size();
        }
        // With no open trips, notifications are cleared and TripsListEmpty is dispatched. On
        // Android O and later the foreground service is asked to stop. The remembered approaching
        // and arrived ids are reset, so later trips are announced again.
        if (!hasOpenTrips) { //stop service
            TripNotifier.getInstance().clear();

            dispatchEvent(TrackingEvent.TripsListEmpty);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent stopIntent = new Intent(appContext, ForegroundService.class);
                stopIntent.setAction("com.example.ForegroundService.action.stopForeground");
                appContext.startService(stopIntent);
            }
            approachingTokenId = null;
            arrivedTokenId = null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent startIntent = new Intent(appContext, ForegroundService.class);
            startIntent.setAction("com.example.ForegroundService.action.startForeground");
            appContext.startService(startIntent);
        }
        this.hasOpenTrips = hasOpenTrips;
        // The flag is persisted before updateTokens runs, and the snapshot is kept in
        // tripsSnapshot.
        prefs.edit().putBoolean("has_open_trips", this.hasOpenTrips).apply();

        tripsSnapshot = snapshot;
        updateTokens(snapshot);
    }


    @Override
    public final void updatePhone(PhoneUpdate update) {

        String userName = update.userName;
        String email = update.email;
        String phone = update.phoneNumber;

        // Compares the numbers with null taken into account; only a changed number is persisted
        // and clears cachedSessionInfo, so an unchanged number keeps the cached session.
        if (!(phoneNumber == null ? update.phoneNumber == null : phoneNumber.equals(update.phoneNumber))) {
            phoneNumber = update.phoneNumber;
            prefs.edit().putString("sms_phone_no", phoneNumber).apply();
            cachedSessionInfo = null;
        }
    }

    @Override
    public final void startTrip(String tokenId, String apiKey) {

        // The checks run in a fixed order: empty token id, empty apiKey, not registered, no
        // tracking id, location off. Each failure first sends an idle event and then posts a
        // START_TRIP failure with its own error, so only the first failing check is reported.
        if (tokenId == null || tokenId.isEmpty()) {
            sendIdleEvent();
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.START_TRIP, ResultStatus.FAILURE, TripError.INVALID_SITE_INSTANCE));
            return;
        }
        if(apiKey == null || apiKey.isEmpty() ) {

            sendIdleEvent();
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.START_TRIP, ResultStatus.FAILURE, TripError.NO_TRACK_TOKENS_FOR_SITE));
            return;
        }
        if (!registered) {

            sendIdleEvent();
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.START_TRIP, ResultStatus.FAILURE, TripError.NOT_AUTHENTICATED));
            return;
        }
        // getTrackingId also accepts the persisted id, so this passes when only the stored copy
        // exists.
        if (getTrackingId() == null || getTrackingId().isEmpty()) {

            sendIdleEvent();
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.START_TRIP, ResultStatus.FAILURE, TripError.TRACKING_IDENTIFIER_INVALID));
            return;
        }

        if (!isLocationEnabled()) {

            sendIdleEvent();
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.START_TRIP, ResultStatus.FAILURE, TripError.LOCATION_NOT_AUTHORIZED));
            return;
        }

        List<TripRequestItem> requests = new ArrayList<>();
        requests.add(new TripRequestItem('\0'));

        TrackingSession.SessionInfo sessionInfo = getSessionInfo();
        List<NotificationStore.Entry> notifiers = TripNotifier.getInstance().getNotifications();

        TrackingRequest setup = new TrackingRequest(packageName, getTrackingId(), sessionInfo, new ArrayList<TripRequestItem>(), notifiers.size() == 0 ? null : notifiers, null);

        if (ApiClient.instance == null) {
            ApiClient.init();
        }
        // StartTripCallback receives this object, the token id and the apiKey.
        ApiClient.instance.send(RequestPriority.HIGH.value, setup, new StartTripCallback(this, tokenId, apiKey));
    }

    /**
     * Unregisters the current tracking id
     */
    @Override
    public final void unregister() {

        String trackingId = getTrackingId();

        // Fails with TRACKING_IDENTIFIER_INVALID when no id is known either in memory or in
        // storage.
        if (trackingId == null || trackingId.isEmpty()) {
            EventBus.channel.post(new TripResult<>(ResultSource.USER, TripAction.UNREGISTER_TRACKING_ID, ResultStatus.FAILURE, TripError.TRACKING_IDENTIFIER_INVALID));
            return;
        }

        List<NotificationStore.Entry> notifiers = TripNotifier.getInstance().getNotifications();

        String appVersion  = packageName;
        boolean rememberingAppVersion;
        rememberingAppVersion = !TextUtils.isEmpty(TrackingConfig.Registration.getRegistrationId());
        String rememberedPhone = null;
        if(TextUtils.isEmpty(phoneNumber)) {
            rememberedPhone = prefs.getString("sms_phone_no",null);
        }
        // Unlike the other requests, this one builds a new SessionInfo instead of using
        // getSessionInfo's cached one.
        TrackingSession.SessionInfo sessionInfo = new TrackingSession.SessionInfo((byte) 0);

        TrackingRequest setup = new TrackingRequest(appVersion, trackingId, sessionInfo,
                null, notifiers.size() == 0 ? null :notifiers,null);

        if (ApiClient.instance == null) {
            ApiClient.init();
        }
        // UnregisterCallback gets the id captured at the start of this call.
        ApiClient.instance.send(RequestPriority.HIGH.value, setup, new UnregisterCallback(this, trackingId));
    }


    /**
     * Get current context
     *
     * @return
     */
    public static Context getAppContext() {
        // Returns null until the static instance is set.
        return instance != null ? instance.appContext : null;
    }

    private void saveState() {
        // Writes app_version, the tracking id and the open-trips flag together in one asynchronous
        // apply; a null tracking id removes its key, which getTrackingId reads under the same
        // resource key.
        prefs.edit()
                .putInt("app_version", appVersion)
                .putString(appContext.getString(R.string.KEY_TRACKING_ID), trackingId)
                .putBoolean("has_open_trips", hasOpenTrips)
                .apply();
    }

    /**
     * Get tracking id
     * @return
     */
    @Override
    public final String getTrackingId() {

        // check field
        if (trackingId == null || trackingId.isEmpty()) {
            // check cache
            String cachedTrackingId = prefs.getString(appContext.getString(R.string.KEY_TRACKING_ID), null);
            // The stored id is used only when the field is null or empty, so a non-empty field
            // always wins; the result is null or empty when neither has a value.
            if (cachedTrackingId != null && !cachedTrackingId.isEmpty()) {
                return cachedTrackingId;
            }
        }
        return trackingId;
    }

    /**
     * Get current Session
     *
     * @return current session Instance
     */
    public final TrackingSession.SessionInfo getSessionInfo() {
        // Built once and then reused until updatePhone clears the cache.
        if (cachedSessionInfo != null) {
            return cachedSessionInfo;
        }
        boolean recordedVersionChange = !TextUtils.isEmpty(TrackingConfig.Registration.getRegistrationId());
        if(TextUtils.isEmpty(phoneNumber)) {
            prefs.getString("sms_phone_no",null);
        }

        return cachedSessionInfo = new TrackingSession.SessionInfo((byte) 0);
    }



    public final void onLocationChanged(Location location) {
        // firstLock is true only on the step from no location to a location; passing null resets
        // lastLocation, so the next non-null fix fires GotFirstLocationLock again.
        boolean firstLock = lastLocation == null && location != null;
        lastLocation = location;
        if (firstLock) {
            dispatchEvent(TrackingEvent.GotFirstLocationLock);
        }
    }

}
