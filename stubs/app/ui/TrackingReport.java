// Curbside tracking SDK stand-in (bundled under a short name): the current trip report: the access
// codes of the stores on the open trips, and extra ones to watch.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class TrackingReport {
    public List<AccessCode> accessCodes = new ArrayList<>();
    public List<AccessCode> extraAccessCodes;
}
