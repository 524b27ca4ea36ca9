/*
 * Groups image-loading helpers. An EXIF reader supplies orientation but reports every image type
 * as unknown, and a bitmap and array provider falls back to plain allocation when no array pool is
 * given. That provider also holds a static routine that finds a security-provider installer in a
 * Play services context and calls it through reflection. The rest is lifecycle plumbing: a tracker
 * that replays its current state to weakly held listeners and forwards start, stop and destroy to
 * them, a host that starts listeners at once, and a factory that picks a network or no-op
 * connectivity monitor.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Reads the EXIF orientation of a stream; the image type is always reported as unknown.
public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public ImageType getType(InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    // Returns the EXIF orientation tag, defaulting to ORIENTATION_NORMAL; a value of 0 maps to -1.
    // The array pool is unused.
    @Override
    public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
        // ExifInterface reads from the caller's stream while parsing, and nothing here resets or
        // closes that stream.
        ExifInterface exif = new ExifInterface(is);
        int orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        // An absent tag yields the default ORIENTATION_NORMAL (1), not 0, so -1 only comes from a
        // tag stored as 0 (ORIENTATION_UNDEFINED). A stored 6 is returned as 6.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool pool) throws IOException {
        // Wraps the buffer as a stream and delegates, so both overloads follow the same mapping
        // from 0 to -1.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), pool);
    }

    // Hands out bitmaps from a BitmapPool and arrays from an optional ArrayPool.
    // When ArrayPool is null, byte[]/int[] allocations bypass the pool entirely.
    // Also installs the security provider shipped with Google Play services.
    public static final class BitmapPoolAdapter implements FrameDecoder.BitmapProvider {

        /**
         * Guards both the lazy lookup of insertProviderMethod and its invocation, so installs from
         * several threads run one at a time.
         */
        private static final java.lang.Object LOCK;
        /**
         * Reflective handle cached after the first successful lookup and shared by all later
         * calls.
         */
        private static Method insertProviderMethod;

        private ArrayPool arrayPool;
        private BitmapPool pool;

        static {
            PlayServicesAvailability availability = PlayServicesAvailability.DEFAULT_INSTANCE;
            LOCK = new java.lang.Object();
            insertProviderMethod = null;
        }

        public BitmapPoolAdapter(BitmapPool pool, ArrayPool arrayPool) {
            this.pool = pool;
            this.arrayPool = arrayPool;
        }

        /**
         * Leaves both pools null. The array methods then allocate new arrays and drop returned
         * ones, while the bitmap methods call pool directly and need the other constructor.
         */
        public BitmapPoolAdapter() {
        }

        @Override
        public Bitmap get(int width, int height, Bitmap.Config format) {
            return pool.get(width, height, format);
        }

        @Override
        public void put(Bitmap bitmap) {
            pool.put(bitmap);
        }

        @Override
        public int[] getIntArray(int length) {
            if (arrayPool == null) {
                return new int[length];
            }
            return arrayPool.get(length, int[].class);
        }

        @Override
        public void put(int[] array) {
            if (arrayPool == null) {
                // Without a pool the returned array is simply left for the garbage collector.
                return;
            }
            arrayPool.put(array);
        }

        @Override
        public byte[] getByteArray(int length) {
            if (arrayPool == null) {
                return new byte[length];
            }
            return arrayPool.get(length, byte[].class);
        }

        @Override
        public void put(byte[] array) {
            if (arrayPool == null) {
                return;
            }
            arrayPool.put(array);
        }

        // Loads the provider installer from the Play services module (or remote context)
        // and invokes its insertProvider method reflectively.
        public static void installProviderIfNeeded(Context context)
                throws PlayServicesRepairableException, PlayServicesNotAvailableException {
            // Availability is checked before any context is loaded, using the minimum version
            // passed here.
            PlayServicesAvailability.INSTANCE.ensurePlayServicesAvailable(context, 11925000);
            Context remoteContext = loadModuleContext(context);
            // The dynamic module is tried first, and the remote-context route runs only when that
            // yields null.
            if (remoteContext == null) {
                remoteContext = loadRemoteContext(context);
            }
            if (remoteContext == null) {
                // With neither context available, the same exception type is thrown as for a
                // reflection failure.
                throw new PlayServicesNotAvailableException(8);
            }
            synchronized (LOCK) {
                try {
                    // The lookup runs once under LOCK, so later calls skip class loading and
                    // cannot race on the static field.
                    if (insertProviderMethod == null) {
                        insertProviderMethod = remoteContext.getClassLoader()
                                .loadClass("com.google.android.gms.common.security.ProviderInstallerImpl")
                                .getMethod("insertProvider", Context.class);
                    }
                    // insertProvider is static, so the receiver is null, and it is given the
                    // remote context rather than the caller's.
                    insertProviderMethod.invoke(null, remoteContext);
                } catch (Exception e) {
                    // Reflection wraps errors thrown inside insertProvider in
                    // InvocationTargetException, so the cause is preferred when present.
                    Throwable cause = e.getCause();
                    if (Log.isLoggable("ProviderInstaller", 6)) {
                        if (cause == null) {
                            e.getMessage();
                        } else {
                            cause.getMessage();
                        }
                    }
                    // The underlying error is reported before every failure becomes
                    // PlayServicesNotAvailableException. If the lookup succeeded but invoke
                    // failed, the cached method stays set for the next call.
                    ErrorReporter.report(context, cause != null ? cause : e);
                    throw new PlayServicesNotAvailableException(8);
                }
            }
        }

        /**
         * Returns the context of the providerinstaller module, or null when loading fails, so the
         * caller can try the next route.
         */
        private static Context loadModuleContext(Context context) {
            try {
                return DynamicModule.load(context,
                        DynamicModule.DEFAULT_VERSION_POLICY, "providerinstaller").moduleContext;
            } catch (DynamicModule.LoadingException e) {
                e.getMessage();
                return null;
            }
        }

        /**
         * Fallback route: a missing resource is reported and turned into null, which the caller
         * treats as unavailable.
         */
        private static Context loadRemoteContext(Context context) {
            try {
                return PlayServicesAvailability.INSTANCE.getRemoteContext(context);
            } catch (Resources.NotFoundException e) {
                e.getMessage();
                ErrorReporter.report(context, e);
                return null;
            }
        }
    }

    // Tracks lifecycle listeners. Listeners added via addListener() are immediately
    // destroyed, started or stopped according to the current state.
    public static final class LifecycleTracker implements HostLifecycle {

        /**
         * Weak keys let listeners be collected without removeListener. Adding the same listener
         * twice keeps one entry, but each add still replays the state callback.
         */
        private final Set<LifecycleListener> listeners =
                Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

        private boolean isStarted;

        private boolean isDestroyed;

        @Override
        public void addListener(LifecycleListener listener) {
            listeners.add(listener);

            // Destroyed takes priority over started. A listener added after onDestroy gets only
            // onDestroy, even though isStarted is never cleared.
            if (isDestroyed) {
                listener.onDestroy();
            } else if (isStarted) {
                listener.onStart();
            } else {
                // A fresh tracker, with neither flag set, sends onStop to new listeners.
                listener.onStop();
            }
        }

        @Override
        public void removeListener(LifecycleListener listener) {
            listeners.remove(listener);
        }

        public void onStart() {
            // The flag is set before notifying, so a listener added during a callback is left out
            // of the snapshot but still gets onStart from addListener.
            isStarted = true;
            // Iterates over a snapshot of the listeners.
            for (LifecycleListener listener : CollectionUtils.getSnapshot(listeners)) {
                listener.onStart();
            }
        }

        public void onStop() {
            // Cleared before the loop for the same reason as in onStart: listeners added mid-loop
            // get onStop from addListener.
            isStarted = false;
            // Iterates over a snapshot of the listeners.
            for (LifecycleListener listener : CollectionUtils.getSnapshot(listeners)) {
                listener.onStop();
            }
        }

        public void onDestroy() {
            // Set first, so any listener added from now on gets only onDestroy.
            isDestroyed = true;
            // Iterates over a snapshot of the listeners.
            for (LifecycleListener listener : CollectionUtils.getSnapshot(listeners)) {
                listener.onDestroy();
            }
        }
    }

    // A connectivity monitor whose lifecycle callbacks do nothing.
    public static final class NoOpConnectivityMonitor implements ConnectivityMonitor {

        NoOpConnectivityMonitor() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy() {
        }
    }

    public static final class EmptyConnectivityMonitor implements ConnectivityMonitor {

    }

    // Starts every added listener immediately; removing a listener has no effect.
    public static final class ImmediateLifecycleListener implements HostLifecycle {

        @Override
        public void addListener(LifecycleListener listener) {
            // Keeps no listeners or state, so later lifecycle changes never reach this listener.
            listener.onStart();
        }

        @Override
        public void removeListener(LifecycleListener listener) {
            // Do nothing
        }
    }

    // Builds a network-backed monitor when ACCESS_NETWORK_STATE is granted, otherwise a no-op one.
    // Fails if the values looked up for the application context differ.
    public static final class ConnectivityMonitorFactory implements ConnectivityMonitorBuilder {

        @Override
        public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
            // A null context skips the lookup check below but is still passed on to
            // PermissionCheck and the monitor.
            final Context applicationContext = context != null
                    ? context.getApplicationContext()
                    : null;
            if (applicationContext != null) {
                // The looked-up range must have equal start and end. Any difference throws
                // LookupFailure before the permission check runs.
                final IntRange applicationInfo =
                        ResourceCache.lookup(applicationContext, 0, 0);
                final int expected = applicationInfo.getStart();
                final int actual = applicationInfo.getEnd();
                if (actual != expected) {
                    new ValidationFailure(actual, expected, 2);
                    throw new LookupFailure("297785622");
                }
            }
            // 0 is PackageManager.PERMISSION_GRANTED. Any other result, such as -1 for denied,
            // selects the no-op monitor.
            final boolean hasPermission =
                    PermissionCheck.checkSelfPermission(context,
                            "android.permission.ACCESS_NETWORK_STATE") == 0;
            return hasPermission
                    ? new NetworkConnectivityMonitor(context, listener)
                    : new NoOpConnectivityMonitor();
        }
    }
}
