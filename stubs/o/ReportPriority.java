// Curbside SDK stand-in (bundled under a short name): the priority of a location report, sent in
// the CS-Priority header.
package o;

public enum ReportPriority {
    LOW(0), HIGH(1);

    public final int value;

    ReportPriority(int value) {
        this.value = value;
    }
}
