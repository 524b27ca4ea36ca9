/*
 * Decides whether the Google Play services package on the device can be used by this app, and
 * builds the intents and pending intents that let a user repair it. The singleton's instance
 * methods delegate to static helpers in AvailabilityUtils, which check the manifest version tag
 * and then the installed packages' signatures, version, enabled state and install sessions,
 * returning an integer status in which 0 means usable. The recovery and pending-intent methods
 * first run TamperCheck comparisons on the application context and throw TamperDetectedException
 * on any mismatch before choosing an intent from the status code. Static flags in
 * AvailabilityUtils and DeviceFeatures are shared by every caller in the process.
 */
package app.ui;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesAvailability {

    /**
     * Required minimum version; the same literal is also written out in buildGcoreTag, the
     * manifest check and the default-version overloads, so changing it means changing every copy.
     */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    /**
     * Created eagerly at class load; getInstance always returns this one object.
     */
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    public static PlayServicesAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Builds gcore_<version>-<str>-<package>-<versionCode>, leaving a segment empty when str is
     * null or empty or context is null; for example str "e" for package p at versionCode 7 gives
     * gcore_12451000-e-p-7, and with a null context and null str it gives gcore_12451000---. A
     * lookup failure for the app's own package leaves only the last segment empty.
     */
    private static String buildGcoreTag(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("gcore_");
        sb.append(12451000);
        sb.append("-");
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
        }
        sb.append("-");
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
            try {
                PackageWrapper wrapper = PackageWrapper.wrap(context);
                sb.append(wrapper.context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        return sb.toString();
    }

    /**
     * Static helpers here hold process-wide state in the static flags below; the two instance
     * fields only keep what the constructors are given.
     */
    public static class AvailabilityUtils {
        /**
         * Only ever set to true, by enableUsingApkIndependentContext; once true,
         * isGooglePlayServicesAvailable skips the manifest meta-data checks for the rest of the
         * process.
         */
        private static final AtomicBoolean apkIndependentContextEnabled = new AtomicBoolean();
        /**
         * Cache for honorsDebugCertificates: once debugCertificatesChecked is true the package
         * lookup is not repeated and debugCertificatesValid is returned as stored.
         */
        private static boolean debugCertificatesChecked;
        private static boolean debugCertificatesValid;
        /**
         * Lets cancelAvailabilityErrorNotifications act only while this is false; getAndSet flips
         * it atomically, so two concurrent callers cannot both cancel.
         */
        public static final AtomicBoolean notificationCancelled = new AtomicBoolean();
        public ClientSettings clientSettings;
        public boolean validated;
        public AvailabilityUtils(byte b) {
        }

        @Deprecated
        public static void cancelAvailabilityErrorNotifications(Context context) {
            // The flag is set before the try, so a call that hits SecurityException still counts
            // as done and later calls do nothing.
            if (!notificationCancelled.getAndSet(true)) {
                try {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(10436);
                    }
                } catch (SecurityException unused) {
                }
            }
        }

        public static void enableUsingApkIndependentContext() {
            apkIndependentContextEnabled.set(true);
        }

        @Deprecated
        public static void ensurePlayServicesAvailable(Context context, int i) throws ServicesRepairableException, ServicesUnavailableException {
            // Status 0 returns normally; any other status throws ServicesRepairableException when
            // getRecoveryIntent yields an intent (codes 1, 2 or 3) and
            // ServicesUnavailableException otherwise, so status 18 from checkAvailability ends as
            // ServicesUnavailableException. With a non-null context, getRecoveryIntent's integrity
            // checks may throw first.
            int checkAvailability = PlayServicesAvailability.getInstance().checkAvailability(context, i);
            if (checkAvailability != 0) {
                if (PlayServicesAvailability.getInstance().getRecoveryIntent(context, checkAvailability, "e") == null) {
                    throw new ServicesUnavailableException(checkAvailability);
                }
                throw new ServicesRepairableException(checkAvailability, "Google Play Services not available");
            }
        }

        @Deprecated
        public static int getApkVersion(Context context) {
            try {
                // Returns the installed services package's versionCode, or 0 when that package is
                // not installed.
                return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
            } catch (PackageManager.NameNotFoundException unused) {
                return 0;
            }
        }

        @Deprecated
        public static int getClientVersion(Context context) {
            // Reads this app's own manifest meta-data value, returning -1 when the package info,
            // application info or meta-data bundle is missing or the key is absent.
            PackageInfo packageInfo = DeviceFeatures.getPackageInfo(context, context.getPackageName());
            if (packageInfo == null || packageInfo.applicationInfo == null || packageInfo.applicationInfo.metaData == null) {
                return -1;
            }
            return packageInfo.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
        }

        @Deprecated
        public static PendingIntent getErrorPendingIntent(int i, Context context, int i2) {
            // Takes the error code first, unlike the instance method, and reorders the arguments
            // to (context, code, requestCode).
            return PlayServicesAvailability.getInstance().getErrorPendingIntent(context, i, i2);
        }

        @Deprecated
        public static String getErrorString(int i) {
            return ErrorCodes.toText(i);
        }

        @Deprecated
        public static Intent getGooglePlayServicesAvailabilityRecoveryIntent(int i) {
            // Passes a null context, so no integrity check runs and codes 1 and 2 always get the
            // store listing tagged gcore_12451000---, never the alternate store.
            return PlayServicesAvailability.getInstance().getRecoveryIntent(null, i, null);
        }

        public static Context getRemoteContext(Context context) {
            try {
                // Returns null instead of throwing when the services package is not installed;
                // getRemoteResource below does the same.
                return context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        }

        public static Resources getRemoteResource(Context context) {
            try {
                return context.getPackageManager().getResourcesForApplication("com.google.android.gms");
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        }

        /**
         * The answer is computed once per process: the services package's signing info goes to
         * SignatureVerifier, and the cached value becomes true only when isTrusted fails with
         * false but passes with true; a missing package or a package trusted with false leaves it
         * false. A Throwable still marks the check done before rethrowing, so it is not retried.
         */
        public static boolean honorsDebugCertificates(Context context) {
            if (!debugCertificatesChecked) {
                try {
                    PackageInfo packageInfo = PackageWrapper.wrap(context).context.getPackageManager().getPackageInfo("com.google.android.gms", 64);
                    SignatureVerifier.init(context);
                    if (packageInfo == null) {
                        debugCertificatesValid = false;
                    } else if (SignatureVerifier.isTrusted(packageInfo, false)) {
                        debugCertificatesValid = false;
                    } else if (SignatureVerifier.isTrusted(packageInfo, true)) {
                        debugCertificatesValid = true;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                } catch (Throwable th) {
                    debugCertificatesChecked = true;
                    throw th;
                }
                debugCertificatesChecked = true;
            }
            // Independent of the cached result, any build whose Build.TYPE is not "user" returns
            // true.
            return debugCertificatesValid || !"user".equals(Build.TYPE);
        }

        @Deprecated
        public static int isGooglePlayServicesAvailable(Context context) {
            return isGooglePlayServicesAvailable(context, 12451000);
        }

        @Deprecated
        public static int isGooglePlayServicesAvailable(Context context, int i) {
            try {
                // Any Throwable from this resource lookup is swallowed, so a missing string never
                // stops the availability check.
                context.getResources().getString(R.string.common_google_play_services_unknown_issue);
            } catch (Throwable unused) {
            }
            // The manifest tag is checked only for callers other than the services package and
            // only until enableUsingApkIndependentContext is called; a value of 0 is reported as a
            // missing tag, any other value must equal 12451000, and either failure throws
            // IllegalStateException naming the expected declaration.
            if (!"com.google.android.gms".equals(context.getPackageName()) && !apkIndependentContextEnabled.get()) {
                int version = ManifestVersion.get(context);
                if (version == 0) {
                    throw new IllegalStateException("A required meta-data tag in your app's AndroidManifest.xml does not exist.  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />");
                } else if (version != 12451000) {
                    StringBuilder sb = new StringBuilder(320);
                    sb.append("The meta-data tag in your app's AndroidManifest.xml does not have the right value.  Expected ");
                    sb.append(12451000);
                    sb.append(" but found ");
                    sb.append(version);
                    sb.append(".  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />");
                    throw new IllegalStateException(sb.toString());
                }
            }
            // z is true when DeviceFeatures reports the store as present; it decides whether
            // getAvailabilityCode also looks up the store package and compares its signature.
            boolean z = !DeviceFeatures.lacksPlayStore(context);
            if (z && DeviceFeatures.embeddedDevice == null) {
                // The IoT and embedded feature lookup is stored in DeviceFeatures.embeddedDevice,
                // so later calls reuse it while it is non-null; it only runs when z is true.
                DeviceFeatures.embeddedDevice = context.getPackageManager().hasSystemFeature("android.hardware.type.iot") || context.getPackageManager().hasSystemFeature("android.hardware.type.embedded");
            }
            if (z && DeviceFeatures.embeddedDevice) {
                // IoT and embedded devices skip the store checks entirely, even when the store is
                // present.
                z = false;
            }
            return getAvailabilityCode(context, z, i);
        }

        @Deprecated
        public static boolean isGooglePlayServicesUid(Context context, int i) {
            return DeviceFeatures.isGooglePlayServicesUid(context, i);
        }

        @Deprecated
        public static boolean isPlayServicesPossiblyUpdating(Context context, int i) {
            // Code 18 always counts as updating; code 1 counts only when isPackageAvailable finds
            // an install session or enabled entry for the services package; every other code gives
            // false.
            if (i == 18) {
                return true;
            }
            if (i != 1) {
                return false;
            }
            return isPackageAvailable(context, "com.google.android.gms");
        }

        @Deprecated
        public static boolean isPlayStorePossiblyUpdating(Context context, int i) {
            // Only code 9 can mean the store is updating, and only when the store package is
            // available.
            if (i == 9) {
                return isPackageAvailable(context, "com.android.vending");
            }
            return false;
        }

        public static boolean isRestrictedUserProfile(Context context) {
            // Restricted profiles are recognised only on API 18 and later, and only when the
            // restricted_profile restriction is exactly the string "true"; older versions always
            // return false.
            if (Build.VERSION.SDK_INT >= 18) {
                Bundle applicationRestrictions = ((UserManager) context.getSystemService("user")).getApplicationRestrictions(context.getPackageName());
                if (applicationRestrictions != null && "true".equals(applicationRestrictions.getString("restricted_profile"))) {
                    return true;
                }
            }
            return false;
        }

        @Deprecated
        public static boolean isSidewinderDevice(Context context) {
            return DeviceFeatures.isSidewinderDevice(context);
        }

        @Deprecated
        public static boolean isUserRecoverableError(int i) {
            // Codes 1, 2, 3 and 9 are the only ones reported recoverable; getRecoveryIntent still
            // returns null for 9.
            return i == 1 || i == 2 || i == 3 || i == 9;
        }

        /**
         * On API 21 and later, any installer session for the package counts as available at once,
         * and an exception while listing sessions returns false without trying the package lookup.
         * Otherwise the package must be installed and enabled; for packages other than the
         * services package the user must also not be in a restricted profile. A package that is
         * not installed gives false.
         */
        public static boolean isPackageAvailable(Context context, String str) {
            boolean available;
            boolean equals = str.equals("com.google.android.gms");
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    for (PackageInstaller.SessionInfo appPackageName : context.getPackageManager().getPackageInstaller().getAllSessions()) {
                        if (str.equals(appPackageName.getAppPackageName())) {
                            return true;
                        }
                    }
                } catch (Exception unused) {
                    return false;
                }
            }
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 8192);
                if (equals) {
                    return applicationInfo.enabled;
                }
                if (!applicationInfo.enabled || isRestrictedUserProfile(context)) {
                    available = false;
                } else {
                    available = true;
                }
                return available;
            } catch (PackageManager.NameNotFoundException unused2) {
                return false;
            }
        }

        @Deprecated
        public static boolean uidHasPackageName(Context context, int i, String str) {
            return PackageWrapper.wrap(context).uidHasPackageName(i, str);
        }

        /**
         * Checks run in a fixed order and the first failure decides the result: a negative minimum
         * throws IllegalArgumentException, a missing store package (only when z) gives 9, a
         * missing services package gives 1, a failed signature check gives 9, a version too low
         * gives 2, a disabled package gives 3, and 0 means usable.
         */
        private static int getAvailabilityCode(Context context, boolean z, int i) {
            if (i < 0) {
                throw new IllegalArgumentException();
            }
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo2 = null;
            if (z) {
                try {
                    packageInfo2 = packageManager.getPackageInfo("com.android.vending", 8256);
                } catch (PackageManager.NameNotFoundException unused) {
                    return 9;
                }
            }
            try {
                PackageInfo packageInfo3 = packageManager.getPackageInfo("com.google.android.gms", 64);
                SignatureVerifier.init(context);
                // SignatureVerifier.init runs before each isTrusted call that follows in this
                // method.
                if (!SignatureVerifier.isTrusted(packageInfo3, true)) {
                    return 9;
                }
                // packageInfo2 is non-null here only when z is true, which the && guards; with z,
                // the store must be trusted and its first signature must equal the services
                // package's first signature.
                if (z && (!SignatureVerifier.isTrusted(packageInfo2, true) || !packageInfo2.signatures[0].equals(packageInfo3.signatures[0]))) {
                    return 9;
                }
                // Both sides go through VersionCodes.normalize before comparing, so raw
                // versionCodes that differ only in parts normalize drops can still pass.
                if (VersionCodes.normalize(packageInfo3.versionCode) < VersionCodes.normalize(i)) {
                    int i2 = packageInfo3.versionCode;
                    return 2;
                }
                ApplicationInfo applicationInfo = packageInfo3.applicationInfo;
                // When the package info carries no ApplicationInfo it is fetched separately; if
                // the package has gone between the two lookups, the result is 1.
                if (applicationInfo == null) {
                    try {
                        applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                    } catch (PackageManager.NameNotFoundException unused2) {
                        return 1;
                    }
                }
                if (!applicationInfo.enabled) {
                    return 3;
                }
                return 0;
            } catch (PackageManager.NameNotFoundException unused3) {
                return 1;
            }
        }

        public AvailabilityUtils(ClientSettings clientSettings, boolean validated) {
            this.validated = validated;
            this.clientSettings = clientSettings;
        }

        public AvailabilityUtils() {
            // Leaves clientSettings null and validated false.
            this(null, false);
        }
    }

    public int checkAvailability(Context context) {
        // Uses the required minimum version 12451000.
        return checkAvailability(context, 12451000);
    }

    public int checkAvailability(Context context, int i) {
        int isGooglePlayServicesAvailable = AvailabilityUtils.isGooglePlayServicesAvailable(context, i);
        // Turns a status of 1 into 18 when the services package has an install session or enabled
        // entry; a status of 18 passes through unchanged, and any other status is returned as is.
        if (AvailabilityUtils.isPlayServicesPossiblyUpdating(context, isGooglePlayServicesAvailable)) {
            return 18;
        }
        return isGooglePlayServicesAvailable;
    }

    public String getErrorString(int i) {
        return AvailabilityUtils.getErrorString(i);
    }

    @Deprecated
    public final Intent getRecoveryIntent(int i) {
        return getRecoveryIntent(null, i, null);
    }

    /**
     * With a non-null context, a code check and then an entries check on the application context
     * run before any intent is chosen, and either mismatch throws TamperDetectedException. Codes 1
     * and 2 give a store listing for the services package tagged by buildGcoreTag, or
     * RecoveryIntents.alternateStore when a context is given and DeviceFeatures reports no store;
     * code 3 gives the app-details intent; every other code gives null.
     */
    public Intent getRecoveryIntent(Context context, int i, String str) {
        // Integrity checks; a mismatch aborts the call.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            TamperCheckResult result = TamperCheck.checkCode(applicationContext, i, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperDetectedException("-515768148");
            }
        }
        Context entriesContext = context != null ? context.getApplicationContext() : null;
        if (entriesContext != null) {
            TamperEntriesResult entriesResult = TamperCheck.checkEntries(entriesContext, i);
            int expected = entriesResult.expected();
            if (entriesResult.actual() != expected) {
                List<String> details = new ArrayList<>();
                String actualText = "";
                String expectedText = "";
                if (entriesResult.expectedEntries() != null) {
                    Iterator<String> iterator = entriesResult.expectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                }
                details.add("(" + expectedText + ")");
                if (entriesResult.actualEntries() != null) {
                    Iterator<String> iterator = entriesResult.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                details.add("(" + actualText + ")");
                throw new TamperDetectedException("-515768148");
            }
        }
        // For example, ensurePlayServicesAvailable passes str "e", so code 2 on a device with the
        // store gets a listing tagged gcore_12451000-e-<package>-<versionCode>.
        if (i == 1 || i == 2) {
            if (context == null || !DeviceFeatures.lacksPlayStore(context)) {
                return RecoveryIntents.storeListing("com.google.android.gms", buildGcoreTag(context, str));
            }
            return RecoveryIntents.alternateStore();
        } else if (i != 3) {
            return null;
        } else {
            return RecoveryIntents.appDetails("com.google.android.gms");
        }
    }

    public boolean isUserRecoverableError(int i) {
        return AvailabilityUtils.isUserRecoverableError(i);
    }

    /**
     * Runs three checks on the application context in order, a wrapped check with the status, a
     * code check with the status and a code check with 0, each throwing TamperDetectedException on
     * mismatch; with a null context none run.
     */
    public final boolean isPlayServicesUpdating(Context context, int i) {
        // Integrity checks; a mismatch aborts the call.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            TamperWrappedResult wrappedResult = TamperCheck.checkWrapped(new TamperContext(applicationContext), i);
            int expected = wrappedResult.expected();
            if (wrappedResult.actual() != expected) {
                new ArrayList<>().add(wrappedResult.detail());
                throw new TamperDetectedException("-1382691034");
            }
        }
        Context codeContext = context != null ? context.getApplicationContext() : null;
        if (codeContext != null) {
            TamperCheckResult result = TamperCheck.checkCode(codeContext, i, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperDetectedException("-1382691034");
            }
        }
        Context baseContext = context != null ? context.getApplicationContext() : null;
        if (baseContext != null) {
            TamperCheckResult result = TamperCheck.checkCode(baseContext, 0, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperDetectedException("-1382691034");
            }
        }
        // Unlike checkAvailability, this takes a status the caller already has and only reports
        // whether it means updating.
        return AvailabilityUtils.isPlayServicesPossiblyUpdating(context, i);
    }

    public final int getApkVersion(Context context) {
        return AvailabilityUtils.getApkVersion(context);
    }

    public final void cancelNotifications(Context context) {
        AvailabilityUtils.cancelAvailabilityErrorNotifications(context);
    }

    /**
     * Runs a code check with 0 and an entries check with the status, then the four-argument
     * overload runs two code checks of its own and getRecoveryIntent two more, so with a non-null
     * context one call makes six TamperCheck comparisons.
     */
    public PendingIntent getErrorPendingIntent(Context context, int i, int i2) {
        // Integrity checks; a mismatch aborts the call.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            TamperCheckResult result = TamperCheck.checkCode(applicationContext, 0, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperDetectedException("656986663");
            }
        }
        Context entriesContext = context != null ? context.getApplicationContext() : null;
        if (entriesContext != null) {
            TamperEntriesResult entriesResult = TamperCheck.checkEntries(entriesContext, i);
            int expected = entriesResult.expected();
            if (entriesResult.actual() != expected) {
                List<String> details = new ArrayList<>();
                String actualText = "";
                String expectedText = "";
                if (entriesResult.expectedEntries() != null) {
                    Iterator<String> iterator = entriesResult.expectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                }
                details.add("(" + expectedText + ")");
                if (entriesResult.actualEntries() != null) {
                    Iterator<String> iterator = entriesResult.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                details.add("(" + actualText + ")");
                throw new TamperDetectedException("656986663");
            }
        }
        return getErrorPendingIntent(context, i, i2, null);
    }

    /**
     * Runs a code check with the status and one with 0 on the application context, throwing on
     * mismatch, before resolving the recovery intent.
     */
    public final PendingIntent getErrorPendingIntent(Context context, int i, int i2, String str) {
        // Integrity checks; a mismatch aborts the call.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            TamperCheckResult result = TamperCheck.checkCode(applicationContext, i, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperDetectedException("1535812963");
            }
        }
        Context baseContext = context != null ? context.getApplicationContext() : null;
        if (baseContext != null) {
            TamperCheckResult result = TamperCheck.checkCode(baseContext, 0, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new TamperDetectedException("1535812963");
            }
        }
        Intent recoveryIntent = getRecoveryIntent(context, i, str);
        // Any code without a recovery intent, so anything but 1, 2 and 3, yields a null
        // PendingIntent rather than an error.
        if (recoveryIntent == null) {
            return null;
        }
        // i2 becomes the PendingIntent request code, so different values keep separate pending
        // intents for the same recovery intent.
        return PendingIntent.getActivity(context, i2, recoveryIntent, 134217728);
    }

    /**
     * Maps a failed Status to the StatusException that carries it.
     */
    public static final class StatusExceptionFactory implements ExceptionConverter {
        /**
         * Does not look at the status code; every Status passed in is wrapped as is.
         */
        @Override
        public final Exception toException(Status status) {
            return new StatusException(status);
        }
    }
}
