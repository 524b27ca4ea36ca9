package app.ui;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.util.List;

/**
 * Handles responses keyed by a request tag in setConnection and hands each one to a handler class
 * looked up at runtime.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener, OrderListener, ActionListener {

    public AppPreferences prefs;
    public TextView textView;
    private Object target;

    private boolean flag = false;

    /**
     * Pairs a group name with its list of categories.
     */
    final class ItemGroup {
        String name;
        List<Category> categories;

        /**
         * Accepts a raw List and delegates to the private constructor, whose byte argument is
         * ignored.
         */
        ItemGroup(String name, List list) {
            this(name, list, (byte) 0);
        }

        private ItemGroup(String name, List<Category> category, byte unused) {
            this.name = name;
            this.categories = category;
        }

    }

    // Each tag's response is passed to a handler class that is resolved at runtime.
    @Override
    public final void setConnection(Object jsonBody, String refreshToken) {
        // Any Throwable raised below, checked or not, is routed through rethrow, so the method
        // declares no exceptions.
        try {
            // Runs before any tag is checked, so it still runs for a tag that matches no branch.
            // In that case it is the only effect.
            refreshState();
            // Tags are compared ignoring case, and the first matching branch wins.
            if (refreshToken.equalsIgnoreCase("get_refresh_token_tag")) {
                try {
                    Object[] args = new Object[2];
                    // Element order must match the reflected parameter types (Context, Object), so
                    // this goes first and the response body second.
                    args[1] = jsonBody;
                    args[0] = this;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0') + 43, 5 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            Object.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Throwing its cause surfaces the original failure.
                    // A throwable with no cause, such as a failed lookup, is thrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (refreshToken.equalsIgnoreCase("get_auth_grant_tag")) {
                Object handler = target;
                // A missing preference yields an empty string, not null.
                String email = prefs.preferences.getString("emailaddress", "");
                // The token and the account id are both read from the same static field, which is
                // fetched once for each value.
                String token = ((AuthSession) ((Class) ClassResolver.resolve((char) (21901 - View.resolveSizeAndState(0, 0, 0)),
                        47 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null)).getToken();
                char sessionKey = (char) (View.MeasureSpec.getMode(0) + 21901);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                String accountId = ((AuthSession) ((Class) ClassResolver.resolve(sessionKey,
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getAccount().getId();
                try {
                    // The order email, token, account id must match the three String parameters of
                    // read. Swapping them would still pass the type check.
                    Object[] args = new Object[3];
                    args[2] = accountId;
                    args[1] = token;
                    args[0] = email;
                    char handlerKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39692);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(handlerKey, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5))
                            .getMethod("read", String.class, String.class, String.class)
                            .invoke(handler, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Adding and deleting a basket item share the last branch.
            if (!refreshToken.equalsIgnoreCase("add_product_to_basket_tag") && !refreshToken.equalsIgnoreCase("delete_basket_item_tag")) {
                if (refreshToken.equalsIgnoreCase("post_create_basket_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), 42 - TextUtils.indexOf("", "", 0),
                                4 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In this branch refreshState runs a second time, after the handler returns.
                    // It does not run again if the handler throws.
                    refreshState();
                    return;
                }
                if (refreshToken.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                        // Unlike the create-basket and update branches, this one returns without a
                        // second refreshState.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (refreshToken.equalsIgnoreCase("post_orders_list_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0), 42 - Color.red(0),
                                android.os.Process.getGidForName("") + 6))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (refreshToken.equalsIgnoreCase("put_update_basket_item_open_dining_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                42 - View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs only after the handler completes normally.
                    refreshState();
                    return;
                }
                if (refreshToken.equalsIgnoreCase("edit_product_to_basket_tag")) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = jsonBody;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) Color.blue(0),
                                42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 5))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    refreshState();
                    return;
                }
            } else {
                // The flag is cleared before the handler runs, so it stays false even if the
                // handler throws.
                flag = false;
                try {
                    Object[] args = new Object[2];
                    args[1] = jsonBody;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0) + 42,
                            KeyEvent.keyCodeFromString("") + 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // The throw keyword marks this path as ending, so the compiler needs no return after
            // it.
            throw rethrow(undeclared);
        }
    }
}
