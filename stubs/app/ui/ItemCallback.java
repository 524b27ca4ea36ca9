// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a consumer of one value).
package app.ui;

public interface ItemCallback {
    void accept(Object value);
}
