// Stand-in: the image loader's decoder as its decoder registry (EventRegistry) names it; it is the
// app's ResourceDecoder.
package app.ui;

public interface Subscriber<T, R> extends ResourceDecoder<T, R> {
}
