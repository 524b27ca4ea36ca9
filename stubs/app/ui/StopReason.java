// Curbside tracking SDK stand-in (bundled under a short name): why tracking stopped.
package app.ui;

public enum StopReason {
    TripsListEmpty
}
