// Stand-in for the Play-services record that TranslationCreator reads from a parcel by field id
// (a flag, two limits, a rate and a count, none of which is read again).
package app.ui;

public final class TranslationData {
    public TranslationData(boolean enabled, long minimumInterval, float smallestChange, long expirationTime, int maxUpdates) {
    }
}
