// Play-services stand-in: a version code without its last three digits (the build variant), so
// two codes compare by release; -1 stays -1.
package app.ui;

public final class VersionCodes {
    private VersionCodes() {
    }

    public static int normalize(int versionCode) {
        return versionCode == -1 ? -1 : versionCode / 1000;
    }
}
