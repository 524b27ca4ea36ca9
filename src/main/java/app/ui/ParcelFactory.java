/*
 * A factory that builds a new ParcelComponent on each get. It pulls a fresh value from each of its
 * four sources every time.
 */
package app.ui;

public final class ParcelFactory implements ValueFactory {
    private final ValueSource<CardNumberFormatter> cardNumberProvider;
    private final ValueSource<EdgeMatcher> sameEdgesProvider;
    private final ValueSource<DetectionInfo> detectionInfoProvider;
    private final ValueSource<EdgeMatcher> secondSameEdgesProvider;

    public ParcelFactory(ValueSource<EdgeMatcher> provider, ValueSource<EdgeMatcher> provider2, ValueSource<CardNumberFormatter> provider3, ValueSource<DetectionInfo> provider4) {
        this.sameEdgesProvider = provider;
        this.secondSameEdgesProvider = provider2;
        this.cardNumberProvider = provider3;
        this.detectionInfoProvider = provider4;
    }

    @Override
    public final Object get() {
        // The sources are read in this order: the two edge matchers, then the card number
        // formatter, then detection info. The constructor takes them in the same order.
        return new ParcelComponent(this.sameEdgesProvider.get(), this.secondSameEdgesProvider.get(), this.cardNumberProvider.get(), this.detectionInfoProvider.get());
    }
}
