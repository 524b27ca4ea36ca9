// Stand-in for the bundled JSON library's Java-version check, handing on to Gson's.
package app.ui;

public final class VersionUtil {
    private VersionUtil() {
    }

    public static boolean isJava9OrLater() {
        return com.google.gson.internal.JavaVersion.isJava9OrLater();
    }
}
