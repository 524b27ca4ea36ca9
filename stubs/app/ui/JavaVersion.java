// Stand-in for the bundled JSON library's Java version check, handed on to Gson's.
package app.ui;

public final class JavaVersion {
    private JavaVersion() {
    }

    public static int getMajorVersion() {
        return com.google.gson.internal.JavaVersion.getMajorJavaVersion();
    }
}
