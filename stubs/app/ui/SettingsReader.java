// Stand-in for the crash reporter's clock that its settings parser reads the time from.
package app.ui;

public class SettingsReader {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
