/*
 * Groups small helpers used elsewhere in the package: handler slots that share one default setter,
 * a lazily cached installer-package lookup, a wall-clock Clock, a concurrent string cache and
 * index constants beside an int array. The outer instance only carries a Context, taken as the
 * application context of the one passed in.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public class ImageEnvironment {
    public static class TabSetter {
        /**
         * Calls the receiver on the calling thread with preOption only, so the receiver has its
         * value before setValue returns.
         */
        public void setValue(float preOption, float afterOption, ValueReceiver receiver) {
            receiver.receive(preOption);
        }
    }

    /**
     * Four setter slots that all start out with the same shared default.
     */
    public static final class Handlers {
        /** Shared default instance. */
        private static final TabSetter NOOP = new TabSetter();

        public TabSetter onStart = NOOP;

        public TabSetter onStop = NOOP;

        public TabSetter onError = NOOP;

        public  TabSetter onDone = NOOP;
    }

    public static final class InstallerCache {
        private String installerPackage;

        /**
         * The lookup runs at most once per cache instance, under the instance lock, so concurrent
         * first calls query the package manager once.
         */
        public final String getInstaller(Context context) {
            synchronized (this) {
                if (installerPackage == null) {
                    // may be null
                    final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // Storing an empty string instead of null records that the lookup already ran,
                    // so a null result is not queried again.
                    installerPackage = installer != null ? installer : "";
                }
                return "".equals(installerPackage) ? null : installerPackage;
            }
        }
    }

    public Context context;

    /**
     * The no-argument form leaves context null until it is assigned directly.
     */
    public ImageEnvironment() {
    }

    public ImageEnvironment(Context context) {
        Intrinsics.checkNotNull(context, "context");
        // Holding the application context instead of the given one keeps a shorter-lived context,
        // such as an activity, from being retained.
        Context caller = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(caller, "context.applicationContext");
        this.context = caller;
    }

    public static final class SystemClock implements Clock {
        @Override
        public final long now() {
            // Wall-clock milliseconds since the epoch, so values can jump if the device time is
            // changed.
            return java.lang.System.currentTimeMillis();
        }
    }

    public static final class Cache {
        public String tag = null;
        /**
         * Entries can be read and written from several threads without outside locking, while tag
         * has no such guarantee.
         */
        public final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<String, String>();
    }

    public static final class Attrs {
        /**
         * ZERO through EIGHT are each a valid index into the nine-element VALUES array.
         */
        public static final int ONE = 1;
        public static final int ZERO = 0;
        public static final int SIX = 6;
        public static final int FIVE = 5;
        public static final int EIGHT = 8;
        public static final int FOUR = 4;
        public static final int SEVEN = 7;
        public static final int THREE = 3;
        public static final int TWO = 2;
        // Attribute resource ids
        public static final int[] VALUES = new int[]{16842948, 16842964, 2130968698, 2130968881, 2130969106, 2130969128, 2130969171, 2130969206, 2130969207};
    }

    /** What ReportSender holds under documentSnapshotParser; it reads nothing from it. */
    public static final class SnapshotParser {
    }
}
