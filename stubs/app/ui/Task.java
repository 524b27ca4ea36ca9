// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (an action with no value).
package app.ui;

public interface Task {
    void run();
}
