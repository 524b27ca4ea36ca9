// WorkManager stand-in: what a worker is started with (its request's id and tags, and the attempt).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Set<String> tags;
    private final int runAttemptCount;

    WorkerParameters(UUID id, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }

    /** Extra values a worker may be started with (none in the stand-in). */
    public static final class write {
    }
}
