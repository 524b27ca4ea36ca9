// Curbside tracking SDK stand-in (bundled under a short name): an activity entry of a report.
package o;

public final class ActivityEntry {
    public final byte kind;

    public ActivityEntry(byte kind) {
        this.kind = kind;
    }
}
