package app.ui;

/**
 * What a pruning pass keeps: entries newer than maxAgeMillis, at most maxCount of them.
 */
public final class PruneOptions {
    public final long maxAgeMillis;
    public final int maxCount;

    public PruneOptions(long maxAgeMillis, int maxCount) {
        this.maxAgeMillis = maxAgeMillis;
        this.maxCount = maxCount;
    }
}
