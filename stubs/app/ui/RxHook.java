// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (an assembly hook under a third name).
package app.ui;

public interface RxHook extends Mapper {
}
