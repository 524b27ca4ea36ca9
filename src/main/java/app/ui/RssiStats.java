/*
 * Running signal-strength average plus the count of samples folded into it.
 */
package app.ui;

public final class RssiStats {
    public float averageRssi;
    public int sampleCount;
}
