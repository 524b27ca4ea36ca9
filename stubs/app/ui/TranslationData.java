// Stand-in for the Play-services record that TranslationCreator reads from a parcel by field id:
// a flag, two limits, a rate and a count.
package app.ui;

public final class TranslationData {
    public final boolean enabled;
    public final long minimumInterval;
    public final float smallestChange;
    public final long expirationTime;
    public final int maxUpdates;

    public TranslationData(boolean enabled, long minimumInterval, float smallestChange, long expirationTime, int maxUpdates) {
        this.enabled = enabled;
        this.minimumInterval = minimumInterval;
        this.smallestChange = smallestChange;
        this.expirationTime = expirationTime;
        this.maxUpdates = maxUpdates;
    }
}
