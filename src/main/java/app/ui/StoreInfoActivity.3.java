package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Store details screen: binds the layout, reads the store from the launching intent, fills in the
 * name, address and weekly hours, and places the store on a map. Map and marker taps open the
 * store through StoreNavigator.
 */
public class StoreInfoActivity extends BaseActivity implements View.OnClickListener, OrderListener, KeyValueWriter {

    java.lang.String vendorId;
    java.lang.String homescreenFeature;
    int orderOrStoreId;
    MapWrapper googleMap;
    /**
     * Gates map and marker taps. While this is false, its default, taps do nothing.
     */
    boolean mapLoaded;
    Bitmap markerBitmap;
    BitmapDrawable locationIconDrawable;
    Bitmap scaledLocationIcon;
    AppPreferences appPreferences;
    private java.lang.String errorMessage;
    private java.lang.String errorTitle;
    private LinearLayout checkInLinearLayout;
    private CardContainerView detailContainerCardView;
    private TextView callTextView;
    private ImageView callImageView;
    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView;
    private ImageView slideMenuHomeImageView;
    private RelativeLayout slideMenuLayout;
    private FrameLayout detailLayout;
    private ImageView menuBackgroundImageView;
    private java.lang.String storeName = "";
    private TextView storeNameTextView;
    private ImageView favoriteImageView;
    private java.lang.String cityPart = "";
    private java.lang.String addressPart = "";
    private ImageView directionsImageView;
    private TextView directionsTextView;
    private TextView descriptionTextView;
    private TextView openHoursTextView;
    private TextView storeTypeTextView;
    private LinearLayout firstHourListLayout;
    private LinearLayout secondHourListLayout;
    private TextView mondayTextView;
    private TextView tuesdayTextView;
    private TextView wednesdayTextView;
    private TextView thursdayTextView;
    private TextView fridayTextView;
    private TextView saturdayTextView;
    private TextView sundayTextView;
    private LinearLayout mondayTimeMainLayout;
    private LinearLayout tuesdayTimeMainLayout;
    private LinearLayout wednesdayTimeMainLayout;
    private LinearLayout thursdayTimeMainLayout;
    private LinearLayout fridayTimeMainLayout;
    private LinearLayout saturdayTimeMainLayout;
    private LinearLayout sundayTimeMainLayout;
    private TextView mondayClosedTextView;
    private TextView tuesdayClosedTextView;
    private TextView wednesdayClosedTextView;
    private TextView saturdayClosedTextView;
    private TextView fridayClosedTextView;
    private TextView sundayClosedTextView;
    private TextView thursdayClosedTextView;
    private LinearLayout mondayTimeLayout;
    private LinearLayout tuesdayTimeLayout;
    private LinearLayout wednesdayTimeLayout;
    private LinearLayout thursdayTimeLayout;
    private LinearLayout fridayTimeLayout;
    private LinearLayout saturdayTimeLayout;
    private LinearLayout sundayTimeLayout;
    private TextView mondayStartTimeTextView;
    private TextView tuesdayStartTimeTextView;
    private TextView wednesdayStartTimeTextView;
    private TextView thursdayStartTimeTextView;
    private TextView fridayStartTimeTextView;
    private TextView saturdayStartTimeTextView;
    private TextView sundayStartTimeTextView;
    private View mondayTimeDividerTextView;
    private View tuesdayTimeDividerTextView;
    private View wednesdayTimeDividerTextView;
    private View thursdayTimeDividerTextView;
    private View fridayTimeDividerTextView;
    private View saturdayTimeDividerTextView;
    private View sundayTimeDividerTextView;
    private TextView mondayEndTimeTextView;
    private TextView tuesdayEndTimeTextView;
    private TextView wednesdayEndTimeTextView;
    private TextView thursdayEndTimeTextView;
    private TextView fridayEndTimeTextView;
    private TextView saturdayEndTimeTextView;
    private TextView sundayEndTimeTextView;
    private LinearLayout mondayLayout;
    private LinearLayout tuesdayLayout;
    private LinearLayout wednesdayLayout;
    private LinearLayout thursdayLayout;
    private LinearLayout fridayLayout;
    private LinearLayout saturdayLayout;
    private LinearLayout sundayLayout;
    FrameLayout mapLayout;
    private LinearLayout mapAddressLayout;
    private TextView cityTextView;
    private TextView countryTextView;
    TextView checkInCodeTextView;
    private TextView checkInCodeLabelTextView;
    private TextView shortCodeLableTextView;
    private TextView checkInTextView;
    private ImageView checkInImageView;
    private ImageView orderNowImageView;
    private TextView orderNowTextView;
    private TextView weAreOpenTextView;
    private TextView weAreCustomerTextView;
    Button payMobileButton;
    private LinearLayout openTwentyFourText;
    private RecyclerListView actionsControlRecyclerView;
    public static LinearLayout checkInCodeContainerLayout;
    private static LinearLayout storeInfoParentLayout;
    private Dialog themeDialog;
    private boolean sideDrawerLocationEnabled;
    private boolean isDesign1Enabled;
    private boolean clickedStoreInfo;
    private boolean hoursAvailable;
    private boolean bottomSheetApplied;
    private boolean featureFlagEnabled;
    public CheckInHeader checkInHeader;
    private List<TimestampHolder> timestampHolders;
    private List<StoreDetail> storeDetails;

    /**
     * Every failure inside, including checked exceptions rethrown from the reflective calls, ends
     * in rethrowUnchecked. A failure part way through leaves the views after that point unset.
     */
    private void initViews() {
        try {
            timestampHolders = new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            storeDetails = new ArrayList<>();
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            slideMenuImageView = findViewById(R.id.slideMenuImageView);
            slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
            slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
            storeInfoParentLayout = findViewById(R.id.storeInfoParentLinearLayout);
            detailLayout = findViewById(R.id.detailLayout);
            menuBackgroundImageView = findViewById(R.id.menuBackgroundImageView);
            detailContainerCardView = findViewById(R.id.detailContainerCardView);
            storeNameTextView = findViewById(R.id.storeNameTextView);
            storeTypeTextView = findViewById(R.id.storeTypeTextView);
            favoriteImageView = findViewById(R.id.favoriteImageView);
            findViewById(R.id.actionsLayout);
            findViewById(R.id.callLinearLayout);
            callImageView = findViewById(R.id.callImageView);
            callTextView = findViewById(R.id.callTextView);
            findViewById(R.id.orderNowLinearLayout);
            orderNowImageView = findViewById(R.id.orderNowImageView);
            orderNowTextView = findViewById(R.id.orderNowTextView);
            findViewById(R.id.directionsLinearLayout);
            directionsImageView = findViewById(R.id.directionsImageView);
            directionsTextView = findViewById(R.id.directionsTextView);
            checkInLinearLayout = findViewById(R.id.checkInLinearLayout);
            checkInImageView = findViewById(R.id.checkInImageView);
            checkInTextView = findViewById(R.id.checkInTextView);
            checkInCodeContainerLayout = findViewById(R.id.checkInCodeContainerLinearLayout);
            payMobileButton = findViewById(R.id.btnPayMobile);
            descriptionTextView = findViewById(R.id.descriptionTextView);
            openHoursTextView = findViewById(R.id.openHoursTextView);
            firstHourListLayout = findViewById(R.id.firstHourListLayout);
            sundayLayout = findViewById(R.id.sundayLayout);
            sundayTextView = findViewById(R.id.sundayTextView);
            sundayTimeMainLayout = findViewById(R.id.sundayTimeMainLayout);
            sundayClosedTextView = findViewById(R.id.sundayClosedTextView);
            sundayTimeLayout = findViewById(R.id.sundayTimeLayout);
            sundayStartTimeTextView = findViewById(R.id.sundayStartTimeTextView);
            sundayTimeDividerTextView = findViewById(R.id.sundayTimeDividerTextView);
            sundayEndTimeTextView = findViewById(R.id.sundayEndTimeTextView);
            mondayLayout = findViewById(R.id.mondayLayout);
            mondayTextView = findViewById(R.id.mondayTextView);
            mondayTimeMainLayout = findViewById(R.id.mondayTimeMainLayout);
            mondayClosedTextView = findViewById(R.id.mondayClosedTextView);
            mondayTimeLayout = findViewById(R.id.mondayTimeLayout);
            mondayStartTimeTextView = findViewById(R.id.mondayStartTimeTextView);
            mondayTimeDividerTextView = findViewById(R.id.mondayTimeDividerTextView);
            mondayEndTimeTextView = findViewById(R.id.mondayEndTimeTextView);
            tuesdayLayout = findViewById(R.id.tuesdayLayout);
            tuesdayTextView = findViewById(R.id.tuesdayTextView);
            tuesdayTimeMainLayout = findViewById(R.id.tuesdayTimeMainLayout);
            tuesdayClosedTextView = findViewById(R.id.tuesdayClosedTextView);
            tuesdayTimeLayout = findViewById(R.id.tuesdayTimeLayout);
            tuesdayStartTimeTextView = findViewById(R.id.tuesdayStartTimeTextView);
            tuesdayTimeDividerTextView = findViewById(R.id.tuesdayTimeDividerTextView);
            tuesdayEndTimeTextView = findViewById(R.id.tuesdayEndTimeTextView);
            wednesdayLayout = findViewById(R.id.wednesdayLayout);
            wednesdayTextView = findViewById(R.id.wednesdayTextView);
            wednesdayTimeMainLayout = findViewById(R.id.wednesdayTimeMainLayout);
            wednesdayClosedTextView = findViewById(R.id.wednesdayClosedTextView);
            wednesdayTimeLayout = findViewById(R.id.wednesdayTimeLayout);
            wednesdayStartTimeTextView = findViewById(R.id.wednesdayStartTimeTextView);
            wednesdayTimeDividerTextView = findViewById(R.id.wednesdayTimeDividerTextView);
            wednesdayEndTimeTextView = findViewById(R.id.wednesdayEndTimeTextView);
            secondHourListLayout = findViewById(R.id.secondHourListLayout);
            thursdayLayout = findViewById(R.id.thursdayLayout);
            thursdayTextView = findViewById(R.id.thursdayTextView);
            thursdayTimeMainLayout = findViewById(R.id.thursdayTimeMainLayout);
            thursdayClosedTextView = findViewById(R.id.thursdayClosedTextView);
            thursdayTimeLayout = findViewById(R.id.thursdayTimeLayout);
            thursdayStartTimeTextView = findViewById(R.id.thursdayStartTimeTextView);
            thursdayTimeDividerTextView = findViewById(R.id.thursdayTimeDividerTextView);
            thursdayEndTimeTextView = findViewById(R.id.thursdayEndTimeTextView);
            fridayLayout = findViewById(R.id.fridayLayout);
            fridayTextView = findViewById(R.id.fridayTextView);
            fridayTimeMainLayout = findViewById(R.id.fridayTimeMainLayout);
            fridayClosedTextView = findViewById(R.id.fridayClosedTextView);
            fridayTimeLayout = findViewById(R.id.fridayTimeLayout);
            fridayStartTimeTextView = findViewById(R.id.fridayStartTimeTextView);
            fridayTimeDividerTextView = findViewById(R.id.fridayTimeDividerTextView);
            fridayEndTimeTextView = findViewById(R.id.fridayEndTimeTextView);
            saturdayLayout = findViewById(R.id.saturdayLayout);
            saturdayTextView = findViewById(R.id.saturdayTextView);
            saturdayTimeMainLayout = findViewById(R.id.saturdayTimeMainLayout);
            saturdayClosedTextView = findViewById(R.id.saturdayClosedTextView);
            saturdayTimeLayout = findViewById(R.id.saturdayTimeLayout);
            saturdayStartTimeTextView = findViewById(R.id.saturdayStartTimeTextView);
            saturdayTimeDividerTextView = findViewById(R.id.saturdayTimeDividerTextView);
            saturdayEndTimeTextView = findViewById(R.id.saturdayEndTimeTextView);
            mapLayout = findViewById(R.id.mapLayout);
            mapAddressLayout = findViewById(R.id.mapAddressLayout);
            cityTextView = findViewById(R.id.cityTextView);
            countryTextView = findViewById(R.id.countryTextView);
            checkInCodeTextView = findViewById(R.id.checkInCodeTextView);
            checkInCodeLabelTextView = findViewById(R.id.checkInCodeLabelTextView);
            shortCodeLableTextView = findViewById(R.id.shortCodeLableTextView);
            actionsControlRecyclerView = findViewById(R.id.actionsControlRecyclerView);
            openTwentyFourText = findViewById(R.id.openTwentyFourText);
            weAreOpenTextView = findViewById(R.id.weAreOpenTextView);
            weAreCustomerTextView = findViewById(R.id.weAreCustomerTextView);
            boolean featureEnabled;
            // Helper class and its static methods are resolved at runtime.
            try {
                java.lang.Object[] args = {this};
                // The result is cast to Boolean and unboxed. A null result fails with a
                // NullPointerException, which is rethrown like any other failure below.
                featureEnabled = (Boolean) ((Class<?>) ClassRegistry.lookup((char) (ImageFormat.getBitsPerPixel(0) + 21902),
                        KeyEvent.keyCodeFromString("") + 47, (ViewConfiguration.getTouchSlop() >> 8) + 5))
                        .getMethod("read", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target method in
                // InvocationTargetException. Rethrowing its cause lets the original failure
                // surface. Lookup and signature errors usually carry no cause and are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            featureFlagEnabled = featureEnabled;
            // Must be read from resources on each start because it is not passed in the intent.
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // Same lookup-and-invoke pattern as above, but this static method takes a Context
                // and returns the Dialog stored in themeDialog.
                dialog = (Dialog) ((Class<?>) ClassRegistry.lookup((char) (21901 - (ViewConfiguration.getTapTimeout() >> 16)),
                        47 - (android.os.Process.myTid() >> 22), 5 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            themeDialog = dialog;
            // A theme that leaves theme_one_openhours_text_color transparent gets primary_color
            // instead, so the hours heading never disappears into the background.
            if (ResourceHelper.getColor(getApplicationContext(),
                    R.color.theme_one_openhours_text_color) != ResourceHelper.getColor(getApplicationContext(), android.R.color.transparent))
                openHoursTextView.setTextColor(getResources().getColor(R.color.theme_one_openhours_text_color));
            else
                openHoursTextView.setTextColor(getResources().getColor(R.color.primary_color));

            // Places the store marker, configures the map and forwards map and marker taps.
            final class MapReadyCallback implements MapReadyListener,
                    MapWrapper.MapClickListener,
                    MapWrapper.MarkerClickListener {
                /**
                 * Holds the activity strongly until the map callback has run.
                 */
                private StoreInfoActivity activity;

                MapReadyCallback(StoreInfoActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final void onMapReady(MapWrapper map) {
                    StoreInfoActivity screen = activity;
                    // The map is stored first because every later step, and the marker listener at
                    // the end, reads it back from host.googleMap.
                    screen.googleMap = map;
                    MapWrapper loadedMap = screen.googleMap;
                    try {
                        // This call sits outside the guarded block below, so a RemoteException
                        // here escapes onMapReady instead of only being logged.
                        loadedMap.delegate.setMapClickListener(new MapClickListenerAdapter(loadedMap, this));
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                    StoreInfoActivity host = activity;
                    // checkInHeader is read when the map is ready, not when the callback is built.
                    // It is assigned from the intent extras after loadMapAsync is called. If it is
                    // still null, or either coordinate is null, the NullPointerException is caught
                    // below and the marker, camera and UI settings are all skipped.
                    CheckInHeader store = host.checkInHeader;
                    try {
                        MapWrapper markerMap = host.googleMap;
                        MarkerConfig markerConfig = new MarkerConfig();
                        markerConfig.position = new LatLng(store.latitude.doubleValue(),
                                store.longitude.doubleValue());
                        MapMarker marker = markerMap.addMarker(markerConfig);
                        host.locationIconDrawable = (BitmapDrawable) ResourceHelper.getDrawable(host,
                                R.drawable.new_order_location_icon);
                        host.markerBitmap = host.locationIconDrawable.getBitmap();
                        Bitmap bitmap = host.markerBitmap;
                        int i = 0;
                        // The icon is resized to exactly 75 x 75 pixels with filtering off,
                        // whatever the drawable's own size. i is declared above because the
                        // child-hiding loop further down reuses it.
                        host.scaledLocationIcon = Bitmap.createScaledBitmap(bitmap, 75, 75, false);
                        marker.setIcon(MapFactory.iconFromBitmap(host.scaledLocationIcon));
                        try {
                            marker.delegate.showInfoWindow();
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        LatLng storePosition = new LatLng(store.latitude.doubleValue(),
                                store.longitude.doubleValue());
                        MapWrapper cameraMap = host.googleMap;
                        // Only the target is given, so the camera is centred on the store without
                        // an explicit zoom.
                        CameraMove cameraMove = MapFactory.cameraTo(storePosition);
                        try {
                            cameraMap.delegate.moveCamera(cameraMove.wrapped);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapWrapper locationMap = host.googleMap;
                        try {
                            locationMap.delegate.setMyLocationEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapWrapper describedMap = host.googleMap;
                        try {
                            // A single non-breaking space is set rather than an empty string.
                            describedMap.delegate.setContentDescription("\u00a0");
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        // The helper overrides nothing, so the map layout gets the default
                        // accessibility behaviour.
                        ViewAccessibility.setAccessibilityHelper(host.mapLayout, new AccessibilityHelper() {
                        });
                        MapUiSettings zoomSettings = host.googleMap.getUiSettings();
                        try {
                            zoomSettings.delegate.setZoomControlsEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapUiSettings toolbarSettings = host.googleMap.getUiSettings();
                        try {
                            toolbarSettings.delegate.setMapToolbarEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        MapUiSettings compassSettings = host.googleMap.getUiSettings();
                        try {
                            compassSettings.delegate.setCompassEnabled(false);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        // Hide the first two children of the map fragment's view with id 1.
                        View view = ((StoreMapFragment) host.fragmentManager()
                                .findFragmentById(R.id.map))
                                .getView().findViewById(1);
                        // The view with id 1 is cast to ViewGroup. If it is missing or not a
                        // group, the exception is caught below. This step comes last, so the
                        // earlier settings stay applied. With fewer than two children, only the
                        // ones that exist are hidden. Children from index 2 on are left alone.
                        for (; i < ((ViewGroup) view).getChildCount(); i++) {
                            View childAt = ((ViewGroup) view).getChildAt(i);
                            if (i == 0) {
                                childAt.setVisibility(View.GONE);
                            }
                            if (i == 1) {
                                childAt.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Failures in marker, camera or UI setup are only logged. The screen keeps
                        // whatever was applied before the failure.
                        e.printStackTrace();
                    }
                    // This is outside the guarded block, so marker taps are forwarded even when
                    // the setup above failed.
                    activity.googleMap.setMarkerClickListener(this);
                }

                @Override
                public final void onMapClick(LatLng position) {
                    // Map taps and marker taps lead to the same place: the store screen, with the
                    // side-drawer flag passed through.
                    if (activity.mapLoaded) {
                        StoreInfoActivity screen = activity;
                        StoreNavigator.openStore(screen, screen.checkInHeader, true,
                                activity.sideDrawerLocationEnabled);
                    }
                }

                @Override
                public final boolean onMarkerClick(MapMarker marker) {
                    if (activity.mapLoaded) {
                        StoreInfoActivity screen = activity;
                        StoreNavigator.openStore(screen, screen.checkInHeader, true,
                                activity.sideDrawerLocationEnabled);
                    }
                    // Returns true whether or not navigation happened, so the tap is always
                    // reported as handled.
                    return true;
                }
            }
            ((StoreMapFragment) fragmentManager()
                    .findFragmentById(R.id.map))
                    .loadMapAsync(new MapReadyCallback(this));
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // May be null. Every later use of checkInHeader is guarded, apart from the map
                // callback, which relies on its own catch.
                checkInHeader = (CheckInHeader) extras.getSerializable("store");
                clickedStoreInfo = getIntent().getExtras().getBoolean("isClickedStoreInfo");
                // Defaults to 0 when the extra is absent.
                orderOrStoreId = extras.getInt("order_or_store_id", 0);
                bottomSheetApplied = getIntent().getBooleanExtra("isBottomsheetApplied", false);
                vendorId = getIntent().getStringExtra("vendorid");
                sideDrawerLocationEnabled = extras.getBoolean("isSideDrawerLocationEnable");
                storeNotConfigured = extras.getBoolean("isStoreNotConfigured", false);
                fromBasket = extras.getBoolean("isFromBasket", false);
                errorMessage = extras.getString("errorMessage", null);
                errorTitle = extras.getString("errorTitle", "");
                // Enabling the side-drawer location also turns on the bottom sheet. An explicit
                // true from the intent is never turned off here.
                if (!bottomSheetApplied) bottomSheetApplied = sideDrawerLocationEnabled;
                if (checkInHeader != null) {
                    // When no opening hours are reported, both day lists are hidden and the
                    // open-24-hours text is shown instead.
                    hoursAvailable = hasOpeningHours(checkInHeader.storeHours);
                    if (hoursAvailable) {
                        // Hours reported as available but with no storeHours string hide the whole
                        // hours section, including its heading.
                        if (checkInHeader.storeHours != null) {
                            List<WeekTime> weekTimeList = new ArrayList<WeekTime>();
                            // Hours are comma separated, one "start-end" entry per day starting on Monday.
                            java.lang.String[] operationWeeks = TextUtils.split(checkInHeader.storeHours, ",");
                            List<java.lang.String> limitedWeeks = new ArrayList<>();
                            for (java.lang.String operationWeek : operationWeeks) {
                                // Null entries are skipped and at most eight entries are kept.
                                // Anything after the eighth is dropped.
                                if (operationWeek != null && limitedWeeks.size() < 8) {
                                    limitedWeeks.add(operationWeek);
                                }
                            }
                            operationWeeks = limitedWeeks.toArray(new java.lang.String[limitedWeeks.size()]);
                            for (int i = 0; i < operationWeeks.length; i++) {
                                // For example "9.00am-5.30pm" becomes start "9:00AM" and end
                                // "5:30PM". Only "am" in the start and "pm" in the end are
                                // upper-cased, so a start of "12pm" stays lower-case. Extra "-"
                                // parts after the second are ignored.
                                java.lang.String[] operationTime = TextUtils.split(operationWeeks[i], "-");
                                WeekDay weekDay = null;
                                if (i == 0) weekDay = WeekDay.Mon;
                                else if (i == 1) weekDay = WeekDay.Tue;
                                else if (i == 2) weekDay = WeekDay.Wed;
                                else if (i == 3) weekDay = WeekDay.Thu;
                                else if (i == 4) weekDay = WeekDay.Fri;
                                else if (i == 5) weekDay = WeekDay.Sat;
                                else if (i == 6) weekDay = WeekDay.Sun;
                                java.lang.String startTime, endTime;
                                WeekTime weekTime;
                                if (operationTime.length > 1) {
                                    startTime = operationTime[0];
                                    startTime = startTime.replace("am", "AM");
                                    startTime = startTime.replace(".", ":");
                                    endTime = operationTime[1];
                                    endTime = endTime.replace("pm", "PM");
                                    endTime = endTime.replace(".", ":");
                                    weekTime = new WeekTime(weekDay, startTime, endTime);
                                    weekTimeList.add(weekTime);
                                } else if (operationTime.length > 0) {
                                    startTime = operationTime[0];
                                    startTime = startTime.replace("am", "AM");
                                    startTime = startTime.replace(".", ":");
                                    weekTime = new WeekTime(weekDay, startTime, null);
                                    weekTimeList.add(weekTime);
                                }
                            }
                            // Days missing from the end of the list are shown as closed.
                            if (operationWeeks.length == 6) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 5) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 4) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 3) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 2) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                                wednesdayClosedTextView.setVisibility(View.VISIBLE);
                            } else if (operationWeeks.length == 1) {
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                                wednesdayClosedTextView.setVisibility(View.VISIBLE);
                                tuesdayClosedTextView.setVisibility(View.VISIBLE);
                            }
                            // Runs after the closed labels are set, with only the days that
                            // produced a WeekTime.
                            showOperationHours(weekTimeList);
                        } else {
                            openHoursTextView.setVisibility(View.GONE);
                            firstHourListLayout.setVisibility(View.GONE);
                            secondHourListLayout.setVisibility(View.GONE);
                        }
                    } else {
                        openHoursTextView.setVisibility(View.VISIBLE);
                        firstHourListLayout.setVisibility(View.GONE);
                        secondHourListLayout.setVisibility(View.GONE);
                        openTwentyFourText.setVisibility(View.VISIBLE);
                    }
                }
                // Replaces the "vendorid" extra read above with the saved "StoreId" preference.
                // The "storeId" extra is used only when that preference is empty. getExtras() is
                // non-null here because this block only runs when extras exist.
                vendorId = appPreferences.preferences.getString("StoreId", "");
                if (checkInHeader != null) {
                    storeName = checkInHeader.name;
                    // cityPart actually holds the address line and addressPart holds city, state
                    // and zip. For example city "C", state "S" and zip "Z" give addressPart "C, S-
                    // Z". cityPart always ends in ", ".
                    cityPart = checkInHeader.address.addressLine + ", ";
                    addressPart = checkInHeader.address.city + ", " + checkInHeader.address.state + "- " + checkInHeader.address.zip;
                    storeCountry = checkInHeader.address.country;
                }
                if (vendorId.isEmpty()) {
                    vendorId = getIntent().getExtras().getString("storeId");
                }
            }
            TextView slideMenuTitle = this.slideMenuTitleTextView;
            try {
                // Same reflective pattern, calling a static method that takes (View, String,
                // String, boolean). Here it gets the title view, two empty strings and true,
                // before the title text is set below.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = slideMenuTitle;
                ((Class<?>) ClassRegistry.lookup((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21902),
                        -16777169 - Color.rgb(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Slide menu title and favorite icon visibility.
            if (storeInfoMode && favoriteEnabled) {
                slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
                // A store that is not configured never shows the favorite icon, even in store-info
                // mode.
                if (storeNotConfigured)
                    favoriteImageView.setVisibility(View.GONE);
                else
                    favoriteImageView.setVisibility(View.VISIBLE);
            } else {
                if (!storeInfoMode && !useStoreInfoTitle) {
                    slideMenuTitleTextView.setText(getString(R.string.location_details_title));
                } else {
                    slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
                }
                favoriteImageView.setVisibility(View.GONE);
                // The background drawable is applied only in this branch. The favorite branch
                // keeps the layout's own background.
                storeInfoParentLayout.setBackground(getResources().getDrawable(R.drawable.background));
            }
            storeNameTextView.setText(storeName);
            TextView openHours = this.openHoursTextView;
            // cityPart already ends in ", ", so store "X" with address line "A" gives "X A,  open
            // hours", with two spaces before "open".
            java.lang.String openHoursText = storeName + " " + cityPart + " open hours";
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = openHoursText;
                args[0] = openHours;
                ((Class<?>) ClassRegistry.lookup((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901),
                        Drawable.resolveOpacity(0, 0) + 47, View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The store type row is always hidden on this screen, whatever the store data holds.
            storeTypeTextView.setVisibility(View.GONE);
            cityTextView.setText(cityPart);
            countryTextView.setText(addressPart);

            LinearLayout addressLayout = this.mapAddressLayout;
            // Built from the displayed texts, so it matches the screen. For example "A, " + "C, S-
            // Z" gives "A, C, S- Z". The flag passed here is false, unlike the two calls above.
            java.lang.String addressText = cityTextView.getText().toString() + countryTextView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = addressText;
                args[0] = addressLayout;
                ((Class<?>) ClassRegistry.lookup((char) (View.resolveSize(0, 0) + 21901), TextUtils.indexOf("", '0') + 48,
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homescreenFeature = getString(R.string.homescreen_button_feature);
            // The check-in row is hidden only when the homescreen feature is "qrcode" or
            // "barcode", compared without regard to case. An empty value or any other value shows
            // it.
            boolean isCheckin = !TextUtils.isEmpty(homescreenFeature) && (homescreenFeature.equalsIgnoreCase("qrcode") || homescreenFeature
                    .equalsIgnoreCase("barcode"));
            checkInLinearLayout.setVisibility(isCheckin ? View.GONE : View.VISIBLE);
        } catch (Throwable throwable) {
            // Written as a throw so the compiler treats this as the end of the method.
            throw rethrowUnchecked(throwable);
        }
    }
}
