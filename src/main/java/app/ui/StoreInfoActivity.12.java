package app.ui;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.List;

/**
 * Activity whose placeOrder starts an order for the resolved store query, using the fields below
 * as its state.
 */
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, KeyValueWriter, TaggedCallback {
    Bitmap logoBitmap;
    boolean initialized;
    PreferenceStore preferences;
    String action;
    String query;
    String pendingName;
    String fallbackQuery;
    public Object orderService;

    enum Weekday { Mon, Tue, Wed, Thu, Fri, Sat, Sun }

    // Resolves the store query, then starts an order for it through the configured ordering provider.
    static void placeOrder(StoreInfoActivity activity) {
        try {
            String resolvedQuery;
            // The query is taken from the first non-empty source: query, then fallbackQuery, then
            // the current store's id, and otherwise the empty string.
            if (TextUtils.isEmpty(activity.query)) {
                if (TextUtils.isEmpty(activity.fallbackQuery)) {
                    // currentStore() is called twice, so the id comes from the second call's
                    // result.
                    if (currentStore() != null) {
                        resolvedQuery = currentStore().id;
                    } else {
                        resolvedQuery = "";
                    }
                } else {
                    resolvedQuery = activity.fallbackQuery;
                }
            } else {
                resolvedQuery = activity.query;
            }
            // The resolved value is written back because every branch below reads activity.query
            // again, not the local.
            activity.query = resolvedQuery;
            // With an empty query nothing happens: prepareOrder is skipped and no order is placed.
            if (!TextUtils.isEmpty(resolvedQuery)) {
                activity.prepareOrder();
                // initialized selects the provider: OPENDINING when true, OlO when false.
                if (activity.initialized) {
                    try {
                        ((Class) HiddenClasses.load((char) (TextUtils.indexOf("", '0') + 1), 17 - Color.blue(0),
                                TextUtils.indexOf("", "") + 5)).getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        // A failure inside the invoked method arrives wrapped in
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // error. Failures with no cause, such as a missing method, are rethrown
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The provider is set before the session check, so it applies to continued
                    // orders as well as new ones.
                    OrderTracker.Provider provider = OrderTracker.Provider.OPENDINING;
                    try {
                        Object[] args = {provider};
                        ((Class) HiddenClasses.load((char) Gravity.getAbsoluteGravity(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 18,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                OrderTracker.Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // An open session with an order id continues that order.
                    if (((OrderSession) ((Class) HiddenClasses.load((char) (View.MeasureSpec.getMode(0) + 21901),
                            ImageFormat.getBitsPerPixel(0) + 48, 4 - ImageFormat.getBitsPerPixel(0)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId() != null
                            && !TextUtils.isEmpty(((OrderSession) ((Class) HiddenClasses.load((char) ((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 21901), 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId())) {
                        // action is assigned only on this branch; the other branches leave it
                        // unchanged.
                        activity.action = "create_open_dining_order";
                        Object target = activity.orderService;
                        String customerName = ((OrderSession) ((Class) HiddenClasses.load((char) (21901
                                - Gravity.getAbsoluteGravity(0, 0)), TextUtils.indexOf("", '0', 0) + 48,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                .getField("setHideOnContentScrollEnabled").get(null)).getCustomer().getName();
                        // An unset email address is passed on as the empty string.
                        String email = activity.preferences.prefs.getString("emailaddress", "");
                        try {
                            // Slot 0 holds the customer name and slot 1 the email, matching the
                            // (String, String) signature.
                            Object[] args = new Object[2];
                            args[1] = email;
                            args[0] = customerName;
                            ((Class) HiddenClasses.load((char) (39692 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 22,
                                    5 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("ComponentActivity$3", String.class, String.class)
                                    .invoke(target, args);
                            // Returning here stops the order-type branches below from also placing
                            // an order.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Orders other than delivery need no address.
                    if (!activity.preferences.prefs.getString("ODOrderType", "").equalsIgnoreCase("delivery")) {
                        Object target = activity.orderService;
                        String query = activity.query;
                        String orderType = activity.preferences.prefs.getString("ODOrderType", "");
                        try {
                            // Street, city and zip are sent as empty strings because no address is
                            // required.
                            Object[] args = new Object[5];
                            args[4] = "";
                            args[3] = "";
                            args[2] = "";
                            args[1] = orderType;
                            args[0] = query;
                            ((Class) HiddenClasses.load((char) (-16737524 - Color.rgb(0, 0, 0)),
                                    22 - View.MeasureSpec.getMode(0), 5 - View.MeasureSpec.getSize(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    String.class, String.class, String.class,
                                    String.class).invoke(target, args);
                            // Returning here keeps the delivery branch below from running.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Delivery uses only the first saved address. If the list is null or empty,
                    // the method ends without placing an order and without raising an error.
                    List<Address> list = activity.preferences.getList("DeliveryAddress");
                    if (list != null && list.size() > 0) {
                        Object target = activity.orderService;
                        String query = activity.query;
                        String orderType = activity.preferences.prefs.getString("ODOrderType", "");
                        String street = list.get(0).street;
                        String city = list.get(0).city;
                        String zip = list.get(0).zip;
                        try {
                            // Slot order is query, order type, street, city, zip, matching the
                            // five-String signature.
                            Object[] args = new Object[5];
                            args[4] = zip;
                            args[3] = city;
                            args[2] = street;
                            args[1] = orderType;
                            args[0] = query;
                            ((Class) HiddenClasses.load((char) (39691 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.indexOf("", '0') + 23, TextUtils.getCapsMode("", 0, 0) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    String.class, String.class, String.class,
                                    String.class).invoke(target, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When not initialized, the order is always placed through OlO, and the order
                    // type and addresses are not consulted.
                    try {
                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int i = 17 - Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) HiddenClasses.load(c, i, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderTracker.Provider provider = OrderTracker.Provider.OlO;
                    try {
                        Object[] args = {provider};
                        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int i = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) HiddenClasses.load(c, i,
                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                OrderTracker.Provider.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object target = activity.orderService;
                    // The token is read from a static field, so no instance is needed.
                    Object token = ((Class) HiddenClasses.load((char) (65244 - KeyEvent.getDeadChar(0, 0)),
                            12 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 5))
                            .getField("MediaSessionCompat$Token").get(null);
                    String query = activity.query;
                    Object contextValue;
                    try {
                        // The activity itself is passed as the Context argument.
                        Object[] args = {activity};
                        contextValue = ((Class) HiddenClasses.load((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 43, TextUtils.indexOf("", "", 0, 0) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Slot order is token, query, then the context-derived value, matching the
                        // three-String signature.
                        Object[] args = new Object[3];
                        args[2] = contextValue;
                        args[1] = query;
                        args[0] = token;
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 39693);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Boolean) ((Class) HiddenClasses.load(c,
                                23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                4 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("write", String.class, String.class,
                                String.class).invoke(target, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // placeOrder declares no checked exceptions, so every failure, including the causes
            // rethrown above, is passed through rethrow.
            throw rethrow(undeclared);
        }
    }
}
