// WorkManager stand-in: one of the work library's settings, a number under a key.
package app.ui;

public final class Preference {
    public final String key;
    public final long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
