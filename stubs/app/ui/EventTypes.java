// Curbside tracking SDK stand-in (bundled under a short name): the kinds of its logged events.
package app.ui;

public final class EventTypes {
    private EventTypes() {
    }

    public static final class VLTypeAddTrackingForStore {
        public static final int TYPE = 1;
    }
}
