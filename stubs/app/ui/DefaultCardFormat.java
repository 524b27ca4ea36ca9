// Stand-in for the event store's generated settings class (as the app names it, see CardFormat):
// the largest store size in bytes, how many events a load takes at once, how long to wait to enter
// the store's critical section, and how old an event may grow before it is cleaned up. Each
// builder step sets one of them to the store's default.
package app.ui;

final class DefaultCardFormat extends CardFormat {
    private final long maxStorageBytes;
    private final int loadBatchSize;
    private final int criticalSectionTimeoutMs;
    private final long cleanUpAgeMs;

    private DefaultCardFormat(long maxStorageBytes, int loadBatchSize, int criticalSectionTimeoutMs, long cleanUpAgeMs) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionTimeoutMs = criticalSectionTimeoutMs;
        this.cleanUpAgeMs = cleanUpAgeMs;
    }

    @Override
    long asLong() {
        return maxStorageBytes;
    }

    @Override
    public int asInt() {
        return loadBatchSize;
    }

    @Override
    int hashKey() {
        return criticalSectionTimeoutMs;
    }

    @Override
    public long asLongValue() {
        return cleanUpAgeMs;
    }

    static final class Builder extends CardFormat.Step {
        private Long maxStorageBytes;
        private Integer loadBatchSize;
        private Integer criticalSectionTimeoutMs;
        private Long cleanUpAgeMs;

        @Override
        Builder first() {
            maxStorageBytes = 10L * 1024 * 1024;
            return this;
        }

        @Override
        Builder second() {
            loadBatchSize = 200;
            return this;
        }

        @Override
        Builder third() {
            criticalSectionTimeoutMs = 10000;
            return this;
        }

        @Override
        Builder fourth() {
            cleanUpAgeMs = 7L * 24 * 60 * 60 * 1000;
            return this;
        }

        @Override
        CardFormat build() {
            if (maxStorageBytes == null || loadBatchSize == null || criticalSectionTimeoutMs == null || cleanUpAgeMs == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new DefaultCardFormat(maxStorageBytes, loadBatchSize, criticalSectionTimeoutMs, cleanUpAgeMs);
        }
    }
}
