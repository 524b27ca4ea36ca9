package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class StoreInfoActivity extends BaseActivity implements View.OnClickListener, OrderListener, KeyValueWriter {

    /**
     * Holds the values for one store row, keeping the raw object string alongside the name and
     * cuisine type shown for it.
     */
    public final class StoreItem {
        public java.lang.String objectString;
        public java.lang.String storeName;
        int position;
        java.lang.String cuisineType;

        public StoreItem(int i, java.lang.String objectString, java.lang.String storeName, java.lang.String cuisineType) {
            this.position = i;
            this.objectString = objectString;
            this.storeName = storeName;
            this.cuisineType = cuisineType;
        }
    }

    /**
     * Static, so the value is shared by every instance of this activity and outlives any single
     * one.
     */
    public static boolean favoriteChanged = false;

    public CheckInHeader store;
    private java.lang.String storeName = "";
    InfrastructureProvider provider;
    TextView titleView;
    java.lang.String storeId;
    private ImageView favoriteIcon;
    private List<TimestampHolder> favoriteLocations;
    public java.lang.Object authClient;

    // Sets the favorite icon's accessibility description through a reflectively resolved helper.
    private void updateFavoriteIconDescription() {
        try {
            // An activated icon gets the "unfavorite" voice note and an inactive one gets the
            // "favorite" voice note. Each is followed by a space and the store name, so the screen
            // reader names the store.
            boolean activated = this.favoriteIcon.isActivated();
            Boolean flag = false;
            if (activated) {
                ImageView icon = this.favoriteIcon;
                java.lang.String description = this.getResources().getString(R.string.ada_voice_note_for_storeinfo_unfavorite_icon) + " " + this.storeName;
                try {
                    // The helper's parameters are View, String, String, boolean, so the argument
                    // order must match: the icon, the description, a single space, then false.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = flag;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = icon;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassResolver.read((char) (21901
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            46 - ExpandableListView.getPackedPositionChild(0L), Color.argb(0, 0, 0, 0) + 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception. Only a failure in the lookup itself, which has no cause, is
                    // rethrown as caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            ImageView icon = this.favoriteIcon;
            java.lang.String description = this.getResources().getString(R.string.ada_voice_note_for_storeinfo_favorite_icon) + " " + this.storeName;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = flag;
                args[2] = " ";
                args[1] = description;
                args[0] = icon;
                char c = (char) (21900 - TextUtils.lastIndexOf("", '0'));
                int i = Color.blue(0) + 47;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.read(c, i, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwraps the invocation wrapper the same way as the activated branch, so both
                // branches fail with the same exception types.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds favoriteLocations from a JSON response and activates the favorite icon when this
     * store's id is among the vendor ids. An empty or null string leaves the list and the icon
     * untouched.
     */
    private void parseFavoriteLocations(java.lang.String str) {
        Context baseContext = this.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // With no base or application context the settings comparison is skipped and parsing goes
        // ahead.
        if (applicationContext != null) {
            ResolvedSpacing resolved = SettingsStore.resolve(new ContextHolder(applicationContext), 0);
            int i = resolved.getStoredValue();
            // A stored value that differs from the current one aborts the method with a
            // SettingsException before any JSON is read.
            if (resolved.getCurrentValue() != i) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(resolved.read());
                throw new SettingsException("237762178");
            }
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray optJSONArray = new JSONObject(str).optJSONArray("favelocations");
                // Cleared first so that the list holds only the entries of the latest response,
                // not an accumulation across calls.
                this.favoriteLocations.clear();
                for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i2);
                    TimestampHolder location = new TimestampHolder();
                    UpdateChecker.parser.readLong(optJSONObject, "id");
                    UpdateChecker.parser.readString(optJSONObject, "name");
                    location.vendorId = UpdateChecker.parser.readLong(optJSONObject, "vendorid").longValue();
                    UpdateChecker.parser.readString(optJSONObject, "vendorname");
                    // opt returns null for a missing key, so a location without "disabled" or
                    // "online" still parses.
                    if (!(optJSONObject == null || optJSONObject.opt("disabled") == null)) {
                        optJSONObject.optBoolean("disabled");
                    }
                    if (!(optJSONObject == null || optJSONObject.opt("online") == null)) {
                        optJSONObject.optBoolean("online");
                    }
                    this.favoriteLocations.add(location);
                }
                for (int i3 = 0; i3 < this.favoriteLocations.size(); i3++) {
                    // storeId is compared with the decimal text of vendorId, so it must be the
                    // plain number with no leading zeros or padding. For example, vendorId 42
                    // matches "42" but not "042".
                    if (this.storeId.equals(java.lang.String.valueOf(this.favoriteLocations.get(i3).vendorId))) {
                        // The icon is only ever set to activated here. When no location matches,
                        // it keeps whatever state it already had, and only its description is
                        // refreshed.
                        this.favoriteIcon.setActivated(true);
                        // The description is refreshed after the activated flag changes, because
                        // the text it picks depends on that flag.
                        updateFavoriteIconDescription();
                        return;
                    }
                }
                updateFavoriteIconDescription();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void openStoreMenu(java.lang.String str) {
        try {
            // The basket id read here is not used further in this method.
            this.provider.preferences.getString("BasketID", "");
            boolean connected;
            // Network availability check through a reflectively resolved helper.
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) ClassResolver.read((char) TextUtils.getOffsetBefore("", 0),
                        42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // The cause is rethrown so a failure inside the connectivity helper reaches the
                // outer handler as itself, not as a reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The intent is only built when the helper reports a connection. Otherwise a short
            // toast is shown and no screen opens.
            if (connected) {
                Intent intent = new Intent(this, OrderActivity.class);
                intent.putExtra("storeId", str);
                // The whole header is passed along with the id, so OrderActivity does not have to
                // fetch the store again.
                intent.putExtra("store", this.store);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If an OrderActivity is already in
                // the task, the activities above it are finished instead of stacking a second
                // copy.
                intent.setFlags(67108864);
                startActivity(intent);
                return;
            }
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onResponse(java.lang.Object obj, java.lang.String objectString) {
        try {
            hideLoading();
            // -1 means no recognised tag. get_refresh_token_tag maps to 0, which also has no case
            // in the second switch. Both therefore only hide the loading indicator.
            byte b = -1;
            // Branches on hashCode first and then confirms with equals, because two different tags
            // may share a hash. A hash match with a different string leaves b at -1.
            switch (objectString.hashCode()) {
                case -1934781027:
                    if (objectString.equals("post_create_favorite_store_tag")) {
                        b = 3;
                        break;
                    }
                    break;
                case -1924060782:
                    if (objectString.equals("get_store_business_hours_tag")) {
                        b = 2;
                        break;
                    }
                    break;
                case -1848607208:
                    if (objectString.equals("delete_favorite_selection_tag")) {
                        b = 7;
                        break;
                    }
                    break;
                case -1806057421:
                    if (objectString.equals("restaurants_byref")) {
                        b = 9;
                        break;
                    }
                    break;
                case -1623618745:
                    if (objectString.equals("get_refresh_token_tag")) {
                        b = 0;
                        break;
                    }
                    break;
                case -1211601179:
                    if (objectString.equals("post_create_basket_tag")) {
                        b = 8;
                        break;
                    }
                    break;
                case -1161505366:
                    if (objectString.equals("get_favorite_location_tag")) {
                        b = 5;
                        break;
                    }
                    break;
                case 1522848621:
                    if (objectString.equals("delete_favorite_store_tag")) {
                        b = 4;
                        break;
                    }
                    break;
                case 1728231789:
                    if (objectString.equals("get_restaurants")) {
                        b = 6;
                        break;
                    }
                    break;
                case 1730097193:
                    if (objectString.equals("get_auth_grant_tag")) {
                        b = 1;
                        break;
                    }
                    break;
                case 2125538714:
                    if (objectString.equals("create_open_dining_order")) {
                        b = 10;
                        break;
                    }
                    break;
            }
            // Each response is dispatched to a reflectively resolved handler.
            switch (b) {
                case 1:
                    {
                        // Shown again because hideLoading already ran above, and this branch
                        // starts another request with the stored email and client credentials.
                        showLoading();
                        java.lang.Object client = this.authClient;
                        java.lang.String string = this.provider.preferences.getString("emailaddress", "");
                        java.lang.String clientId = ((PaymentGateway) ((java.lang.Class) ClassResolver.read((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 21901), Color.alpha(0) + 47, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getClientId();
                        java.lang.String clientSecret = ((PaymentGateway) ((java.lang.Class) ClassResolver.read((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 21902), 47 - ExpandableListView.getPackedPositionType(0L),
                                5 - View.resolveSizeAndState(0, 0, 0))).getField("setHideOnContentScrollEnabled")
                                .get(null)).read().getClientSecret();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = clientSecret;
                            args[1] = clientId;
                            args[0] = string;
                            ((java.lang.Class) ClassResolver.read((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                    + 39692), 22 - Color.alpha(0), 5 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("read", java.lang.String.class, java.lang.String.class,
                                    java.lang.String.class).invoke(client, args);
                            break;
                        } catch (Throwable e) {
                            // The cause is rethrown so callers see the handler's own exception
                            // instead of the reflection wrapper. The same applies to every handler
                            // case below.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                case 2:
                    // The handlers for cases 2 through 8 receive this activity as the Context and
                    // the raw response object, in that order, matching the Context and Object
                    // parameter types.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.read((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                42 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTapTimeout() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 3:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        char c = (char) TextUtils.indexOf("", "");
                        int i1 = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.read(c, i1,
                                4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 4:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int i1 = View.MeasureSpec.getSize(0) + 42;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.read(c, i1, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 5:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassResolver.read((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 6:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        char c = (char) (android.os.Process.myPid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.read(c, 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                4 - TextUtils.indexOf("", '0')))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 7:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.read((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                5 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 8:
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = obj;
                        args[0] = this;
                        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.read(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41,
                                5 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.Object.class).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case 9:
                    // obj is passed as its string form, so a null obj throws here before the
                    // handler runs.
                    handleRestaurantsByRef(obj.toString(), true);
                    break;
                case 10:
                    // The response body is not used here; only the tag signals that the order was
                    // created.
                    onOpenDiningOrderCreated();
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
