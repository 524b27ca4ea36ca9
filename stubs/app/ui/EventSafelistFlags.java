// Stand-in for the measurement library's event-safelist flag interface, which the library ships
// under a shrunk name of its own: collectionEventSafelist gives measurement.collection.event_safelist.
package app.ui;

public interface EventSafelistFlags {
    boolean collectionEventSafelist();
}
