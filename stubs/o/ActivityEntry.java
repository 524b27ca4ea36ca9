// Curbside tracking SDK stand-in (bundled under a short name): an activity entry of a report (its
// kind is not kept: the stand-in sends no report).
package o;

public final class ActivityEntry {
    public ActivityEntry(byte kind) {
    }
}
