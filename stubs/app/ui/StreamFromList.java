// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (IterableStream under a second name).
package app.ui;

public class StreamFromList<T> extends IterableStream<T> {
    public StreamFromList(Iterable<T> source) {
        super(source);
    }
}
