// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (an assembly hook under a second name).
package app.ui;

public interface StreamHook extends Mapper {
}
