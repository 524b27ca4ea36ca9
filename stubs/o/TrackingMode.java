// Curbside SDK stand-in (bundled under a short name): how the location is tracked.
package o;

public enum TrackingMode {
    OFF, SIGNIFICANT, CONTINUOUS
}
