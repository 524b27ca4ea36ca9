// WorkManager stand-in (Logger.tagWithPrefix, bundled under a short name): a log tag with the work
// library's prefix, cut to the 23 characters a log tag may have.
package o;

public final class LogTag {
    private LogTag() {
    }

    public static String of(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
