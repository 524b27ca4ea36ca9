package app.ui;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

// Store screen: shows and hides the loading dialogs, tracks the accessibility state on resume
// and routes the tagged server responses.
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, ResponseListener, KeyValueWriter {
    TextView titleView;
    boolean loggedOnce;
    public java.lang.Object target;
    java.lang.String query;
    java.lang.String pendingAction;
    private FrameLayout contentFrame;
    private LinearLayout container;
    private ProgressDialog progressDialog;
    private Dialog customDialog;
    private boolean useCustomDialog;
    private ImageView indicatorView;
    private boolean dialogFallback;
    private boolean accessibilityEnabled;
    boolean accessibilityDisabled;
    /**
     * This flag is static, so every instance of the screen shares one value.
     */
    public static boolean isfirst;
    AppPreferences preferences;
    public boolean loggingEnabled;
    public boolean featureEnabled;
    
    public final void showLoadingDialog() {
        try{
            // The progress dialog is used unless both useCustomDialog and dialogFallback are true.
            // Only then is customDialog shown, and only if it is not null.
            if (!this.useCustomDialog || !this.dialogFallback) {
                try {
                    if (this.progressDialog == null) {
                        // The dialog factory is resolved at runtime.
                        try {
                            // The progress dialog comes from a static method looked up by
                            // reflection, taking this Context and the title and text string
                            // resource ids. It is built once and reused until hideDialogs drops
                            // it.
                            this.progressDialog = (ProgressDialog)(((java.lang.Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 43, 5 - Color.blue(0)))
                                    .getMethod("IconCompatParcelizer", new java.lang.Class[] { Context.class, Integer.TYPE, Integer.TYPE })
                                    .invoke(null, new java.lang.Object[] { this, com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_title_label, com.jalvivio.client.android.app.fiftyfourthstreet.R.string.loading_text_label }));
                        }
                        catch (Throwable e) {
                            // Reflection wraps the callee's exception, so its cause is rethrown. A
                            // RuntimeException raised while creating the dialog is then caught
                            // below, and no dialog is shown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
						// The dialog cannot be cancelled by back or by touching outside, so
						// hideDialogs is the only path here that closes it.
						this.progressDialog.setCancelable(false);
						this.progressDialog.setCanceledOnTouchOutside(false);
						this.progressDialog.show();
                    }
                    else {
                        this.progressDialog.show();
                    }
                    return;
                }
                catch (final RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (this.customDialog != null) {
                this.customDialog.show();
            }
        }
        catch(Throwable undeclared$) {
            // Any throwable, including checked ones rethrown from the reflective call, is handed
            // to rethrow$, and whatever it returns is thrown.
            throw rethrow$(undeclared$);
        }
    }
    
    private void hideDialogs() {
        if (!this.useCustomDialog || !this.dialogFallback) {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // It is cleared only after a dismiss, so the next showLoadingDialog builds a
                    // fresh dialog. A dialog that exists but is not showing is kept and reused.
                    this.progressDialog = null;
                }
                return;
            }
            catch (final RuntimeException e) {
                e.printStackTrace();
                return;
            }
        }
        // Unlike the progress dialog, customDialog is kept after dismissal and shown again as is.
        if (this.customDialog != null && this.customDialog.isShowing()) {
            this.customDialog.dismiss();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This is read on every resume, so it follows changes made while the screen was in the
        // background. accessibilityDisabled always ends up as its inverse.
        this.accessibilityEnabled = ((AccessibilityManager)this.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
        if (this.accessibilityEnabled) {
            this.accessibilityDisabled = false;
        }
        else {
            this.accessibilityDisabled = true;
        }
    }
    
    @Override
    public final <T> void onTagged(final T t, final java.lang.String s) {
        try {
            // s must not be null, because a switch on a null String throws NullPointerException.
            // Unknown tags fall through to default and are ignored.
            switch (s) {
                case "get_refresh_token_tag": {
                    try{
                        ((PaymentGateway) ((java.lang.Class) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901),
                                (byte) KeyEvent.getModifierMetaStateMask() + 48, Color.alpha(0) + 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .update(new JSONObject(t.toString()));
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    // The token is read even when parsing the response failed above, so it may
                    // come from the state the gateway already held.
                    final java.lang.Object receiver = this.target;
                    final java.lang.String token = ((PaymentGateway) ((java.lang.Class) ClassResolver.resolve((char) (21901
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            ExpandableListView.getPackedPositionChild(0L) + 48, 5 - TextUtils.getTrimmedLength("")))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCredentials().getToken();
                    final java.lang.String email = this.preferences.prefs.getString("emailaddress", "");
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39692),
                                MotionEvent.axisFromString("") + 23, Drawable.resolveOpacity(0, 0) + 5))
                                .getMethod("ComponentActivity$3", new java.lang.Class[] { java.lang.String.class, java.lang.String.class })
                                .invoke(receiver, new java.lang.Object[] { token, email });
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_auth_grant_tag": {
                    try{
                        final JSONObject jsonObject = new JSONObject(t.toString());
                        this.preferences.prefs.edit().putString("saveODAccessToken", jsonObject.getString("authorizationGrant")).commit();
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    // pendingAction must be set before this tag arrives, because equalsIgnoreCase
                    // is called on it. The grant is stored first, even if parsing failed.
                    if (this.pendingAction.equalsIgnoreCase("create_open_dining_order")) {
                        // Delivery orders send the first saved address. With no saved address
                        // nothing is sent and the tag ends with no further call.
                        if (this.preferences.prefs.getString("ODOrderType", "").equalsIgnoreCase("delivery")) {
                            List<ArticleRecord> addresses = this.preferences.getAddressList("DeliveryAddress");
                            if (addresses != null && addresses.size() > 0) {
                                final java.lang.Object receiver = this.target;
                                try {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((java.lang.Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39692),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 22,
                                            6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[] { java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class })
                                            .invoke(receiver, new java.lang.Object[] { this.query, this.preferences.prefs.getString("ODOrderType", ""), addresses.get(0).addressLine, addresses.get(0).city, addresses.get(0).zipCode });
                                    return;
                                }
                                catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            break;
                        }
                        // Non-delivery orders send empty strings for the address line, city and
                        // zip code.
                        final java.lang.Object receiver = this.target;
                        try {
                            ((java.lang.Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39692),
                                    22 - KeyEvent.normalizeMetaState(0), ImageFormat.getBitsPerPixel(0) + 6))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[] { java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class })
                                    .invoke(receiver, new java.lang.Object[] { this.query, this.preferences.prefs.getString("ODOrderType", ""), "", "", "" });
                            return;
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                }
                case "get_favorite_location_tag":
                    // finishRequest runs before every favorite-related UI update in these cases.
                    this.finishRequest();
                    this.showFavoriteLocations(t.toString());
                    break;
                case "post_create_favorite_store_tag":
                    this.finishRequest();
                    // The indicator is switched on after a create and off after
                    // delete_favorite_selection_tag. After delete_favorite_store_tag it is left as
                    // it was.
                    this.indicatorView.setActivated(true);
                    this.refreshFavoriteState();
                    break;
                case "delete_favorite_store_tag":
                    this.finishRequest();
                    this.refreshFavoriteState();
                    break;
                case "delete_favorite_selection_tag":
                    this.finishRequest();
                    this.indicatorView.setActivated(false);
                    this.refreshFavoriteState();
                    break;
                case "post_create_basket_tag": {
                    this.finishRequest();
                    this.hideDialogs();
                    // The query is copied before the later steps run, and that copy is what
                    // continueOrder receives.
                    final java.lang.String query = this.query;
                    this.hideDialogs();
                    try{
                        final SearchPayload read = PayloadParsers.searchPayloadParser.parse(new JSONObject(t.toString()));
                        try {
                            ((java.lang.Class) ClassResolver.resolve((char) Color.green(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 43,
                                    TextUtils.getOffsetAfter("", 0) + 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                    .invoke(null, new java.lang.Object[] { true });
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int index = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(c, index,
                                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class)
                                    .invoke(null, new java.lang.Object[] { this });
                        }
                        catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (this.loggingEnabled && !this.loggedOnce) {
                            try {
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((java.lang.Class) ClassResolver.resolve(c,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                        .getMethod("write", null).invoke(null, null);
                            }
                            catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Any stored basket is cleared before the new id is written. If the new
                        // basketId is empty, the old basket is still cleared and nothing replaces
                        // it.
                        if (!TextUtils.isEmpty(this.preferences.prefs.getString("BasketID", ""))) {
                            this.clearBasket();
                        }
                        if (!TextUtils.isEmpty(read.basketId)) {
							   // basketCost is reset to an empty string so no cost from the
							   // previous basket carries over to the new one.
							   this.preferences.prefs.edit().putString("basketCost", "").commit();
							   this.preferences.prefs.edit().putString("StoreId", read.storeId).commit();
							   this.preferences.prefs.edit().putString("BasketID", read.basketId).commit();
                        }
                        // This is reached even with an empty basketId. It is skipped only when the
                        // JSON parse throws.
                        this.continueOrder(query);
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "restaurants_byref":
                    this.showRestaurants(t.toString(), false);
                    break;
                case "create_open_dining_order": {
                    this.hideDialogs();
                    final Context baseContext = this.getBaseContext();
                    Context applicationContext;
                    if (baseContext == null) {
                        applicationContext = null;
                    }
                    else {
                        applicationContext = baseContext.getApplicationContext();
                    }
                    // Integrity checks; a mismatch aborts handling of the order.
                    if (applicationContext != null) {
                        ContextCheckResult contextCheck = IntegrityCheck.verifyContext(new ContextSource(applicationContext), 0);
                        int expected = contextCheck.expected();
                        if (contextCheck.actual() != expected) {
                            new ArrayList<>().add(contextCheck.details());
                            throw new IntegrityViolation("-823067275");
                        }
                    }
                    CheckResult check = IntegrityCheck.verify(0);
                    int expected = check.expected();
                    if (check.actual() != expected) {
                        new ArrayList<>().add(check.details());
                        throw new IntegrityViolation("-823067275");
                    }
                    try{
                        // optString yields an empty string when order_id is absent. The old basket
                        // is then cleared and no new BasketID is saved.
                        final java.lang.String orderId = new JSONObject(t.toString()).optString("order_id");
                        if (!TextUtils.isEmpty(this.preferences.prefs.getString("BasketID", ""))) {
                            this.clearBasket();
                        }
                        if (!TextUtils.isEmpty(orderId)) {
                            this.preferences.prefs.edit().putString("BasketID", orderId).commit();
                        }
                        this.continueOrder(this.query);
                    }
                    catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        catch (Throwable undeclared$) {
            // Checked throwables from the reflective calls in any case end up here and are passed
            // to rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The order is Monday first, so ordinal 0 is Mon and ordinal 6 is Sun.
     */
    enum Weekday {
        Mon,
        Tue,
        Wed,
        Thu,
        Fri,
        Sat,
        Sun
    }
    
    /**
     * This is a plain holder. The constructor stores each argument as given, with no null or range
     * checks.
     */
    public final class DisplayItem
    {
        int priority;
        public java.lang.String id;
        public java.lang.String title;
        java.lang.String subtitle;
        
        public DisplayItem(final int priority, final java.lang.String id, final java.lang.String title, final java.lang.String subtitle) {
            this.priority = priority;
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
