/*
 * Wraps a ServiceHub so that subclasses reach its services through final getters and a family of
 * leveled logging calls. Every logVerbose, logDebug, logInfo, logWarn and logError overload
 * forwards to one private log method with an Android priority from 2 to 6 and up to three
 * arguments. That method writes to logcat under the configured tag. When the hub has a monitor, it
 * also hands warnings and errors to that monitor.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class LogHelper {

    /**
     * The hub every getter reads from; it is final, so it is fixed once the constructor runs.
     */
    private final ServiceHub delegate;

    public LogHelper(ServiceHub hub) {
        Guard.Args.notNull(hub);
        this.delegate = hub;
    }

    public final Clock getClock() {
        return this.delegate.getClock();
    }

    public final Context getContext() {
        return this.delegate.getContext();
    }

    public final Monitor getMonitor() {
        return this.delegate.getMonitor();
    }

    /**
     * The scheduler, connectivity and storage getters are protected, so only subclasses and
     * classes in this package can reach them.
     */
    protected final Scheduler getScheduler() {
        return this.delegate.getScheduler();
    }

    public final Dispatcher getDispatcher() {
        return this.delegate.getDispatcher();
    }

    public final Tracker getTracker() {
        return this.delegate.getTracker();
    }

    public final ServiceHub getHub() {
        return this.delegate;
    }

    public final Config getConfig() {
        return this.delegate.getConfig();
    }

    protected final Connectivity getConnectivity() {
        return this.delegate.getConnectivity();
    }

    public final DeviceInfo getDeviceInfo() {
        return this.delegate.getDeviceInfo();
    }

    protected final Storage getStorage() {
        return this.delegate.getStorage();
    }

    public final Reporter getReporter() {
        return this.delegate.getReporter();
    }

    public final Referrals getReferrals() {
        return this.delegate.getReferrals();
    }

    public final Campaigns getCampaigns() {
        return this.delegate.getCampaigns();
    }

    public final ClientIds getClientIds() {
        return this.delegate.getClientIds();
    }

    /**
     * Each overload fills the unused argument slots with null, and the local formatter drops
     * those, so a missing argument never shows up as text.
     */
    public final void logVerbose(String message) {
        log(2, message, null, null, null);
    }

    public final void logVerbose(String message, Object arg1) {
        log(2, message, arg1, null, null);
    }

    public final void logWarn(String message, Object arg1) {
        log(5, message, arg1, null, null);
    }

    public final void logVerbose(String message, Object arg1, Object arg2) {
        log(2, message, arg1, arg2, null);
    }

    public final void logDebug(String message) {
        log(3, message, null, null, null);
    }

    public final void logInfo(String message, Object arg1) {
        log(4, message, arg1, null, null);
    }

    public final void logWarn(String message, Object arg1, Object arg2) {
        log(5, message, arg1, arg2, null);
    }

    public final void logWarn(String message) {
        log(5, message, null, null, null);
    }

    public final void logWarn(String message, Object arg1, Object arg2, Object arg3) {
        log(5, message, arg1, arg2, arg3);
    }

    public final void logError(String message) {
        log(6, message, null, null, null);
    }

    public final void logError(String message, Object arg1) {
        log(6, message, arg1, null, null);
    }

    public final void logError(String message, Object arg1, Object arg2) {
        log(6, message, arg1, arg2, null);
    }

    /**
     * Checks only the verbose priority (2) for the configured tag, without consulting the hub or
     * its monitor.
     */
    public static boolean isVerboseLoggable() {
        return Log.isLoggable(Flags.LOG_TAG.get(), 2);
    }

    public final void logInfo(String message) {
        log(4, message, null, null, null);
    }

    public final void logDebug(String message, Object arg1) {
        log(3, message, arg1, null, null);
    }

    public final void logDebug(String message, Object arg1, Object arg2) {
        log(3, message, arg1, arg2, null);
    }

    public final void logDebug(String message, Object arg1, Object arg2, Object arg3) {
        log(3, message, arg1, arg2, arg3);
    }

    // Levels follow android.util.Log; WARN and above also go to the monitor when one is available.
    private final void log(int level, String message, Object arg1, Object arg2, Object arg3) {
        // Takes the monitor through peekMonitor rather than getMonitor; a null result sends the
        // message down the plain logcat path below.
        ServiceHub hub = this.delegate;
        Monitor monitor = hub != null ? hub.peekMonitor() : null;
        if (monitor != null) {
            String tag = Flags.LOG_TAG.get();
            // Logcat output is gated by Log.isLoggable for the tag, but the monitor call below is
            // not, so warnings and errors reach the monitor even when logcat filters them out.
            if (Log.isLoggable(tag, level)) {
                // With a monitor present, the monitor's own formatter builds the logcat text
                // instead of the local one.
                Log.println(level, tag, Monitor.formatMessage(message, arg1, arg2, arg3));
            }
            if (level >= 5) {
                // The monitor gets the unformatted message and argument objects, not the logcat
                // string.
                monitor.recordLog(level, message, arg1, arg2, arg3);
                return;
            }
            return;
        }
        // Without a monitor, only logcat is used, with text from the static formatter in this
        // class.
        String tag2 = Flags.LOG_TAG.get();
        if (Log.isLoggable(tag2, level)) {
            Log.println(level, tag2, formatMessage(message, arg1, arg2, arg3));
        }
    }

    /**
     * Joins the message and up to three arguments, skipping any part that is null or renders
     * empty; the message is followed by ": " and the arguments are separated by ", ". Example:
     * ("Sent", "a", null, 3) gives "Sent: a, 3", and (null, null, "b", "c") gives "b, c".
     */
    protected static String formatMessage(String message, Object arg1, Object arg2, Object arg3) {
        String separator;
        String lastSeparator;
        if (message == null) {
            message = "";
        }
        String first = toLogString(arg1);
        String second = toLogString(arg2);
        String third = toLogString(arg3);
        StringBuilder sb = new StringBuilder();
        String str3 = ": ";
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
            separator = str3;
        } else {
            separator = "";
        }
        if (!TextUtils.isEmpty(first)) {
            sb.append(separator);
            sb.append(first);
            separator = ", ";
        }
        // lastSeparator carries the current separator forward when the second argument is skipped.
        // The third argument then still gets ": " or ", ", or nothing if it is the first piece
        // written.
        if (!TextUtils.isEmpty(second)) {
            sb.append(separator);
            sb.append(second);
            lastSeparator = ", ";
        } else {
            lastSeparator = separator;
        }
        if (!TextUtils.isEmpty(third)) {
            sb.append(lastSeparator);
            sb.append(third);
        }
        return sb.toString();
    }

    /**
     * Renders one argument. Null becomes an empty string so that formatMessage omits it, and
     * strings pass through unchanged. Throwables use toString, which yields the class name and
     * message rather than a stack trace.
     */
    private static String toLogString(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            return obj == Boolean.TRUE ? "true" : "false";
        } else if (obj instanceof Throwable) {
            return ((Throwable) obj).toString();
        } else {
            return obj.toString();
        }
    }
}
