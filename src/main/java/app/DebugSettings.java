// Stand-in for the bundled app-events library's debug switch: the app's debug settings.
package app;

public final class DebugSettings {
    private DebugSettings() {
    }

    public static boolean isDebugEnabled() {
        return app.ui.DebugSettings.isDebugEnabled();
    }
}
