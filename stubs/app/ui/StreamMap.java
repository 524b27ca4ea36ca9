// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (MappedStream under a second name).
package app.ui;

public class StreamMap<T> extends MappedStream<T> {
    public StreamMap(Stream<?> upstream, Mapper mapper) {
        super(upstream, mapper);
    }
}
