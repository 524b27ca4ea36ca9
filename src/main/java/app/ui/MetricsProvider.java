/*
 * Declares a read-only source of settings: most accessors return a long, three return a String,
 * and none takes an argument. What each value means is left to the implementer.
 */
package app.ui;

public interface MetricsProvider {
    long ageValue();

    long baseValue();

    long batchValue();

    long budgetValue();

    long capValue();

    long ceilingValue();

    long countValue();

    java.lang.String labelValue();

    long defaultValue();

    long delayValue();

    long durationValue();

    java.lang.String prefixValue();

    long floorValue();

    java.lang.String suffixValue();

    long intervalValue();

    long lengthValue();

    long limitValue();

    long maxValue();

    long minValue();

    long offsetValue();

    long periodValue();

    long quotaValue();

    /**
     * read and write here are plain long getters like the rest, taking and changing nothing.
     */
    long read();

    long rateValue();

    long retryValue();

    long sizeValue();

    long spanValue();

    long stepValue();

    long thresholdValue();

    long timeoutValue();

    long totalValue();

    long windowValue();

    long write();
}
