/*
 * Reads an index string resource and turns it into a position with a static method of a class
 * resolved at runtime. It then takes the PluginInfo at that position from the PluginRegistry
 * singleton and calls a static read method; that Boolean result, together with a non-empty plugin
 * field, decides whether SsoLoginActivity or OloActivity starts with the position as an extra. The
 * outer listener either delegates to one of four nested per-screen listeners, chosen by which
 * constructor ran, or, when built with a plain Activity, runs the flow itself. Failures are
 * unwrapped from invoke and rethrown unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.telephony.cdma.CdmaCellLocation;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.lang.reflect.Method;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class ThirdPartySsoClickListener implements View.OnClickListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    /**
     * Which constructor runs is fixed by the static type of the argument at the call site. These
     * four leave activity null, so onClick must delegate to piece.
     */
    ThirdPartySsoClickListener(GuestActivity activity) {
        this.piece = new ForGuestActivity(activity);
    }

    ThirdPartySsoClickListener(MultiSsoActivity2 activity) {
        this.piece = new ForMultiSsoActivity2(activity);
    }

    ThirdPartySsoClickListener(QrCodeActivity activity) {
        this.piece = new ForQrCodeActivity(activity);
    }

    ThirdPartySsoClickListener(AccountActivity2 activity) {
        this.piece = new ForAccountActivity2(activity);
    }

    /**
     * This is set only by the public constructor, which leaves piece null so that onClick runs the
     * inline flow below.
     */
    private Activity activity;

    public ThirdPartySsoClickListener (Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegation is checked first, so on the nested paths the inline code, and the null
        // activity field, are never reached.
        if (piece != null) { piece.onClick(v); return; }
        try {
            // The position is stored as text in a string resource; the static method invoked next
            // turns it into an int, and -1 is treated below as no selection.
            String indexString = activity.getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.bottom_bar_third_party_sso_index_position);
            int index;
            try {
                Object[] args = { indexString };
                // invoke returns an Object that is cast to Integer and unboxed, so a null result
                // would throw NullPointerException here.
                index = (Integer) ((Class<?>) ReflectionLoader.read((char) (Drawable.resolveOpacity(0, 0) + 21901),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47, 5 - KeyEvent.keyCodeFromString("")))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
            } catch(Throwable t) {
                // Unwrapping the cause means that the converter's own exception, not
                // InvocationTargetException, is what leaves onClick.
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }

            PluginRegistry registry = PluginRegistry.getInstance();
            PluginInfo pluginInfo;
            // Example: with three plugins, index 2 selects the last one, while -1 or 3 leave
            // pluginInfo null and the click returns without doing anything.
            if (index != -1 && index < registry.plugins.size()) {
                pluginInfo = registry.plugins.get(index);
            } else {
                pluginInfo = null;
            }
            if (pluginInfo == null) {
                return;
            }
            // The flag is not tested here; it is handed to read as its third argument.
            boolean ssoEnabled = this.activity.getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_third_party_sso_enabled);
            boolean enabled;
            try {
                // The order must match read(Activity, boolean, boolean, String, String): the
                // activity, a fixed true, the flag, then the plugin key and name.
                Object[] args = { this.activity, true, ssoEnabled, pluginInfo.key, pluginInfo.name };
                char classKey = (char) (21900 - TextUtils.lastIndexOf("", '0'));
                int classOffset = KeyEvent.keyCodeFromString("") + 47;
                // Only how this thread time compares with -1 enters the third argument of read.
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                enabled = (Boolean) ((Class<?>) ReflectionLoader.read(classKey, classOffset,
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                                String.class).invoke(null, args);
            } catch(Throwable t) {
                if(t.getCause() != null) {
                    throw t.getCause();
                }
                throw t;
            }

            // Both conditions must hold; a false from read or a null or empty target ends the
            // click without starting anything.
            if (enabled && !TextUtils.isEmpty(pluginInfo.target)) {
                Intent intent = new Intent(this.activity, SsoLoginActivity.class);
                // The extra carries the registry position, not the plugin itself, under this key.
                intent.putExtra("MultiThiredParySsoApiPositionArg", index);
                this.activity.startActivity(intent);
            }
        } catch(Throwable t) {
            // Reflection, resource and startActivity failures all escape here unchecked.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

/**
 * Runs the flow for GuestActivity. It reads the registry's entries list, passes the plugin's
 * logged-in and non-logged-in URLs to read, and opens OloActivity when apiUrl is non-empty; the
 * helper class comes from ReflectionLoader.loadClass.
 */
static final class ForGuestActivity implements View.OnClickListener {
    private GuestActivity activity;

    ForGuestActivity(GuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String indexPosition = activity.getResources()
                    .getString(R.string
                    .bottom_bar_third_party_sso_index_position);
            int n;
            try {
                Object[] parms = {indexPosition};
                // The resolved class must have a public static
                // MediaBrowserCompat$ItemReceiver(String); its Integer result is unboxed into n.
                n = (Integer) ((Class<?>) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                        + 21901), -16777169 - Color.rgb(0, 0, 0), TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, parms);
            } catch (Throwable e) {
                // The cause is taken once and rethrown when present, so a converter exception
                // surfaces as itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PluginRegistry cache = PluginRegistry.getInstance();
            PluginInfo plugin;
            // This path indexes entries rather than plugins; the same -1 and size bounds apply.
            if (n != -1 && n < cache.entries.size()) {
                plugin = cache.entries.get(n);
            } else {
                plugin = null;
            }
            if (plugin == null) {
                return;
            }
            GuestActivity guestActivity = activity;
            boolean olo_third_party_sso_enabled = guestActivity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String loggedInUrl = plugin.loggedInUrl;
            String nonLoggedInUrl = plugin.nonLoggedInUrl;
            boolean ssoLogin;
            try {
                // Although it is filled from the last slot to the first, the array still ends in
                // read's parameter order: activity, true, flag, logged-in URL, non-logged-in URL.
                Object[] parms = new Object[5];
                parms[4] = nonLoggedInUrl;
                parms[3] = loggedInUrl;
                parms[2] = olo_third_party_sso_enabled;
                parms[1] = true;
                parms[0] = guestActivity;
                char key = (char) (MotionEvent.axisFromString("") + 21902);
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                // Only the sign of this timeout reaches the third argument of loadClass.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ssoLogin = (Boolean) ((Class<?>) ReflectionLoader.loadClass(key, offset,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, parms);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The nested ifs act as one conjunction: read must return true and apiUrl must be
            // non-null and non-empty.
            if (ssoLogin) {
                if (!TextUtils.isEmpty(plugin.apiUrl)) {
                    final Intent intent = new Intent(activity, OloActivity.class);
                    // addFlags ORs the given bits into the intent's existing flags instead of
                    // replacing them.
                    intent.addFlags(1346371584);
                    intent.putExtra("MultiThiredParySsoApiPositionArg", n);
                    activity.startActivity(intent);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, unwrapped or not, reaches the caller undeclared.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/**
 * Runs the flow for MultiSsoActivity2. Both helper lookups go through Dex.load, the plugin's
 * providerName and providerKey are passed to read, and OloActivity opens only when the plugin url
 * is non-empty.
 */
static final class ForMultiSsoActivity2 implements android.view.View.OnClickListener {
    private MultiSsoActivity2 activity;

    ForMultiSsoActivity2(MultiSsoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            String positionText = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);

            int position;
            try {
                Object[] args11 = {positionText};
                // The converter must be a public static method taking one String; its Integer
                // result is unboxed into position.
                position = (Integer) ((Class<?>) Dex.load((char) (21901 - (android.os.Process.myTid() >> 22)),
                        47 - View.resolveSizeAndState(0, 0, 0), -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args11);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            PluginRegistry resultCache = PluginRegistry.getInstance();
            // The result is null for -1 or any position at or past the size, otherwise that
            // plugin. Example: with two plugins, position 1 gives the second plugin and 2 gives
            // null.
            PluginInfo pluginInfo = position == -1 ? null : (position >= resultCache.plugins.size() ? null : resultCache.plugins.get(position));
            if (pluginInfo == null) {
                return;
            }
            boolean isThirdpartyssoEnabled = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String providerName = pluginInfo.providerName;
            String providerKey = pluginInfo.providerKey;

            boolean allowed;
            try {
                // The arguments are passed in read's parameter order, with providerName before
                // providerKey.
                Object[] args12 = {activity, true, isThirdpartyssoEnabled, providerName, providerKey};
                char loaderKey = (char) (21901 - (ViewConfiguration.getTouchSlop() >> 8));
                // Only the sign of the converted value enters the second argument.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                allowed = (Boolean) ((Class<?>) Dex.load(loaderKey,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                        TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class)
                        .invoke(null, args12);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // Either a false from read or a null or empty url ends the click silently.
            if (allowed && !TextUtils.isEmpty(pluginInfo.url)) {
                Intent intent = new Intent(activity, OloActivity.class);
                intent.addFlags(1346371584);
                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/**
 * Runs the flow for QrCodeActivity. Both lookups go through ReflectionLoader.load and keep the
 * Method in a local before invoking it. read gets the logged-in and non-logged-in URLs, and
 * OloActivity opens with named flags when apiUrl is non-empty.
 */
static final class ForQrCodeActivity implements View.OnClickListener {
    private QrCodeActivity activity;

    ForQrCodeActivity(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int multiThirdPartySsoIndexPosition;
            String indexPosition = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            try {
                // getMethod returns the public method with this name and a single String
                // parameter; invoking it with a null receiver requires it to be static.
                Method methodIdx = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", String.class);
                multiThirdPartySsoIndexPosition = (Integer) methodIdx.invoke(null, new Object[]{indexPosition});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            PluginRegistry resultCache = PluginRegistry.getInstance();
            PluginInfo multiThirdPartySsoPlugin;
            // Here >= 0 rejects every negative position, not only -1. Example: with four plugins,
            // positions -1, -5 and 4 all give null and an early return.
            if (multiThirdPartySsoIndexPosition >= 0 && multiThirdPartySsoIndexPosition < resultCache.plugins.size()) {
                multiThirdPartySsoPlugin = resultCache.plugins.get(multiThirdPartySsoIndexPosition);
            } else {
                multiThirdPartySsoPlugin = null;
            }
            if (multiThirdPartySsoPlugin == null) {
                return;
            }
            QrCodeActivity qrActivity = activity;
            boolean enableOlo = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String oloLogeInStoreId = multiThirdPartySsoPlugin.loggedInUrl;
            String oloNonLogeInStoreId = multiThirdPartySsoPlugin.nonLoggedInUrl;

            // The false start value is overwritten by the call, or left unused when the call
            // throws.
            boolean wrapperSix = false;
            try {
                Method methodSix = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("read", Activity.class, boolean.class, boolean.class, String.class, String.class);
                // Casting the Object result to primitive boolean unboxes a Boolean.
                wrapperSix = (boolean) methodSix.invoke(null, new Object[]{qrActivity, true, enableOlo, oloLogeInStoreId, oloNonLogeInStoreId});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (wrapperSix && (!TextUtils.isEmpty(multiThirdPartySsoPlugin.apiUrl))) {
				Intent intent = new Intent(activity, OloActivity.class);
				// FLAG_ACTIVITY_NO_HISTORY keeps OloActivity out of the history stack once the
				// user leaves it, and FLAG_ACTIVITY_NEW_TASK starts it as a new task; addFlags ORs
				// these into any flags already set.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.putExtra("MultiThiredParySsoApiPositionArg", multiThirdPartySsoIndexPosition);
				activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/**
 * Runs the flow for AccountActivity2. Helper lookups go through ClassResolver.read, the plugin's
 * name and id are passed to read, and SsoLoginActivity opens with named flags when target is
 * non-empty.
 */
static final class ForAccountActivity2 implements View.OnClickListener {
    private AccountActivity2 activity;

    ForAccountActivity2(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        try {
            final java.lang.String thirdPartySsoPosition = activity.getResources().getString(
                    R.string.bottom_bar_third_party_sso_index_position);

            int thirdPartySsoPositionIndex;
            try {
                // The helper class is resolved at runtime and its methods are called by name
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                // getMethod and invoke both run inside this try, so any failure, wrapped or not,
                // goes through the catch below.
                thirdPartySsoPositionIndex = (Integer) utilsClass
                        .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{thirdPartySsoPosition});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PluginInfo pluginInfo_one = null;
            PluginRegistry pluginRegistry = PluginRegistry
                    .getInstance();

            // pluginInfo_one starts as null, and the brace-less if assigns it only when the
            // position is neither -1 nor at or past the size.
            if (thirdPartySsoPositionIndex != -1
                    && thirdPartySsoPositionIndex < pluginRegistry.plugins
                    .size())
                pluginInfo_one = pluginRegistry.plugins
                        .get(thirdPartySsoPositionIndex);
            if (pluginInfo_one == null) {
                return;
            }

            boolean is_third_party_sso_enabled = activity.getResources().getBoolean(
                    R.bool.is_third_party_sso_enabled);
            // name and id are read before the call and passed as read's fourth and fifth
            // arguments.
            final java.lang.String login = pluginInfo_one.name;
            java.lang.String url_login = pluginInfo_one.id;

            boolean success;
            try {
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                success = (Boolean) utilsClass.getMethod("read", Activity.class, boolean.class, boolean.class,
                        java.lang.String.class, java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{activity, true, is_third_party_sso_enabled, login, url_login});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The login opens only when the helper agrees and the plugin has a target page.
            // TextUtils.isEmpty treats null and "" alike.
            if (success && !TextUtils.isEmpty(pluginInfo_one.target)) {

                // This path starts SsoLoginActivity, as the inline outer flow does, while the
                // other three nested paths start OloActivity.
                Intent intent = new Intent(activity,
                        SsoLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                // The position itself is sent, so the receiver gets the registry index that passed
                // the range check.
                intent.putExtra("MultiThiredParySsoApiPositionArg",
                        thirdPartySsoPositionIndex);
                activity.startActivity(intent);

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave onClick unchanged.
        throw (T) thrown;
    }
}
}
