/*
 * Exposes one boolean measurement flag, created once when the class loads and read again on every
 * call.
 */
package app.ui;

public final class EventSafelistFlag implements EventSafelistFlags {
    private static final FlagValue<Boolean> eventSafelist = new FlagFactory(FlagUris.read("com.google.android.gms.measurement")).write("measurement.collection.event_safelist", true);

    @Override
    public final boolean collectionEventSafelist() {
        return eventSafelist.get().booleanValue();
    }
}
