// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a Stream under a second name).
package app.ui;

public abstract class DataStream<T> extends Stream<T> {
}
