// Stand-in for the analytics library's monitor (see ServiceHub): formats what is logged through it
// as "message: arg, arg, arg"; nothing reads the warnings and errors back, so none is kept.
package app;

public final class Monitor {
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
    }
}
