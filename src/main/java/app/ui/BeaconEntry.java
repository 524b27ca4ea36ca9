package app.ui;

import java.time.Duration;
import java.time.Instant;

/**
 * One beacon seen by the scanner: its identifiers, the running average of its signal strength and
 * when it was last seen. An entry not seen within the last ten seconds is stale, and its average
 * starts again.
 */
public final class BeaconEntry {
    private static final Duration STALE_AFTER = Duration.ofSeconds(10);

    public final BeaconIdentifiers identifiers;
    public RssiStats rssiStats = new RssiStats();
    public Instant lastSeen;

    public BeaconEntry(BeaconIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public boolean isStale() {
        return lastSeen == null || Duration.between(lastSeen, Instant.now()).compareTo(STALE_AFTER) > 0;
    }
}
