// Stand-in for the bundled analytics tracker: one per tracking id, made by TrackerFactory.
package app.ui;

public interface Tracker {
}
