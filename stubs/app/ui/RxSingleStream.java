// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a source of one value).
package app.ui;

public abstract class RxSingleStream<T> {
    protected abstract void emit(ItemCallback onSuccess, ItemCallback onError, Stream.Subscription subscription);

    public Stream.Subscription subscribe(ItemCallback onSuccess, ItemCallback onError) {
        Stream.Subscription subscription = new Stream.Subscription();
        emit(onSuccess, onError, subscription);
        return subscription;
    }
}
