// Firebase stand-in: the event published when the app's default for data collection changes.
package app.ui;

public final class DataCollectionChange {
    public final boolean enabled;

    public DataCollectionChange(boolean enabled) {
        this.enabled = enabled;
    }
}
