// Stand-in for the analytics library's monitor (see ServiceHub): keeps the warnings and errors
// logged through it, formatted as "message: arg, arg, arg".
package app;

import java.util.ArrayList;
import java.util.List;

public final class Monitor {
    private final List<String> recorded = new ArrayList<>();

    public static String formatMessage(String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        String separator = sb.length() == 0 ? "" : ": ";
        for (Object arg : new Object[] {arg1, arg2, arg3}) {
            if (arg != null && !String.valueOf(arg).isEmpty()) {
                sb.append(separator).append(arg);
                separator = ", ";
            }
        }
        return sb.toString();
    }

    public synchronized void recordLog(int level, String message, Object arg1, Object arg2, Object arg3) {
        recorded.add(level + " " + formatMessage(message, arg1, arg2, arg3));
    }
}
