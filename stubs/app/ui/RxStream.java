// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a Stream under a third name; every stage is one).
package app.ui;

public abstract class RxStream<T> extends DataStream<T> {
}
